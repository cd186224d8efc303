/*
 * Collects capture settings through a fluent builder and passes them by position into the
 * configuration constructor, together with two fixed candidate-selection defaults.
 */
package app.valvono;

import android.content.Context;

import java.util.List;

import app.sydevio.SydeVioFilter;
import geometry.NormalizedRectangle;

/**
 * Builds the {@link DocumentProcessorConfiguration} of a document auto capture.
 */
public final class DocumentProcessorConfig {
    /**
     * Never instantiated; only the nested builder is used.
     */
    private DocumentProcessorConfig() {
    }

    public static final class Builder {
        /**
         * These five frames and 1000 ms cannot be set; build() always supplies them.
         */
        private static final int DEFAULT_CANDIDATE_SELECTION_START_FRAMES = 5;
        private static final int DEFAULT_CANDIDATE_SELECTION_MILLIS = 1000;

        /**
         * The context and the validators are required up front; the other settings may be left
         * unset.
         */
        private final Context context;
        private final List<SydeVioFilter> validators;
        private NormalizedRectangle detectionRectangle;
        private NormalizedRectangle placeholderRectangle;
        private boolean trackingEnabled;

        public Builder(Context context, List<SydeVioFilter> validators) {
            this.context = context;
            this.validators = validators;
        }

        public Builder withDetectionRectangle(NormalizedRectangle detectionRectangle) {
            this.detectionRectangle = detectionRectangle;
            return this;
        }

        public Builder withPlaceholderRectangle(NormalizedRectangle placeholderRectangle) {
            this.placeholderRectangle = placeholderRectangle;
            return this;
        }

        public Builder withTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            return this;
        }

        /**
         * Position decides meaning. The detection rectangle becomes the normalized rectangle, the
         * placeholder becomes the secondary capture region, and tracking becomes strictScan. The
         * frame count is the sixth argument and the milliseconds the seventh. Unset rectangles
         * stay null and tracking stays false.
         */
        public DocumentProcessorConfiguration build() {
            return new DocumentProcessorConfiguration(context, validators, detectionRectangle,
                    placeholderRectangle, trackingEnabled, DEFAULT_CANDIDATE_SELECTION_START_FRAMES,
                    DEFAULT_CANDIDATE_SELECTION_MILLIS);
        }
    }
}
