/*
 * Forwards the positive button's press to its fragment's rating method, ignoring which dialog and
 * button raised it.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.content.DialogInterface;

/**
 * Rate us: opens the app's store page.
 */
public class RateNowListener implements DialogInterface.OnClickListener {
    private final StickerDetailActivity.RateDialogFragment fragment;

    public RateNowListener(StickerDetailActivity.RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.rateApp();
    }
}
