package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.view.View;

/**
 * Consumes long clicks on the privacy policy page, so they select nothing.
 */
public class WebViewLongClickListener implements View.OnLongClickListener {
    public WebViewLongClickListener(PrivacyPolicyActivity activity) {
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true marks the long click as handled, so the view's own selection never
        // starts.
        return true;
    }
}
