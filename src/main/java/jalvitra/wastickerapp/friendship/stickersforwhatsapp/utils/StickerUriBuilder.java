package jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils;

import android.net.Uri;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.StickerContentProvider;

/**
 * Builds the content Uri under which the app's content provider serves a pack's file.
 */
public class StickerUriBuilder {
    public static Uri buildUri(String identifier, String fileName) {
        return new Uri.Builder().scheme("content").authority(StickerContentProvider.AUTHORITY)
                .appendPath(StickerContentProvider.STICKERS_ASSET).appendPath(identifier).appendPath(fileName).build();
    }
}
