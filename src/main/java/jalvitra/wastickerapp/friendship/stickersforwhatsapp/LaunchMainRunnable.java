package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.content.Intent;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.activities.MainActivity;

/**
 * The splash screen's delayed step: shows the interstitial if it has loaded, then goes on to
 * MainActivity and closes the splash.
 */
public class LaunchMainRunnable implements Runnable {
    private final SplashStickerActivity activity;

    public LaunchMainRunnable(SplashStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An ad that has not loaded yet is skipped, not waited for; the app goes on at once.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // to it.
        activity.finish();
    }
}
