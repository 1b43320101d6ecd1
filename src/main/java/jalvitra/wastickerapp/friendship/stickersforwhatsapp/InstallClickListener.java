/*
 * On a click, builds an add-pack intent carrying the current pack's id and name and the provider
 * authority, then starts it for a result under a fixed request code. If no app handles the action,
 * a long toast tells the user instead.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Hands the details screen's pack to WhatsApp with the intent that WhatsApp takes for adding a
 * sticker pack.
 */
public class InstallClickListener implements View.OnClickListener {
    static final String ACTION_ENABLE_STICKER_PACK = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";
    /**
     * Request code of the add-pack launch; the result comes back to the activity under this value.
     */
    static final int ADD_PACK_REQUEST = 200;

    private final StickerDetailActivity activity;

    public InstallClickListener(StickerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(ACTION_ENABLE_STICKER_PACK);
        intent.putExtra("sticker_pack_id", activity.stickerPack.identifier);
        // The authority lets the receiving app query StickerContentProvider for this pack's
        // metadata and files.
        intent.putExtra("sticker_pack_authority", StickerContentProvider.AUTHORITY);
        intent.putExtra("sticker_pack_name", activity.stickerPack.name);
        try {
            // Throws ActivityNotFoundException when no installed app declares the action, which
            // the catch below turns into a message.
            activity.startActivityForResult(intent, ADD_PACK_REQUEST);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.txt_whatsapp_missing, Toast.LENGTH_LONG).show();
        }
    }
}
