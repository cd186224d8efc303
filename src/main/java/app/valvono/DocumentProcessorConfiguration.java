package app.valvono;

import android.content.Context;

import java.util.List;

import app.sydevio.SydeVioFilter;
import geometry.NormalizedRectangle;

/**
 * What {@link DocumentProcessorFactory} builds a document processor from; made by
 * {@link DocumentProcessorConfig.Builder}.
 */
public final class DocumentProcessorConfiguration {
    private final Context context;
    private final List<SydeVioFilter> validators;
    private final NormalizedRectangle normalizedRectangle;
    private final NormalizedRectangle secondaryCaptureRegion;
    private final boolean strictScan;
    private final int captureDelayMs;
    private final int noDetectionThreshold;

    DocumentProcessorConfiguration(Context context, List<SydeVioFilter> validators,
            NormalizedRectangle normalizedRectangle, NormalizedRectangle secondaryCaptureRegion,
            boolean strictScan, int captureDelayMs, int noDetectionThreshold) {
        this.context = context;
        this.validators = validators;
        this.normalizedRectangle = normalizedRectangle;
        this.secondaryCaptureRegion = secondaryCaptureRegion;
        this.strictScan = strictScan;
        this.captureDelayMs = captureDelayMs;
        this.noDetectionThreshold = noDetectionThreshold;
    }

    public Context getContext() {
        return context;
    }

    public List<SydeVioFilter> getValidators() {
        return validators;
    }

    /** The area detection and MRZ reading look at; null for the whole frame. */
    public NormalizedRectangle getNormalizedRectangle() {
        return normalizedRectangle;
    }

    /** The area image quality is measured on; null for the whole frame. */
    public NormalizedRectangle getSecondaryCaptureRegion() {
        return secondaryCaptureRegion;
    }

    /** Whether the MRZ is read, with a parser set up from the context. */
    public boolean isStrictScan() {
        return strictScan;
    }

    /** Consecutive frames without a failing validator before candidate selection starts. */
    public int getCaptureDelayMs() {
        return captureDelayMs;
    }

    /** Milliseconds of candidate selection before the best frame is captured. */
    public int getNoDetectionThreshold() {
        return noDetectionThreshold;
    }
}
