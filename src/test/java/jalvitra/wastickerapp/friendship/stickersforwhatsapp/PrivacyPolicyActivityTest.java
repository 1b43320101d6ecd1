/*
 * Checks that the privacy policy screen loads its page from the app's bundled assets, that the
 * asset exists and is not empty, and that the toolbar is titled Privacy Policy.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    @Test
    public void loadsBundledPolicyPage() throws Exception {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();

        WebView webView = activity.findViewById(R.id.webViewId);
        // The WebView shadow does not render anything; it only records the last URL that was
        // loaded, so this assertion checks the address.
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("privacypolicy.html")) {
            // Reading one byte proves the asset is present and not empty, which the URL check
            // alone cannot show.
            assertTrue(page.read() != -1);
        }
        assertEquals("Privacy Policy", ((Toolbar) activity.findViewById(R.id.toolBarPolicyId)).getTitle().toString());
    }
}
