package app.imageanalysis;

import com.bribetra.dot.image.BgraRawImage;

/**
 * Measures the quality parameters of a camera frame.
 */
public interface ImageQualityAnalyzer {
    ImageQualityResult analyze(BgraRawImage bgraRawImage);
}
