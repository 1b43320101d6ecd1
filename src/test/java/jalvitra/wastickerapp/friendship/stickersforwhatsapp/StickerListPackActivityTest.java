/*
 * Goes from MainActivity to the pack list as a phone would, with pack 1 registered as held in the
 * whitelist provider. It then checks that the list shows both packs, the right install label on
 * each row and three sticker previews in the first row. Finally it checks that tapping the second
 * row opens the detail screen for that pack.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.provider.StickerWhitelistProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StickerListPackActivityTest {
    @Test
    public void listsBothPacksWithInstallStateAndOpensTappedPack() throws Exception {
        StickerWhitelistProvider whatsApp = Robolectric.setupContentProvider(StickerWhitelistProvider.class,
                StickerWhitelistProvider.AUTHORITY);
        whatsApp.addPack(StickerContentProvider.AUTHORITY, "1");
        // launch is followed by followStarted because MainActivity starts the list screen instead
        // of being the list itself.
        StickerListPackActivity list = (StickerListPackActivity) Screens.followStarted(
                Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));

        RecyclerView recycler = list.findViewById(R.id.recyclerViewPackListId);
        assertEquals(2, recycler.getAdapter().getItemCount());
        // Rows exist as child views only after layout; both rows fit, so the child index matches
        // the adapter position.
        ViewGroup first = (ViewGroup) recycler.getChildAt(0);
        ViewGroup second = (ViewGroup) recycler.getChildAt(1);
        assertEquals("Best Friends", ((TextView) first.findViewById(R.id.txtPackNameId)).getText().toString());
        assertEquals("Added to WhatsApp", ((TextView) first.findViewById(R.id.txtPackInstalledId)).getText().toString());
        assertEquals("Add to WhatsApp", ((TextView) second.findViewById(R.id.txtPackInstalledId)).getText().toString());
        // Each row shows the pack's three stickers once the list has been laid out.
        assertEquals(3, ((ViewGroup) first.findViewById(R.id.llPackPreviewsId)).getChildCount());

        // Clicking the row starts the detail activity, which followStarted then launches.
        second.performClick();
        StickerDetailActivity details = (StickerDetailActivity) Screens.followStarted(list);
        // stickerPack is read directly, so this field must stay visible to this package.
        assertEquals("Friendship Day", details.stickerPack.name);
    }
}
