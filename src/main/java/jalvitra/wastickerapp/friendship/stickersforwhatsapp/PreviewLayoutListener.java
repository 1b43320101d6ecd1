package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.view.ViewTreeObserver;

/**
 * Fits the details grid's column count to its width: as many sticker cells as fit, at least one.
 */
public class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final StickerDetailActivity activity;

    public PreviewLayoutListener(StickerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int cellSize = activity.getResources().getDimensionPixelSize(R.dimen.image_size);
        // Integer division drops the partial cell: a width of 1000 px with 240 px cells gives 4
        // columns. A width below one cell, such as 0 before layout, still gives 1.
        activity.setNumColumns(Math.max(activity.stickerRecyclerView.getWidth() / cellSize, 1));
    }
}
