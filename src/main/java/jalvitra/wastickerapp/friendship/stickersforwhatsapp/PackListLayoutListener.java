package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.view.ViewTreeObserver;

/**
 * Refreshes the pack list's rows once the list has been laid out.
 */
public class PackListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final StickerListPackActivity activity;

    public PackListLayoutListener(StickerListPackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every global layout while the listener stays registered, not just once, so the
        // refresh must be safe to repeat.
        activity.refreshFirstItem();
    }
}
