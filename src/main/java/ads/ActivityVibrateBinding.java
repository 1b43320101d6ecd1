/*
 * Bundles a scrolling screen's views as final fields set once by the constructor: an animation
 * view, three text views and a tab bar, all read directly by whoever holds the binding.
 */
package ads;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of layout activity_vibrate.
 */
public class ActivityVibrateBinding {
    public final ScrollView root;
    public final LottieAnimationView anim;
    public final AppCompatTextView count;
    public final AppCompatTextView notes;
    public final AppCompatTextView start;
    public final TabLayout tabLayout;

    /**
     * Takes each view as given with no null check, so a missing view only shows up when its field
     * is used.
     */
    public ActivityVibrateBinding(ScrollView root, LottieAnimationView anim, AppCompatTextView count,
                                  AppCompatTextView notes, AppCompatTextView start, TabLayout tabLayout) {
        this.root = root;
        this.anim = anim;
        this.count = count;
        this.notes = notes;
        this.start = start;
        this.tabLayout = tabLayout;
    }
}
