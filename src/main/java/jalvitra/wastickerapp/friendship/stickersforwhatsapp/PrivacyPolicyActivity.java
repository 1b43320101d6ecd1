/*
 * Shows the privacy policy screen: a banner ad, a toolbar with an up arrow, and a bundled HTML
 * asset in a WebView with long presses turned off. Everything is built once in onCreate, and the
 * up arrow goes through onBackPressed so it acts like the system back key.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PrivacyPolicyActivity extends AppCompatActivity {
    WebView webView;
    Toolbar toolbar;
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // The banner is built in code and appended to the LinearLayout with id llPolicyId, so that
        // layout must exist in activity_privacy_policy.
        AdView adView=new AdView(PrivacyPolicyActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.main_bnr));
        AdRequest ad=new AdRequest.Builder().build();
        adView.loadAd(ad);
        ((LinearLayout)findViewById(R.id.llPolicyId)).addView(adView);
        toolbar=findViewById(R.id.toolBarPolicyId);
        toolbar.setTitle(R.string.title_sticker_policy);
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns this toolbar after setSupportActionBar above has run,
        // so these two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView=findViewById(R.id.webViewId);
        WebSettings settings = webView.getSettings();
        settings.setDefaultFontSize(12);
        webView.loadUrl("file:///android_asset/privacypolicy.html");
        // Long presses go to WebViewLongClickListener, while the view is also marked not
        // long-clickable and haptic feedback is turned off.
        webView.setOnLongClickListener(new WebViewLongClickListener(this));
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the action bar gives the up arrow enabled in onCreate.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
