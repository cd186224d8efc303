package app.camera;

import android.util.Size;

import java.util.Map;
import java.util.TreeMap;

/** Helpers for retrieving and comparing {@link Size} sizes. */
public final class Sizes {

    public static final Size ZERO = new Size(0, 0);

    /** "QVGA" resolution : 320 x 240 */
    public static final Size QVGA = new Size(320, 240);

    /** "VGA" resolution : 640 x 480 */
    public static final Size VGA = new Size(640, 480);

    /** "D1" resolution : 720 x 480 */
    public static final Size D1 = new Size(720, 480);

    /** "HD" resolution : 1280 x 720 */
    public static final Size HD = new Size(1280, 720);

    /** "Full HD" resolution : 1920 x 1080 */
    public static final Size FULL_HD = new Size(1920, 1080);

    /** "Full HD 4:3" resolution : 1920 x 1440 */
    public static final Size FULL_HD_4_3 = new Size(1920, 1440);

    /** Returns the result of multiplying the specified dimensions. */
    public static int area(int width, int height) {
        // The int product overflows once the area exceeds Integer.MAX_VALUE.
        return width * height;
    }

    /** Returns whether o1 has smaller area than o2. */
    
    public static boolean isSmallerArea(Size o1, Size o2) {
        return areaOf(o1) < areaOf(o2);
    }

    /**
     * Finds a size from the map with the closest size.
     *
     * @param size     target size to find a closest size.
     * @param sizeMap    {@link TreeMap} contains sizes to find the closest size.
     */
    public static <T> T findClosest(
            Size size,
            TreeMap<Size, T> sizeMap) {
        // Ordering comes from the map's comparator, since Size is not Comparable. The nearest
        // equal-or-larger key wins. Only if none exists does the largest smaller key win.
        Map.Entry<Size, T> entry = sizeMap.ceilingEntry(size);
        if (entry != null) {
            return entry.getValue();
        }
        entry = sizeMap.floorEntry(size);
        if (entry != null) {
            return entry.getValue();
        }
        // Reached only when the map is empty.
        return null;
    }

    /** Returns the area of the given size. */
    public static int areaOf(Size size) {
        return area(size.getWidth(), size.getHeight());
    }
}
