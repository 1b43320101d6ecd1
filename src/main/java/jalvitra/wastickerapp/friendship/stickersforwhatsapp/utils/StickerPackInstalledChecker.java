package jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.StickerContentProvider;

/**
 * Asks WhatsApp's sticker whitelist provider whether WhatsApp holds a pack of this app.
 */
public class StickerPackInstalledChecker {
    static final String WHITELIST_AUTHORITY = "com.whatsapp.provider.sticker_whitelist_check";

    /** False when WhatsApp does not hold the pack, and when WhatsApp is not there to answer. */
    public static boolean isInstalled(Context context, String identifier) {
        // Names both this app's provider authority and the pack identifier, so the answer is about
        // this app's pack with that identifier.
        Uri uri = new Uri.Builder().scheme("content").authority(WHITELIST_AUTHORITY).appendPath("is_whitelisted")
                .appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
                .appendQueryParameter("identifier", identifier).build();
        // try-with-resources closes the cursor. query returns null when no provider answers the
        // whitelist authority, and a null resource is simply not closed.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // An empty cursor, or a result other than 1, counts as not installed. A cursor without
            // a "result" column throws.
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }
}
