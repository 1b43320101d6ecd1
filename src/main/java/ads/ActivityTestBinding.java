/*
 * Groups the views of one layout into final fields that are fixed at construction: the root
 * container, an animation view and two text views, which callers read directly.
 */
package ads;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of layout activity_test.
 */
public class ActivityTestBinding {
    public final LinearLayoutCompat root;
    public final LottieAnimationView anim;
    public final AppCompatTextView home;
    public final AppCompatTextView test;

    public ActivityTestBinding(LinearLayoutCompat root, LottieAnimationView anim, AppCompatTextView home,
                               AppCompatTextView test) {
        this.root = root;
        this.anim = anim;
        this.home = home;
        this.test = test;
    }
}
