package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.content.DialogInterface;

/**
 * Later: closes the dialog and stays on the details screen.
 */
public class RateLaterListener implements DialogInterface.OnClickListener {
    private final StickerDetailActivity.RateDialogFragment fragment;

    public RateLaterListener(StickerDetailActivity.RateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the dialog closes. No thanks also finishes the details screen.
        fragment.dismiss();
    }
}
