/*
 * Answers content queries for sticker packs read from a JSON asset. A UriMatcher sorts each URI
 * into all-pack metadata, one pack's metadata, one pack's sticker list or a single sticker file.
 * The packs are parsed lazily on first use and cached under a lock, and both the cursors and the
 * file opens look packs up by identifier in that cache. Files are served only for names the pack
 * lists, opened from the assets under the pack's folder. Inserts, updates and deletes each throw.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.Sticker;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerPack;

/**
 * Serves the sticker packs of assets/contents.json: their metadata and sticker lists to WhatsApp,
 * and their tray and sticker files to WhatsApp and to the app's own image views.
 */
public class StickerContentProvider extends ContentProvider {
    /**
     * Every matched URI and every cursor MIME type is built on this string, and it is also sent in
     * the install intent.
     */
    public static final String AUTHORITY = "jalvitra.wastickerapp.friendship.stickersforwhatsapp.stickercontentprovider";
    public static final String STICKERS_ASSET = "stickers_asset";
    static final String CONTENT_FILE_NAME = "contents.json";

    /**
     * Match codes returned by MATCHER; query and getType both switch on them.
     */
    private static final int METADATA_ALL = 1;
    private static final int METADATA_ONE = 2;
    private static final int STICKERS = 3;
    private static final int STICKER_FILE = 4;
    /**
     * NO_MATCH makes an unmatched URI return -1, which falls to the default branches and throws.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "metadata", METADATA_ALL);
        // The * matches exactly one path segment, so metadata/<id> hits METADATA_ONE but
        // metadata/a/b matches nothing.
        MATCHER.addURI(AUTHORITY, "metadata/*", METADATA_ONE);
        MATCHER.addURI(AUTHORITY, "stickers/*", STICKERS);
        // The two wildcards give segment 1 as the pack identifier and segment 2 as the file name,
        // which is how openAssetFile reads them by index.
        MATCHER.addURI(AUTHORITY, STICKERS_ASSET + "/*/*", STICKER_FILE);
    }

    /**
     * Null until the first request, then filled once by getStickerPacks and reused.
     */
    private List<StickerPack> stickerPacks;

    /** Reads the packs of the data file; each sticker's size is the size of its file. */
    public static ArrayList<StickerPack> loadPacks(Context context) throws IOException, JSONException {
        // Reads every sticker file in full just to count its bytes, so load time grows with the
        // total asset size. A listed sticker file that is absent makes open throw IOException, and
        // the whole load fails.
        AssetManager assets = context.getAssets();
        // The data file is decoded as UTF-8. A missing sticker_packs array throws JSONException.
        JSONArray packsJson = new JSONObject(new String(readAsset(assets, CONTENT_FILE_NAME), StandardCharsets.UTF_8)).getJSONArray("sticker_packs");
        ArrayList<StickerPack> packs = new ArrayList<>();
        for (int i = 0; i < packsJson.length(); i++) {
            JSONObject packJson = packsJson.getJSONObject(i);
            // The identifier is also the assets folder name, so each sticker file is read from
            // <identifier>/<image_file>.
            String identifier = packJson.getString("identifier");
            JSONArray stickersJson = packJson.getJSONArray("stickers");
            List<Sticker> stickers = new ArrayList<>();
            for (int j = 0; j < stickersJson.length(); j++) {
                JSONObject stickerJson = stickersJson.getJSONObject(j);
                String file = stickerJson.getString("image_file");
                JSONArray emojisJson = stickerJson.getJSONArray("emojis");
                List<String> emojis = new ArrayList<>();
                for (int k = 0; k < emojisJson.length(); k++) {
                    emojis.add(emojisJson.getString(k));
                }
                // Example: pack "1" with image_file "a.webp" reads the asset 1/a.webp, and a
                // 12345-byte file gives a size of 12345.
                stickers.add(new Sticker(file, emojis, readAsset(assets, identifier + "/" + file).length));
            }
            // getString throws on any missing pack field, so one incomplete pack aborts the whole
            // load.
            packs.add(new StickerPack(identifier, packJson.getString("name"), packJson.getString("publisher"),
                    packJson.getString("tray_image_file"), packJson.getString("image_data_version"), stickers));
        }
        return packs;
    }

    /**
     * Copies the asset in 8192-byte chunks until read returns -1. Try-with-resources closes the
     * stream even when reading throws.
     */
    private static byte[] readAsset(AssetManager assets, String path) throws IOException {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    @Override
    public boolean onCreate() {
        // Returns true without loading, so the parsing cost is paid on the first query or file
        // open, not when the provider starts.
        return true;
    }

    /**
     * Being synchronized covers the null check and the assignment, so concurrent first calls parse
     * the file once. A parse failure is rethrown as IllegalStateException and leaves the cache
     * null, so the next call tries again.
     */
    private synchronized List<StickerPack> getStickerPacks() {
        if (stickerPacks == null) {
            try {
                stickerPacks = loadPacks(getContext());
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read " + CONTENT_FILE_NAME, e);
            }
        }
        return stickerPacks;
    }

    /**
     * Linear search by exact identifier. Null for an unknown id becomes an empty cursor in query
     * and a FileNotFoundException in openAssetFile.
     */
    private StickerPack findPack(String identifier) {
        for (StickerPack pack : getStickerPacks()) {
            if (pack.identifier.equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (MATCHER.match(uri)) {
            case METADATA_ALL:
                return packsCursor(getStickerPacks());
            // An unknown id gives an empty cursor with the full column set, not an error.
            case METADATA_ONE: {
                StickerPack pack = findPack(uri.getLastPathSegment());
                List<StickerPack> packs = new ArrayList<>();
                if (pack != null) {
                    packs.add(pack);
                }
                return packsCursor(packs);
            }
            case STICKERS: {
                MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
                StickerPack pack = findPack(uri.getLastPathSegment());
                if (pack != null) {
                    for (Sticker sticker : pack.stickers) {
                        // Emojis are joined with commas into one column, so a sticker with emojis
                        // e1 and e2 yields "e1,e2", and one with none yields "".
                        cursor.addRow(new Object[]{sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
                    }
                }
                return cursor;
            }
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    private static Cursor packsCursor(List<StickerPack> packs) {
        // The receiving app reads these columns by name. The link, email and website columns are
        // sent empty and the last two flags as 0.
        MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_pack_identifier", "sticker_pack_name",
                "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
                "sticker_pack_publisher_email", "sticker_pack_publisher_website",
                "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
                "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"});
        for (StickerPack pack : packs) {
            // Values must stay in the same order as the column names above, since MatrixCursor
            // matches them by position.
            cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, pack.trayImageFile, "", "", "", "",
                    "", "", pack.imageDataVersion, 0, 0});
        }
        return cursor;
    }

    /** Only the tray image and the stickers of a pack of the data file are served. */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (MATCHER.match(uri) == STICKER_FILE) {
            StickerPack pack = findPack(segments.get(1));
            String fileName = segments.get(2);
            // Only the tray file or a sticker name listed in the pack is opened, so other names
            // under the pack folder are answered with FileNotFoundException.
            if (pack != null && isPackFile(pack, fileName)) {
                try {
                    // openFd needs the asset stored uncompressed in the package; otherwise it
                    // throws an IOException, which is rethrown below as FileNotFoundException.
                    return getContext().getAssets().openFd(pack.identifier + "/" + fileName);
                } catch (IOException e) {
                    throw new FileNotFoundException("Cannot open " + uri + ": " + e.getMessage());
                }
            }
        }
        // Reached for non-file URIs, unknown packs and unlisted names alike.
        throw new FileNotFoundException("No sticker file at " + uri);
    }

    /**
     * Compares names exactly and case-sensitively against the tray file and then each sticker.
     */
    private static boolean isPackFile(StickerPack pack, String fileName) {
        if (pack.trayImageFile.equals(fileName)) {
            return true;
        }
        for (Sticker sticker : pack.stickers) {
            if (sticker.imageFileName.equals(fileName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case METADATA_ALL:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
            case METADATA_ONE:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            case STICKER_FILE:
                // The suffix check is case-sensitive, so "a.webp", "a.gif" and "A.PNG" are all
                // reported as image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // No write path exists; the packs come only from the assets.
        throw new UnsupportedOperationException("The sticker packs are read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The sticker packs are read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The sticker packs are read-only");
    }
}
