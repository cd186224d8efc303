package app.mrz3;

import com.bribetra.dot.document.mrz.TravelDocumentType;

import java.util.EnumMap;
import java.util.Map;

import app.document.capture.DefaultDocumentAnalyzer;
import app.document.capture.DocumentLineRecognizer;
import app.document.capture.ModelProvider;
import app.document.capture.MrzDataParser;
import app.document.capture.MrzDocumentAnalyzer;
import app.document.capture.PerspectiveWarper;
import app.document.capture.SamDocumentProcessor;
import app.document.capture.Td1LinesParser;
import app.document.capture.Td2MrzLineParser;
import app.document.capture.Td3LinesParser;
import app.document.capture.TravelDocumentTypeDetector;
import app.document.capture.UniversalMrzParser;
import app.mrz2.DefaultMrzParser;
import app.resource.RawResourceReader;
import ocr.Engine;

/**
 * Creates MRZ parsers: the OCR parser over the document engine and its models, or the default one.
 */
public final class MrzParsers {
    public static final MrzParsers INSTANCE = new MrzParsers();

    private MrzParsers() {
    }

    /**
     * Recognizes the MRZ lines with the engine (models read through the options' context), resolves the
     * travel document type from them and parses them with the parser of that type.
     */
    public static MrzParser create(MrzParserOptions options) {
        final SamDocumentProcessor processor = new SamDocumentProcessor(Engine.getDefaultInstance("samdocument"));
        final ModelProvider models = new ModelProvider(new RawResourceReader(options.getContext().getResources()));
        final DocumentLineRecognizer recognizer = new DocumentLineRecognizer(
                models.getFeatureModel(), models.getSequencerModel(), new PerspectiveWarper(processor), processor);
        final Map<TravelDocumentType, MrzDataParser> parsers = new EnumMap<>(TravelDocumentType.class);
        parsers.put(TravelDocumentType.TD1, new Td1LinesParser(new mrz.MrzParser()));
        parsers.put(TravelDocumentType.TD2, new Td2MrzLineParser(new DefaultMrzParser()));
        parsers.put(TravelDocumentType.TD3, new Td3LinesParser(new td3.Td3MrzParser()));
        return new MrzDocumentAnalyzer(recognizer, new TravelDocumentTypeDetector(), new UniversalMrzParser(parsers));
    }

    /**
     * The parser used without strict scanning: it reads no MRZ.
     */
    public MrzParser createDefault() {
        return new DefaultDocumentAnalyzer();
    }
}
