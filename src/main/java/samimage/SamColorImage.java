package samimage;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

/**
 * Colour image passed to the SAM library by reference: width, height and a pointer to
 * width * height * 4 bytes, four per pixel.
 */
public class SamColorImage extends Structure {

    public int width;
    public int height;
    public Pointer imageArray;

    @Override
    protected List<String> getFieldOrder() {
        return Arrays.asList("width", "height", "imageArray");
    }
}
