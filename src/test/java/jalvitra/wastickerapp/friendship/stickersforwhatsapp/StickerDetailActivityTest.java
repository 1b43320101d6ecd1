/*
 * Opens the pack detail screen with packs loaded from the content provider and checks what it
 * shows and how it reacts. It covers the header with publisher and formatted total size, the tray
 * image, the sticker grid and its column count, and the install button's label and color with a
 * StickerWhitelistProvider registered under WhatsApp's authority. It also covers the add intent
 * sent to WhatsApp, and the rate dialog raised by the back key or a quick double press of up,
 * including its three buttons. The helpers open a screen, fetch the rate dialog fragment after
 * draining the main looper, and click a dialog button and then drain again so its effects land
 * before the test asserts.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.provider.StickerWhitelistProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.List;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerPack;

@RunWith(RobolectricTestRunner.class)
public class StickerDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reloaded before each test so that every test gets fresh pack objects. The assertions assume
     * index 0 is pack 1 and index 1 is pack 2.
     */
    private List<StickerPack> packs;

    @Before
    public void loadPacks() throws Exception {
        packs = StickerContentProvider.loadPacks(app);
    }

    private StickerDetailActivity open(StickerPack pack) throws Exception {
        // Screens.launch makes AsyncTasks run inline and idles the looper, so the screen is fully
        // populated when this returns.
        return (StickerDetailActivity) Screens.launch(
                new Intent(app, StickerDetailActivity.class).putExtra("sticker_pack", pack));
    }

    private DialogFragment rateDialog(StickerDetailActivity activity) {
        // Fragment transactions are committed asynchronously. Idling first lets findFragmentByTag
        // see a dialog that was just shown, and see that it is gone after a dismissal.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RateTag");
    }

    private void press(DialogFragment fragment, int button) {
        ((AlertDialog) fragment.getDialog()).getButton(button).performClick();
        // Idling here lets the click's dismissal and any started activity be processed before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsPackHeaderTrayAndStickerGrid() throws Exception {
        StickerDetailActivity activity = open(packs.get(0));

        assertEquals("Best Friends", ((TextView) activity.findViewById(R.id.txtStickerPackNameId)).getText().toString());
        // The expected size adds up pack 1's three sticker files as they sit in the assets folder,
        // so the test follows the real file sizes.
        long size = 0;
        for (String file : new String[]{"01.webp", "02.webp", "03.webp"}) {
            size += new File("src/main/assets/1/" + file).length();
        }
        // Publisher and size are separated by two spaces, a middle dot and two more spaces; the
        // size is formatted with the activity as context, just as the screen would format it.
        assertEquals("Friends Club  ·  " + Formatter.formatShortFileSize(activity, size),
                ((TextView) activity.findViewById(R.id.txtAuthorId)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.imgPreviewLogoId)).getDrawable());
        RecyclerView grid = activity.findViewById(R.id.recyclerStickerListId);
        // All three stickers fit on screen, so the grid has laid out one child for each.
        assertEquals(3, grid.getChildCount());
        // A drawable on the last cell shows that the sticker images decode from their content Uri,
        // which on this host relies on ShadowImageDecoderFd.
        assertNotNull(((ImageView) grid.getChildAt(2)).getDrawable());
    }

    /**
     * The qualifier fixes the screen width so that the span count is predictable: 480 / 96 = 5
     * columns.
     */
    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void gridColumnsFitItsWidth() throws Exception {
        RecyclerView grid = open(packs.get(0)).findViewById(R.id.recyclerStickerListId);
        // 480dp wide, 96dp cells.
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void installButtonShowsWhetherWhatsAppHoldsThePack() throws Exception {
        // No whitelist provider is registered yet, so pack 1 reads as not installed.
        TextView button = open(packs.get(0)).findViewById(R.id.btnAddToWhatsappId);
        assertEquals("Add to WhatsApp", button.getText().toString());

        StickerWhitelistProvider whatsApp = Robolectric.setupContentProvider(StickerWhitelistProvider.class,
                StickerWhitelistProvider.AUTHORITY);
        // Only pack 1 is marked as held. The provider stays registered for the rest of this test,
        // so pack 2 below checks the not-installed branch while WhatsApp's provider is present.
        whatsApp.addPack(StickerContentProvider.AUTHORITY, "1");
        button = open(packs.get(0)).findViewById(R.id.btnAddToWhatsappId);
        assertEquals("Added to WhatsApp", button.getText().toString());
        // The button background is expected to be a plain ColorDrawable; this cast fails if it
        // becomes another drawable type.
        assertEquals(app.getColor(R.color.already_install_color), ((ColorDrawable) button.getBackground()).getColor());
        button = open(packs.get(1)).findViewById(R.id.btnAddToWhatsappId);
        assertEquals("Add to WhatsApp", button.getText().toString());
        assertEquals(app.getColor(R.color.install_color), ((ColorDrawable) button.getBackground()).getColor());
    }

    @Test
    public void installTapSendsWhatsAppTheAddIntent() throws Exception {
        StickerDetailActivity activity = open(packs.get(1));
        activity.findViewById(R.id.btnAddToWhatsappId).performClick();

        // The intent is started for a result, so it appears in the for-result queue carrying the
        // enable action and the pack's id, authority and name extras.
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.intent.getAction());
        assertEquals("2", sent.intent.getStringExtra("sticker_pack_id"));
        assertEquals(StickerContentProvider.AUTHORITY, sent.intent.getStringExtra("sticker_pack_authority"));
        assertEquals("Friendship Day", sent.intent.getStringExtra("sticker_pack_name"));
    }

    @Test
    public void backKeyShowsRateDialogWhoseButtonsDoTheirParts() throws Exception {
        StickerDetailActivity activity = open(packs.get(0));
        // onKeyDown must return true, meaning the screen consumes the back key itself instead of
        // letting it close the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        DialogFragment later = rateDialog(activity);
        // After the first prompt, rateClick in the RATECOUNT preferences is 1.
        assertEquals(1, activity.getSharedPreferences("RATECOUNT", 0).getInt("rateClick", 0));
        // The neutral button dismisses the dialog and leaves the screen open.
        press(later, DialogInterface.BUTTON_NEUTRAL);
        assertNull(rateDialog(activity));
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The negative button closes the screen.
        press(rateDialog(activity), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());

        // A fresh screen is opened because the previous one is finishing.
        activity = open(packs.get(0));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(rateDialog(activity), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
        // The positive button opens the market Uri for this package and leaves rateClick at 5.
        assertEquals(5, activity.getSharedPreferences("RATECOUNT", 0).getInt("rateClick", 0));
    }

    @Test
    public void rateFallsBackToStoreWebPageWithoutMarketApp() throws Exception {
        StickerDetailActivity activity = open(packs.get(0));
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checks on, startActivity fails for any intent that nothing resolves. Only
        // the web page has a resolver, so the market Uri cannot open and the screen must fall back
        // to the https store page.
        shadowOf(app).checkActivities(true);

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(rateDialog(activity), DialogInterface.BUTTON_POSITIVE);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backKeyClosesWithoutPromptOnceRated() throws Exception {
        // With rateClick already at 5, back finishes at once and no dialog is shown. commit writes
        // the value synchronously, so the screen sees it when it opens.
        app.getSharedPreferences("RATECOUNT", 0).edit().putInt("rateClick", 5).commit();
        StickerDetailActivity activity = open(packs.get(0));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertNull(rateDialog(activity));
    }

    @Test
    public void upArrowPromptsOnlyForTwoPressesWithinHalfASecond() throws Exception {
        StickerDetailActivity activity = open(packs.get(0));
        // A single up press neither prompts nor closes the screen.
        activity.onBackPressed();
        assertNull(rateDialog(activity));
        // 600 ms is longer than the half-second window, so the next press does not pair with the
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.onBackPressed();
        assertNull(rateDialog(activity));
        // This press comes right after the previous one, well within half a second, so this pair
        // raises the prompt.
        activity.onBackPressed();
        assertNotNull(rateDialog(activity));
    }
}
