/*
 * Drives the launcher splash screen on Robolectric's paused main looper, moving virtual time
 * forward. The first test checks that after five seconds the screen shows an interstitial alert,
 * finishes and starts MainActivity, which then forwards to the pack list with both packs in its
 * extras. The second test checks that the delay starts over on each resume instead of counting
 * time across a pause.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashStickerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsInterstitialAndOpensPackListAfterFiveSeconds() throws Exception {
        SplashStickerActivity splash = (SplashStickerActivity) Screens.launch(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Moving the virtual clock forward five seconds runs the splash screen's delayed callbacks
        // with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertEquals(app.getString(R.string.main_full), shadowOf(ad).getMessage().toString());
        assertTrue(splash.isFinishing());
        // peek leaves the intent queued, so followStarted below can still find and launch it.
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // followStarted launches MainActivity and then whatever MainActivity starts, and it ends
        // on the pack list.
        StickerListPackActivity list = (StickerListPackActivity) Screens.followStarted(splash);
        assertEquals(2, list.getIntent().getParcelableArrayListExtra("sticker_pack_list").size());
    }

    @Test
    public void delayRestartsOnEveryResume() {
        ActivityController<SplashStickerActivity> controller =
                Robolectric.buildActivity(SplashStickerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The test waits 3 s and then pauses and resumes. If the timer kept counting, 3 + 3 = 6 s
        // would pass the 5 s mark and an activity would already have been started.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).peekNextStartedActivity());

        // Two more seconds makes 5 s since the resume, so the start is now due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
