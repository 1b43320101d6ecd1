/*
 * Holds one sticker pack's descriptive strings and sticker list, plus a mutable installed flag,
 * and flattens all of it into a Parcel so screens can pass packs in intent extras. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order: five strings, then the
 * typed sticker list, then one byte for the flag. getTotalSize adds up the size of each sticker.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack that the app ships, as the screens pass it in their extras. The installed flag
 * says whether WhatsApp holds the pack, as last checked.
 */
public class StickerPack implements Parcelable {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String trayImageFile;
    public final String imageDataVersion;
    public final List<Sticker> stickers;
    /**
     * Not final and not set by the public constructor, so a new pack reads as not installed until
     * setInstalled is called; the value does travel through the Parcel.
     */
    private boolean isInstalled;

    public StickerPack(String identifier, String name, String publisher, String trayImageFile,
                       String imageDataVersion, List<Sticker> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.imageDataVersion = imageDataVersion;
        this.stickers = stickers;
    }

    private StickerPack(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        publisher = in.readString();
        trayImageFile = in.readString();
        imageDataVersion = in.readString();
        // createTypedArrayList rebuilds each Sticker through Sticker.CREATOR, which matches the
        // writeTypedList call in writeToParcel.
        stickers = in.createTypedArrayList(Sticker.CREATOR);
        // Any nonzero byte reads as installed, but writeToParcel only ever writes 1 or 0.
        isInstalled = in.readByte() != 0;
    }

    /** The bytes of all the pack's sticker files. */
    public long getTotalSize() {
        // A long total, so large sums don't overflow an int; for example, three stickers of 10, 20
        // and 30 bytes give 60. An empty list gives 0, and a null list throws in the loop.
        long total = 0;
        for (Sticker sticker : stickers) {
            total += sticker.size;
        }
        return total;
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    public void setInstalled(boolean installed) {
        isInstalled = installed;
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        dest.writeString(imageDataVersion);
        // The order here must mirror the Parcel constructor; adding a field in only one of the two
        // places would misalign every later read.
        dest.writeTypedList(stickers);
        dest.writeByte((byte) (isInstalled ? 1 : 0));
    }
}
