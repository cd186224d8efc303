/*
 * Pairs an Android Size with an integer index. EMPTY is made with the private constructor, so its
 * size is null and its index 0; callers reading getSize must allow for null.
 */
package layout;

import android.util.Size;

public final class SizedItem {

    public static final SizedItem EMPTY = new SizedItem();
    private Size size = null;
    private int index = 0;


    public int getIndex() {
        return index;
    }

    public Size getSize() {
        return size;
    }

    public SizedItem(Size size, int index) {
        this.size = size;
        this.index = index;
    }

    private SizedItem() {
    }
}
