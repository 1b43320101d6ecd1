/*
 * Full-screen splash screen that initializes the ads SDK and loads an interstitial, then runs
 * LaunchMainRunnable five seconds after each resume. onResume creates the handler and posts the
 * runnable, and onPause removes it, so leaving before the delay ends cancels the launch and
 * returning restarts the full wait.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashStickerActivity extends AppCompatActivity {
    InterstitialAd interstitialAd;
    Handler handler;
    /**
     * Created once per activity, so onPause can remove exactly the instance that onResume posted.
     */
    Runnable launchRunnable = new LaunchMainRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // Set before setContentView so the first frame is already drawn without the status bar.
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        //ad
        MobileAds.initialize(SplashStickerActivity.this, getString(R.string.main_id));
        interstitialAd=new InterstitialAd(SplashStickerActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.main_full));

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
         super.onPause();
             // handler is assigned in onResume, which always runs before onPause, so it is not
             // null here.
             handler.removeCallbacks(launchRunnable);

    }

    @Override
    protected void onResume() {
         super.onResume();
            // A new Handler on the main thread is made on each resume; onPause has already removed
            // the runnable from the previous one.
            handler = new Handler();
            handler.postDelayed(launchRunnable, 5000);


    }

}
