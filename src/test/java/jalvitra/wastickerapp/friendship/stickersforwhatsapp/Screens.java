package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives screens as a phone would: starts an activity from its intent, and follows the activities
 * that each screen starts.
 */
public final class Screens {
    private Screens() {
    }

    /** Starts and shows the activity that the intent names; AsyncTasks run at once. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // Runs AsyncTasks on the calling thread, so background work a screen starts is done before
        // launch returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The intent must name a component. An implicit intent throws here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs only the main-thread work already due. Delayed posts wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts each activity that the previous one started, and returns the last. */
    public static Activity followStarted(Activity activity) throws ClassNotFoundException {
        Intent next;
        // getNextStartedActivity consumes the recorded intent, so each intent is launched once.
        // Only the first activity each screen started is followed.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = launch(next);
        }
        return activity;
    }

    /** The texts of the screen's shown text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
