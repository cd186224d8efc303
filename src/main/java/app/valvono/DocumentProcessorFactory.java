/*
 * Assembles the document auto-capture pipeline from one DocumentProcessorConfiguration. The
 * "samdocument" engine backs a SamDocumentProcessor, which the image cropper wraps. The cropper, a
 * document detector, a frame assessor, an MRZ parser and a validator collector are combined into a
 * DocumentAnalyzer bound to the two capture regions. That analyzer is then wrapped in a
 * DocumentAutoCaptureProcessor driven by the configured capture delay and no-detection threshold.
 */
package app.valvono;

import android.content.Context;

import com.bribetra.dot.document.detection.DocumentDetector;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.document.capture.DocumentAutoCaptureProcessor;
import app.document.capture.DocumentAnalyzer;
import app.document.capture.FailedValidatorCollector;
import app.document.capture.MrzResultFactory;
import app.document.capture.SamDocumentProcessor;

import app.sydevio.SydeVioFilter;

import app.imaging.SamImageCropper;

import app.mrz3.MrzParser;
import app.mrz3.MrzParserOptions;
import app.mrz3.MrzParsers;

import app.imageparameters.ImageParametersAnalyzer;
import assessment.FrameAssessors;

import detection.DocumentDetectorFactory;

import geometry.NormalizedRectangle;

import ocr.Engine;

import kotlin.jvm.internal.Intrinsics;

/**
 * A factory for creation of {@link DocumentProcessor} implementation.
 *
 */
public final class DocumentProcessorFactory {
    /**
     * Shared instance, although create is static and does not need it.
     */
    public static final DocumentProcessorFactory INSTANCE = new DocumentProcessorFactory();

    private DocumentProcessorFactory() {
    }

    @NotNull
    public static final DocumentProcessor create(@NotNull DocumentProcessorConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");

        final Context context = configuration.getContext();
        final NormalizedRectangle normalizedRectangle = configuration.getNormalizedRectangle();
        final NormalizedRectangle secondaryCaptureRegion = configuration.getSecondaryCaptureRegion();
        final List<SydeVioFilter> validators = configuration.getValidators();
        final boolean strictScan = configuration.isStrictScan();
        // Context and validators are required here; both capture regions are passed on without a
        // check.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(validators, "validators");
        Engine engine = Engine.getDefaultInstance("samdocument");
        // Throws at once if the engine lookup returns null, rather than failing later inside the
        // processor.
        Intrinsics.checkNotNullExpressionValue(engine, "getInstance(SamDocumentLibrary.NAME)");
        SamDocumentProcessor documentProcessor = new SamDocumentProcessor(engine);
        // The cropper is built on the same processor instance, so both work through one engine.
        SamImageCropper imageCropper = new SamImageCropper(documentProcessor);
        DocumentDetector documentDetector = DocumentDetectorFactory.create();
        ImageParametersAnalyzer frameAssessor = FrameAssessors.create();
        MrzParser mrzParser;
        // Strict scanning needs a parser built with the application context
        if (strictScan) {
            MrzParserOptions.Builder builder = new MrzParserOptions.Builder(context);
            mrzParser = MrzParsers.create(builder.build());
        } else {
            mrzParser = MrzParsers.INSTANCE.createDefault();
        }

        // Builds the collector from the configured validator filters; a null result fails the
        // check on the next line.
        FailedValidatorCollector validatorCollector = MrzResultFactory.create(validators);
        Intrinsics.checkNotNullExpressionValue(validatorCollector, "create(validators)");
        DocumentAnalyzer analyzer = new DocumentAnalyzer(normalizedRectangle, secondaryCaptureRegion, imageCropper, documentDetector, frameAssessor, mrzParser, validatorCollector);
        int captureDelayMs = configuration.getCaptureDelayMs();
        int noDetectionThreshold = configuration.getNoDetectionThreshold();
        return new DocumentAutoCaptureProcessor(captureDelayMs, noDetectionThreshold, analyzer);
    }
}
