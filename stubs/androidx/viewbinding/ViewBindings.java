package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Replacement for ViewBindings of androidx's viewbinding library, which is not served: finds a
 * view of an inflated layout for its binding.
 */
public class ViewBindings {
    /** The view with this id inside the root's children, or null; the root itself is not matched. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
