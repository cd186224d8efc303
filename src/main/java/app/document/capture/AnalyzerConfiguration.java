/*
 * Immutable value holder for the settings a document auto-capture analyzer is built from: Android
 * context, preview size and scale type, scan mode, quality thresholds, an MRZ-reading flag and the
 * main coroutine scope. The constructor rejects null for every reference argument, so every getter
 * returns a non-null value. equals, hashCode and toString cover all seven fields, which gives
 * data-class value semantics. Two configurations are equal only if their context and coroutine
 * scope objects also compare equal.
 */
package app.document.capture;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.CoroutineScope;
import app.valvono.QualityThresholds;
import app.valvono.ScanMode;
import com.bribetra.dot.image.ImageSize;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyzerConfiguration {
    private final Context context;
    private final CoroutineScope mainCoroutineScope;
    private final ImageSize previewSize;
    private final QualityThresholds qualityAttributeThresholds;
    private final ScanMode validationMode;
    /**
     * The scope is accepted as a LifecycleCoroutineScope but is stored and exposed only as a plain
     * CoroutineScope. The boolean flag needs no check. Each of the other six arguments fails
     * immediately when null, before any field is assigned.
     */
    public AnalyzerConfiguration(Context context, ImageSize previewSize, PreviewView.ScaleType scaleType, ScanMode validationMode, QualityThresholds qualityAttributeThresholds, boolean isMrzReadingEnabled, LifecycleCoroutineScope mainCoroutineScope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        Intrinsics.checkNotNullParameter(validationMode, "validationMode");
        Intrinsics.checkNotNullParameter(qualityAttributeThresholds, "qualityAttributeThresholds");
        Intrinsics.checkNotNullParameter(mainCoroutineScope, "mainCoroutineScope");
        this.context = context;
        this.previewSize = previewSize;
        this.scaleType = scaleType;
        this.validationMode = validationMode;
        this.qualityAttributeThresholds = qualityAttributeThresholds;
        this.isMrzReadingEnabled = isMrzReadingEnabled;
        this.mainCoroutineScope = mainCoroutineScope;
    }

    private final boolean isMrzReadingEnabled;
    private final PreviewView.ScaleType scaleType;
    public final boolean isMrzReadingEnabled() {
        return this.isMrzReadingEnabled;
    }
    public final CoroutineScope getMainCoroutineScope() {
        return this.mainCoroutineScope;
    }

    public final QualityThresholds getQualityAttributeThresholds() {
        return this.qualityAttributeThresholds;
    }

    public final Context getContext() {
        return this.context;
    }
    public final PreviewView.ScaleType getScaleType() {
        return this.scaleType;
    }
    public final ImageSize getPreviewSize() {
        return this.previewSize;
    }

    /**
     * Fields are compared in constructor order. The two enums and the boolean are compared by
     * identity or value, and the rest go through Intrinsics.areEqual, which delegates to equals. A
     * field added later must also be added here, in hashCode and in toString, or the three fall
     * out of step.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyzerConfiguration)) {
            return false;
        }
        AnalyzerConfiguration documentAutoCaptureAnalyzerConfiguration = (AnalyzerConfiguration) obj;
        if (!Intrinsics.areEqual(this.context, documentAutoCaptureAnalyzerConfiguration.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewSize, documentAutoCaptureAnalyzerConfiguration.previewSize)) {
            return false;
        }
        if (this.scaleType != documentAutoCaptureAnalyzerConfiguration.scaleType) {
            return false;
        }
        if (this.validationMode != documentAutoCaptureAnalyzerConfiguration.validationMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualityAttributeThresholds, documentAutoCaptureAnalyzerConfiguration.qualityAttributeThresholds)) {
            return false;
        }
        if (this.isMrzReadingEnabled != documentAutoCaptureAnalyzerConfiguration.isMrzReadingEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainCoroutineScope, documentAutoCaptureAnalyzerConfiguration.mainCoroutineScope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in the same field order as equals, where the flag adds 1 for true
        // and 0 for false. Int overflow simply wraps. No null guards are needed because the
        // constructor rejects nulls.
        return (((((((((((this.context.hashCode() * 31) + this.previewSize.hashCode()) * 31) + this.scaleType.hashCode()) * 31) + this.validationMode.hashCode()) * 31) + this.qualityAttributeThresholds.hashCode()) * 31) + (this.isMrzReadingEnabled ? 1 : 0)) * 31) + this.mainCoroutineScope.hashCode();
    }

    public final ScanMode getValidationMode() {
        return this.validationMode;
    }

    @Override
    public final String toString() {
        Context context = this.context;
        ImageSize imageSize = this.previewSize;
        PreviewView.ScaleType scaleType = this.scaleType;
        ScanMode scanMode = this.validationMode;
        QualityThresholds qualityThresholds = this.qualityAttributeThresholds;
        boolean mrzReadingEnabled = this.isMrzReadingEnabled;
        CoroutineScope coroutineScope = this.mainCoroutineScope;
        // The printed label is DocumentAutoCaptureAnalyzerConfiguration, not the class name, so
        // log searches must use that text.
        return "DocumentAutoCaptureAnalyzerConfiguration(context=" + context + ", previewSize=" + imageSize + ", scaleType=" + scaleType + ", validationMode=" + scanMode + ", qualityAttributeThresholds=" + qualityThresholds + ", isMrzReadingEnabled=" + mrzReadingEnabled + ", mainCoroutineScope=" + coroutineScope + ")";
    }
}
