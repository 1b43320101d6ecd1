package jalvitra.wastickerapp.friendship.stickersforwhatsapp.custome;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the sticker pack list and details screens.
 */
public class BaseActivity extends AppCompatActivity {
}
