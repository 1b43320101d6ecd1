/*
 * Queries the app's sticker content provider through the application's ContentResolver. The first
 * test reads the metadata listing of both packs, one pack by its identifier, one pack's sticker
 * rows, and one file's descriptor, whose length must match the asset on disk. The second test
 * checks that a name pointing out of the pack folder, a file the pack does not have, an unknown
 * pack and an unknown path are all refused. The third checks that the installed check answers
 * false when no whitelist provider is registered.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerPackInstalledChecker;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerUriBuilder;

@RunWith(RobolectricTestRunner.class)
public class StickerContentProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final Uri base = Uri.parse("content://" + StickerContentProvider.AUTHORITY);

    @Test
    public void servesPackMetadataStickersAndFilesToWhatsApp() throws Exception {
        try (Cursor packs = resolver.query(base.buildUpon().appendPath("metadata").build(), null, null, null, null)) {
            assertEquals(2, packs.getCount());
            // The last of the two rows is expected to be pack 2, so this test relies on the
            // provider's row order.
            packs.moveToLast();
            assertEquals("2", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_identifier")));
            assertEquals("Friendship Day", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("tray.png", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_icon")));
        }
        // Adding an identifier after metadata narrows the result to that one pack.
        try (Cursor one = resolver.query(base.buildUpon().appendPath("metadata").appendPath("1").build(), null, null, null, null)) {
            assertEquals(1, one.getCount());
        }
        try (Cursor stickers = resolver.query(base.buildUpon().appendPath("stickers").appendPath("1").build(), null, null, null, null)) {
            assertEquals(3, stickers.getCount());
            stickers.moveToFirst();
            assertEquals("01.webp", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
            assertEquals("🤝", stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji")));
        }
        try (AssetFileDescriptor file = resolver.openAssetFileDescriptor(StickerUriBuilder.buildUri("2", "03.webp"), "r")) {
            // The relative path resolves against the working directory, which must be the module
            // root for the expected length to match the real asset's size.
            assertEquals(new File("src/main/assets/2/03.webp").length(), file.getLength());
        }
    }

    @Test
    public void refusesFilesOutsideThePacksAndUnknownPaths() {
        // There are three cases to refuse: a name that climbs out of the pack folder, a file not
        // in pack 1 (which has stickers 01 to 03), and pack 3, which does not exist.
        for (Uri uri : new Uri[]{StickerUriBuilder.buildUri("1", "../contents.json"),
                StickerUriBuilder.buildUri("1", "04.webp"), StickerUriBuilder.buildUri("3", "tray.png")}) {
            try {
                resolver.openAssetFileDescriptor(uri, "r");
                // This line is reached only if the provider served the file; each case must throw
                // FileNotFoundException instead.
                fail("served " + uri);
            } catch (FileNotFoundException expected) {
            }
        }
        try {
            // An unknown path must raise IllegalArgumentException rather than return an empty
            // cursor.
            resolver.query(base.buildUpon().appendPath("packs").build(), null, null, null, null);
            fail("answered an unknown path");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void packIsNotInstalledWithoutWhatsApp() {
        // No provider is registered under the whitelist authority in this test, so the checker
        // gets no cursor and answers false.
        assertFalse(StickerPackInstalledChecker.isInstalled(RuntimeEnvironment.getApplication(), "1"));
    }
}
