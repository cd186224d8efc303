package devices;

import android.content.ContentResolver;
import android.graphics.ImageDecoder;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Robolectric shadow (named in robolectric.properties) for ImageDecoder's source of a content or file Uri (what
 * ImageView.setImageURI decodes). On a phone the decoder reads the Uri's file descriptor; Robolectric's legacy
 * ImageDecoder decodes bytes and streams but no file descriptor (it returns no decoder). This reads the Uri's bytes
 * through the same ContentResolver and decodes them, so the image shown is the file's.
 */
@Implements(className = "android.graphics.ImageDecoder$ContentResolverSource", isInAndroidSdk = false)
public class ShadowContentImageSource {

    @RealObject
    private Object source;

    @Implementation
    protected ImageDecoder createImageDecoder(boolean preferAnimation) throws IOException {
        ContentResolver resolver = ReflectionHelpers.getField(source, "mResolver");
        Uri uri = ReflectionHelpers.getField(source, "mUri");
        byte[] bytes;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            bytes = in.readAllBytes();
        }
        return ReflectionHelpers.callInstanceMethod(ImageDecoder.createSource(bytes), "createImageDecoder",
            ClassParameter.from(boolean.class, preferAnimation));
    }
}
