package ads;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view of an inflated layout for its binding.
 */
public class ViewFinder {
    /** The view with this id inside the root's children, or null; the root itself is not matched. */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
