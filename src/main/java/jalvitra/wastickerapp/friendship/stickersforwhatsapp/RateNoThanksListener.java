/*
 * Forwards the dialog's button press to the fragment it was built with. The dialog and button
 * index it receives are not used.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.content.DialogInterface;

/**
 * No thanks: closes the dialog and the details screen.
 */
public class RateNoThanksListener implements DialogInterface.OnClickListener {
    private final StickerDetailActivity.RateDialogFragment fragment;

    public RateNoThanksListener(StickerDetailActivity.RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.dismissAndFinish();
    }
}
