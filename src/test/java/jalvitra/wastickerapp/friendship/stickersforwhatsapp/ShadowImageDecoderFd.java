package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * Host fix for the tests and the start command: Robolectric's legacy graphics, the mode these
 * machines run, decode images from streams but not from file descriptors, so on SDK 35 an
 * ImageView given a content Uri gets no decoder. This reads the descriptor as a stream.
 * Registered in robolectric.properties.
 */
@Implements(ImageDecoder.class)
public class ShadowImageDecoderFd extends ShadowImageDecoder {
    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                                          ImageDecoder.Source source) {
        // length and preferAnimation go unused. The stream reads from the descriptor's current
        // position, with the 8192-byte array as the decoder's read buffer.
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[8192], source);
    }
}
