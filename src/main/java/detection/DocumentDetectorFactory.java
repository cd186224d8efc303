package detection;

import com.bribetra.dot.document.detection.DocumentDetector;

import app.document.capture.SamDocumentDetector;
import app.document.capture.SamDocumentProcessor;
import ocr.Engine;

/**
 * Creates the document detector over the native document engine ("samdocument").
 */
public final class DocumentDetectorFactory {
    private DocumentDetectorFactory() {
    }

    public static DocumentDetector create() {
        return new SamDocumentDetector(new SamDocumentProcessor(Engine.getDefaultInstance("samdocument")));
    }
}
