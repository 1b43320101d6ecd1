/*
 * Robolectric tests drive TestActivity through its view binding. The test button toggles a
 * MediaPlayer and the Lottie animation, and its label flips between Play and Pause. Back is
 * refused with a toast while the track plays. The home button starts MainActivity with the
 * new-task and clear-task flags. start() builds a fresh activity for each test, after it has set
 * up Lottie, the choreographer and the media info.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.airbnb.lottie.LottieTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private TestActivity activity;

    @Before
    public void start() {
        // Lottie's loading runs on the calling thread, so the animation is ready before setup()
        // returns.
        LottieTask.EXECUTOR = Runnable::run;
        // With frames held back, the animation cannot run to its end and stop, so isAnimating()
        // still reads true after the click.
        ShadowChoreographer.setPaused(true);
        // The host has no audio decoder: every track reads as one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() takes the activity through create, start and resume, so its binding and player
        // exist before each test.
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    @Test
    public void buttonPlaysAndPausesTheTrack() {
        assertEquals("Play", activity.binding.test.getText().toString());
        activity.binding.test.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.binding.anim.isAnimating());
        assertEquals("Pause", activity.binding.test.getText().toString());

        activity.binding.test.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("Play", activity.binding.test.getText().toString());
    }

    @Test
    public void backIsRefusedWhilePlaying() {
        activity.binding.test.performClick();
        // The first back press comes while the track plays and must leave the activity open. The
        // second comes after the pause click and finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Please stop music to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.binding.test.performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeOpensMainActivityAsTheOnlyTask() {
        activity.binding.home.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Masking keeps only these two flags, so any other flag the intent carries does not fail
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
