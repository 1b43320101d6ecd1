package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

/**
 * Ends the details screen's back-press window: a back press after this one counts as a first
 * press again.
 */
public class DelayedExitRunnable implements Runnable {
    private final StickerDetailActivity activity;

    public DelayedExitRunnable(StickerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only clears the flag, even if the screen has already finished.
        activity.backPressedOnce = false;
    }
}
