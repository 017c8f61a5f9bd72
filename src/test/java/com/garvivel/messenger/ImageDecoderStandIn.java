package com.garvivel.messenger;

import android.graphics.ImageDecoder;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Stand-in for the host's decoding of an image file descriptor in the form Android 12 and later
 * call (ImageView.setImageURI of a file goes that way), which Robolectric's image decoder lacks:
 * the bytes the descriptor gives are decoded as a stream, which the host decodes. The other calls
 * are Robolectric's own (robolectric.properties names this shadow).
 */
@Implements(value = ImageDecoder.class, minSdk = 28, isInAndroidSdk = false)
public class ImageDecoderStandIn extends ShadowImageDecoder {
    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        // The descriptor stands at the image's start; a negative length reads to its end.
        InputStream input = new FileInputStream(fd);
        byte[] bytes = length < 0 ? input.readAllBytes() : input.readNBytes((int) length);
        return nCreate(new ByteArrayInputStream(bytes), new byte[16 * 1024], preferAnimation, src);
    }
}
