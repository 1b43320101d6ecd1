/*
 * Holds one sticker's file name, emoji list and byte size, and flattens them into a Parcel so
 * packs can travel between screens in intents. The write order in writeToParcel and the read order
 * in the private constructor must stay the same: string, string list, then long.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One sticker of a pack: its image file in the pack's assets folder, its emojis and the file's
 * size in bytes.
 */
public class Sticker implements Parcelable {
    public final String imageFileName;
    public final List<String> emojis;
    public final long size;

    public Sticker(String imageFileName, List<String> emojis, long size) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
        this.size = size;
    }

    private Sticker(Parcel in) {
        imageFileName = in.readString();
        emojis = new ArrayList<>();
        // readStringList fills a list it is given, so a new empty list is created first and the
        // rebuilt sticker holds its own list.
        in.readStringList(emojis);
        size = in.readLong();
    }

    /**
     * The framework uses CREATOR to rebuild stickers, and arrays of them, from a Parcel.
     */
    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position.
        dest.writeString(imageFileName);
        dest.writeStringList(emojis);
        dest.writeLong(size);
    }
}
