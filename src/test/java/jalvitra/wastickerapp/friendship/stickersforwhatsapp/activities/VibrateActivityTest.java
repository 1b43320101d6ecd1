/*
 * Robolectric tests for VibrateActivity, whose counter advances on the main looper in 500 ms
 * steps. Start vibrates once per step, with a length set by the selected tab (Low at first), and
 * shows the notes. Stop freezes the count, and back is refused while the counter runs. Reaching
 * 100% opens TestActivity, shows the interstitial and resets the screen to 0% and Start. The
 * activity also logs a start and a completion event under the Analytics tag. Shadow time moves
 * only through ticks(), so each test knows exactly how many steps have run.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import com.airbnb.lottie.LottieTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.R;

@RunWith(RobolectricTestRunner.class)
public class VibrateActivityTest {
    private VibrateActivity activity;

    @Before
    public void start() {
        // Lottie loads its animations on this thread, as a phone's loader thread would finish them,
        // and its frames take their time instead of running the clock to the animation's end.
        LottieTask.EXECUTOR = Runnable::run;
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(VibrateActivity.class).setup().get();
    }

    /** Lets this many of the counter's 500 ms steps pass, one at a time. */
    private void ticks(int count) {
        for (int i = 0; i < count; i++) {
            // Each call runs the main-looper tasks that fall due within the next 500 ms of shadow
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private long lastVibration() {
        // The shadow vibrator keeps only the length, in ms, of the latest vibrate call, so only
        // the most recent step can be checked.
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void startsAtZeroWithLowSelected() {
        assertEquals("0%", activity.binding.count.getText().toString());
        // No tab is clicked here, so Low must be the selection the layout starts with.
        assertEquals("Low", activity.binding.tabLayout.getTabAt(activity.binding.tabLayout.getSelectedTabPosition()).getText());
        assertEquals("Start", activity.binding.start.getText().toString());
        // The notes stay hidden until Start is pressed.
        assertEquals(View.INVISIBLE, activity.binding.notes.getVisibility());
    }

    @Test
    public void startVibratesEachStepWithSelectedTabsLength() {
        // Expected lengths by tab index: tab 0 vibrates 100 ms, tab 1 300 ms and tab 2 700 ms.
        long[] lengths = {100, 300, 700};
        for (int tab = 0; tab < 3; tab++) {
            activity.binding.tabLayout.getTabAt(tab).select();
            activity.binding.start.performClick();
            assertEquals("Stop", activity.binding.start.getText().toString());
            assertEquals(View.VISIBLE, activity.binding.notes.getVisibility());
            // A single step after Start yields one vibration, carrying the selected tab's length.
            ticks(1);
            assertEquals(lengths[tab], lastVibration());
            // Stopping before the next tab means each round starts from a stopped counter.
            activity.binding.start.performClick();
        }
    }

    @Test
    public void backIsRefusedWhileRunningAndStopKeepsTheCount() {
        activity.binding.start.performClick();
        ticks(5);
        // Five steps after the first Start read 4%. Later, a single step after a restart adds 1%,
        // and the test pins both results.
        assertEquals("4%", activity.binding.count.getText().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Please stop cleaner to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.binding.start.performClick();
        assertEquals("Start", activity.binding.start.getText().toString());
        ticks(4);
        // Four steps pass while stopped and the count stays at 4%, so no step runs until Start is
        // pressed again.
        assertEquals("4%", activity.binding.count.getText().toString());
        activity.binding.start.performClick();
        ticks(1);
        assertEquals("5%", activity.binding.count.getText().toString());
        activity.binding.start.performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reachingHundredOpensTestScreenWithInterstitialAndLogsEvents() {
        activity.binding.start.performClick();
        // From the first run's rate (5 steps reach 4%), 101 steps bring the count to 100%.
        ticks(101);

        assertEquals(TestActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // The InterstitialAd stub puts its unit id up as the dialog message, so this checks that
        // the ad used the app's interstitial id.
        assertEquals(activity.getString(R.string.ph_interstitial_ad_id), shadowOf(ad).getMessage().toString());
        // Once the count completes, it goes back to 0% and the button back to Start.
        assertEquals("0%", activity.binding.count.getText().toString());
        assertEquals("Start", activity.binding.start.getText().toString());
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            events.add(item.msg);
        }
        // The list must match exactly and in order. The 101 steps therefore log no other message
        // under the Analytics tag.
        assertEquals(List.of("cleaning_started", "cleaning_completed"), events);
    }
}
