/*
 * Maps a list of sizes to a resulting list, given the available area width.
 */
package layout;

import android.util.Size;

import java.util.List;

public interface SizeListProcessor {
    List<Size> process(List<Size> items, int areaWidth);
}
