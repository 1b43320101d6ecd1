package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.whatsapp.provider.StickerWhitelistProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command (mvn test -Dtest=AppStart), not a test: starts the app on the
 * Robolectric host as a phone would. WhatsApp's stand-in holds the first pack. It launches the
 * manifest's launcher activity, lets five seconds pass, follows each screen that opens, and prints
 * the screen it reached with the texts that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers StickerWhitelistProvider under the whitelist authority, so the app's install
        // checks get an answer instead of false.
        StickerWhitelistProvider whatsApp = Robolectric.setupContentProvider(StickerWhitelistProvider.class,
                StickerWhitelistProvider.AUTHORITY);
        // Pack "1" of this app reads as held by WhatsApp, and pack "2" as not held.
        whatsApp.addPack(StickerContentProvider.AUTHORITY, "1");
        Activity screen = Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Started " + screen.getClass().getSimpleName());
        // Five seconds of main-looper time lets the launcher's delayed hand-off run. Less time
        // leaves the launcher as the last screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Each screen may start another, so this walks the chain until a screen starts nothing.
        screen = Screens.followStarted(screen);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : Screens.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
