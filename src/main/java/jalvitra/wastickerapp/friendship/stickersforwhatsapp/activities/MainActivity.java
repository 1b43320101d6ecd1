/*
 * Acts as a pass-through screen with no layout of its own: it parses the bundled packs, hands them
 * to the pack list as a parcelable list extra and closes itself.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.StickerContentProvider;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.StickerListPackActivity;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerPack;

/**
 * The main screen: loads the packs the app ships and opens the pack list with them.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<StickerPack> stickerPacks;
        try {
            // Parsing runs on the main thread inside onCreate and reads every sticker file. Any
            // unreadable asset ends the launch with IllegalStateException.
            stickerPacks = StickerContentProvider.loadPacks(this);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("The sticker packs in assets cannot be read", e);
        }
        Intent intent = new Intent(this, StickerListPackActivity.class);
        // The list screen reads the packs back under this same key, so the two names must agree.
        intent.putParcelableArrayListExtra("sticker_pack_list", stickerPacks);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the pack list does not
        // return here.
        finish();
    }
}
