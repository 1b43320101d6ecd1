package ads;

import androidx.activity.OnBackPressedCallback;

/**
 * The back handling that the speaker-cleaner screens give their own handleOnBackPressed.
 */
public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }
}
