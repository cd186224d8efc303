/*
 * Reduces a document's four corners to one double-valued measurement.
 */
package app.document.capture;

import com.bribetra.dot.document.image.Corners;

public interface CornerMetric {
    double measure(Corners corners);
}
