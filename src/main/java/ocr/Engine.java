package ocr;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;

import bridge.EngineApi;
import bridge.EngineLibrary;
import app.image.convert.ImageToRawConverter;
import app.image.convert.RawToImageConverter;
import app.image.convert.SamRotation;
import core.EngineException;
import core.ImageOperations;
import core.LogLevel;
import image.CropRect;
import image.Image2;
import image.ImageQuality;
import image.RawImage;
import app.sam.SamException;
import app.sam.SamImageProcessor;
import samimage.SamColorImage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Engine allows to recognize specific documents (cards and such). It needs feature and sequencer models, a
 * license key. It processes them and returns results in specific classes.
 */
public final class Engine {

    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(Engine.class);

    /**
     * Singleton instance for engine
     */
    private static volatile Engine instance;

    /**
     * Both collaborators wrap the same native library handle created in load, so every operation
     * of this engine goes through one loaded library.
     */
    private final EngineApi api;
    private final ImageOperations imageOps;
    /**
     * Fixed for the singleton's lifetime; only detectCard reads it.
     */
    private final boolean returnImages;

    /**
     * Creates new instance of engine
     *
     * @param api       api instance
     * @param imageOps  image ops instance
     * @param returnImages  whether return images or not
     */
    private Engine(
            final EngineApi api,
            final ImageOperations imageOps,
            final boolean returnImages) {
        this.api = api;
        this.imageOps = imageOps;
        this.returnImages = returnImages;
    }

    /**
     * Returns instance of default Engine. Library location is needed. Does not use logging or return out images.
     *
     * @param  libraryPath  library path
     * @return              engine
     */
    public static Engine getDefaultInstance(final String libraryPath) {
        // A null license key is passed through to configure as is, and logging is switched off.
        return Engine.getInstance(
                libraryPath,
                false,
                LogLevel.NONE,
                null);
    }

    /**
     * Returns instance of Engine. Library location, output images flag and verbosity of logging are needed.
     *
     * @param  libraryPath   library path
     * @param  returnImages  if enabled, engine will return images additionally to results
     * @param  logLevel      log verbosity level
     * @param  licenseKey    license key
     * @return               engine
     */
    public static Engine getInstance(
            final String libraryPath,
            final boolean returnImages,
            final LogLevel logLevel,
            final String licenseKey) {
        // Double-checked locking: the volatile field makes a fully set up engine visible to
        // threads that skip the lock. Only the first successful call uses its arguments; every
        // later call returns that engine and ignores libraryPath, returnImages, logLevel and
        // licenseKey.
        if (Engine.instance == null) {
            synchronized (Engine.class) {
                if (Engine.instance == null) {
                    // Loading happens inside the lock, so concurrent first calls load the library
                    // once.
                    final Engine engine = Engine.load(libraryPath, returnImages);
                    try {
                        engine.api.initialize();
                        // A null log level falls back to NONE instead of failing.
                        if (logLevel != null) {
                            engine.api.configure(licenseKey, logLevel.getValue());
                        } else {
                            engine.api.configure(licenseKey, LogLevel.NONE.getValue());
                        }
                    } catch (SamException e) {
                        // The field stays null when initialize or configure fails, so the next
                        // call loads the library and tries again from scratch.
                        throw new EngineException(e);
                    }
                    // Published only after native setup succeeded, so no caller sees an engine
                    // whose configure step failed.
                    Engine.instance = engine;
                }
            }
        }
        return Engine.instance;
    }

    /**
     * Detects card on specific image.
     *
     * @param  rawImage  image
     * @param  speed     speed of detection
     * @return           document cornerPoints coordinates and their confidence
     */
    public CardResult detectCard(final RawImage rawImage, final Speed speed) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'documentImage' must not be null");
        }
        if (speed == null) {
            throw new IllegalArgumentException("'speed' must not be null");
        }
        try {
            SamColorImage documentImage = RawToImageConverter.fromRawImage(rawImage);

            // Output buffer for four corners as x,y pairs in the order toCornerList reads them:
            // x0, y0, x1, y1 and so on.
            int[] sourceCornerCoordinates = new int[8];
            IntByReference confidenceByReference = new IntByReference();
            DoubleByReference scoreByReference = new DoubleByReference();

            api.detectCard(
                    documentImage,
                    speed.getId(),
                    1,
                    sourceCornerCoordinates,
                    confidenceByReference,
                    scoreByReference);

            // The library reports corner confidence in thousandths: 875 becomes 0.875. A value
            // outside 0..1000 makes CornerQuad throw IllegalArgumentException, which the
            // SamException handler below does not wrap.
            final CornerQuad cornerQuad = CornerQuad.create(
                    CoordinateConverter.toCornerList(sourceCornerCoordinates),
                    (double) confidenceByReference.getValue() / 1_000.0d);

            // The returned image is converted back from documentImage after the native call, not
            // from the caller's rawImage.
            if (returnImages) {
                final CardResult.CardImage borderedImage = CardResult.CardImage
                        .fromImage(ImageToRawConverter.toRawImage(documentImage));
                return CardResult.create(scoreByReference.getValue(), cornerQuad, borderedImage);
            }
            // Without returnImages the result carries no image at all.
            return CardResult.create(scoreByReference.getValue(), cornerQuad, null);
        } catch (final SamException samException) {
            throw new EngineException(samException);
        }
    }

    /**
     * Recognizes characters on image.
     *
     * @param rawImage                    image
     * @param maxRotation                 from 0 to 10, how much image rotate relatively horizontal
     * @param featureModel                feature model
     * @param sequencerModel              sequencer model
     * @param maxRowsCount                maximum rows for recognition
     * @param maxCharactersCount          max characters for recognition
     * @return                            recognized text lines
     */
    public OcrResult recognize(
            final RawImage rawImage,
            final int maxRotation,
            final FeatureModel featureModel,
            final SequencerModel sequencerModel,
            final int maxRowsCount,
            final int maxCharactersCount) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }
        // Both ends are inclusive, so 0 and 10 are accepted.
        if (maxRotation > 10 || maxRotation < 0) {
            throw new IllegalArgumentException("'maxRotation' must be between 0 and 10");
        }
        if (featureModel == null) {
            throw new IllegalArgumentException("'featureModel' must not be null");
        }
        if (sequencerModel == null) {
            throw new IllegalArgumentException("'sequencerModel' must not be null");
        }
        // Each count must be at least 1; the output arrays and the text buffer in doRecognize are
        // sized from these counts.
        if (maxRowsCount <= 0) {
            throw new IllegalArgumentException("'maxRowsCount' must be greater than 0");
        }
        if (maxCharactersCount <= 0) {
            throw new IllegalArgumentException("'maxCharactersCount' must be greater than 0");
        }

        return this.recognizeSafely(
                rawImage,
                maxRotation,
                featureModel,
                sequencerModel,
                maxRowsCount,
                maxCharactersCount);
    }

    /**
     * Resizes image in given ratio.
     *
     * @param rawImage  source image
     * @param ratio     resize ratio
     * @return          new resized image
     */
    public RawImage resizeImage(final RawImage rawImage, final double ratio) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }
        if (ratio <= 0) {
            throw new IllegalArgumentException("'ratio' must be greater than 0.0");
        }

        try {
            // The cast truncates toward zero: a 101 x 75 image at ratio 0.5 becomes 50 x 37. A
            // ratio small enough to give 0 in either dimension leads to a zero-size allocation,
            // which JNA's Memory rejects.
            final int newWidth = (int) (rawImage.getWidth() * ratio);
            final int newHeight = (int) (rawImage.getHeight() * ratio);

            SamColorImage sourceImage = RawToImageConverter.fromRawImage(rawImage);
            SamColorImage resizedImage = allocateImage(newWidth, newHeight);

            // The ratio is not passed on; the native call takes the output size only from the
            // allocated target image.
            this.api.resize(sourceImage, resizedImage);
            return ImageToRawConverter.toRawImage(resizedImage);
        } catch (final SamException samException) {
            throw new EngineException(samException);
        }
    }

    /**
     * Warps image at the angle.
     *
     * @param image                   source image
     * @param rotation                rotation angle
     * @param preserveContentsAspect  preserve contents aspect
     * @return                        warped image
     */
    public RawImage warpImage(
            final Image2 image,
            final SamRotation rotation,
            final boolean preserveContentsAspect) {
        // Arguments are passed on unchecked.
        return this.imageOps.warp(image, rotation, preserveContentsAspect);
    }

    /**
     * Recognizes what quality image have.
     *
     * @param rawImage  image
     * @return          operation result which containing image quality assessments
     */
    public ImageQuality assessImageQuality(final RawImage rawImage) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }
        try {
            final SamColorImage SamColorImage = RawToImageConverter.fromRawImage(rawImage);
            final IntByReference brightness = new IntByReference();
            final IntByReference sharpness = new IntByReference();
            final IntByReference hotspotsScore = new IntByReference();

            this.api.assessQuality(
                    SamColorImage,
                    brightness,
                    sharpness,
                    hotspotsScore,
                    null
            );

            // Each score comes back in thousandths: a sharpness of 640 becomes 0.64.
            return ImageQuality.create(
                    (double) brightness.getValue() / 1_000.0d,
                    (double) sharpness.getValue() / 1_000.0d,
                    (double) hotspotsScore.getValue() / 1_000.0d);
        } catch (final SamException samException) {
            throw new EngineException(samException);
        }
    }

    /**
     * After detecting document point coordinates, use this method to align(rectify/crop) it.
     *
     * @param  rawImage              source image
     * @param  cornerPoints          detected card corner cornerPoints
     * @param  targetImageRectangle  crop target size (width, height)
     * @param  padding               set cropping padding
     * @return                       cropped image
     */
    public RawImage rectifyCard(
            final RawImage rawImage,
            final List<Point2> cornerPoints,
            final CropRect targetImageRectangle,
            final int padding) {

        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }
        if (cornerPoints == null) {
            throw new IllegalArgumentException("'cornerPoints' must not be null");
        }
        // The native rectify call receives exactly eight integers, four x,y pairs, built by
        // toCoordinateArray.
        if (cornerPoints.size() != 4) {
            throw new IllegalArgumentException("'cornerPoints.size()' must be equal 4");
        }
        if (targetImageRectangle == null) {
            throw new IllegalArgumentException("'targetImageRectangle' must not be null");
        }
        // Integer division: for a width of 201 the largest allowed padding is 100.
        if (padding > targetImageRectangle.getWidth() / 2) {
            throw new IllegalArgumentException("'padding' must not be greater than targetImageRectangle.getWidth() / 2");
        }
        if (padding > targetImageRectangle.getHeight() / 2) {
            throw new IllegalArgumentException("'padding' must not be greater than targetImageRectangle.getHeight() / 2");
        }

        try {
            final int[] sourceCornerCoordinates = CoordinateConverter.toCoordinateArray(cornerPoints);

            final SamColorImage sourceImage = RawToImageConverter.fromRawImage(rawImage);
            // The target corners sit padding pixels inside the target image, so the card is mapped
            // onto that inner rectangle.
            final int[] targetRectangle = this.rectangleCorners(
                    targetImageRectangle, padding);
            // The output image has the full target size; padding only shrinks the area the corners
            // are mapped to.
            final SamColorImage targetImage = this.allocateImage(
                    targetImageRectangle.getWidth(), targetImageRectangle.getHeight());

            this.api.rectify(
                    sourceImage, sourceCornerCoordinates, targetImage, targetRectangle, 0);

            return ImageToRawConverter.toRawImage(targetImage);
        } catch (final SamException samException) {
            throw new EngineException(samException);
        }
    }

    /**
     * Crops image using given rectangle.
     *
     * @param rawImage          source image
     * @param cropRect          rectangle to crop
     * @param contentsLimitful  contents extent parameter for cropping
     * @return                  cropped image
     */
    public RawImage cropImage(
            final RawImage rawImage,
            final CropRect cropRect,
            final double contentsLimitful) {
        // Arguments are passed on unchecked.
        return this.imageOps.crop(rawImage, cropRect, contentsLimitful);
    }

    /**
     * Wraps native engine exceptions of recognition into {@link EngineException}
     *
     * @param  rawImage            image
     * @param  maxRotation         from 0 to 10, how much image rotate relatively horizontal
     * @param  featureModel        feature model
     * @param  sequencerModel      sequencer model
     * @param  maxRowsCount        maximum rows for recognition
     * @param  maxCharactersCount  max characters for recognition
     * @return                     recognized text lines
     */
    private OcrResult recognizeSafely(
            final RawImage rawImage,
            final int maxRotation,
            final FeatureModel featureModel,
            final SequencerModel sequencerModel,
            final int maxRowsCount,
            final int maxCharactersCount) {
        // Only SamException is wrapped; IllegalArgumentException from the result constructors,
        // such as a confidence above 1000 thousandths, passes through unchanged.
        try {
            return this.doRecognize(
                    rawImage, maxRotation, featureModel, sequencerModel, maxRowsCount, maxCharactersCount);
        } catch (final SamException samException) {
            throw new EngineException(samException);
        }
    }

    /**
     * Recognizes characters on image with specific parameters
     *
     * @param  rawImage  cropped image
     * @param  maxRotation  from 0 to 10, how much image rotate relatively horizontal
     * @param  featureModel  feature model
     * @param  sequencerModel  sequencer model
     * @param  maxRowsCount  maximum rows for recognition
     * @param  maxCharactersCount  max characters for recognition
     * @return             recognized text lines
     */
    private OcrResult doRecognize(
            final RawImage rawImage,
            final int maxRotation,
            final FeatureModel featureModel,
            final SequencerModel sequencerModel,
            final int maxRowsCount,
            final int maxCharactersCount) {
        SamColorImage sourceImage = RawToImageConverter.fromRawImage(rawImage);

        // Each call copies both models into fresh native memory, so every recognition pays for a
        // full copy of each model.
        ByteByReference featureModelByReference = featureModel.toByteReference();
        ByteByReference sequencerModelByReference = sequencerModel.toByteReference();

        // For 10 characters this reserves 41 bytes.
        final int allocationSize = bufferSize(maxCharactersCount);
        ByteByReference buffer = allocateBuffer(allocationSize);

        // One confidence slot per allowed row and one x and one y slot per allowed character; the
        // library writes into these arrays in place.
        int[] outLineConfidence = new int[maxRowsCount];
        int[] outCharactersPositionX = new int[maxCharactersCount];
        int[] outCharactersPositionY = new int[maxCharactersCount];

        IntByReference rows = new IntByReference();
        IntByReference confidenceByReference = new IntByReference();

        this.api.recognize(
                sourceImage,
                maxRotation,
                featureModelByReference,
                sequencerModelByReference,
                maxRowsCount,
                maxCharactersCount,
                buffer,
                outLineConfidence,
                outCharactersPositionX,
                outCharactersPositionY,
                rows,
                confidenceByReference
        );

        // The same allocationSize bounds the read, so the string never extends past the native
        // buffer.
        return this.parseResult(
                buffer,
                allocationSize,
                outCharactersPositionX,
                outCharactersPositionY,
                outLineConfidence,
                confidenceByReference
        );
    }

    /**
     * Parses engine output
     *
     * @param sequencerOutput    pointer with recognized characters
     * @param outputSize         out buffer size
     * @param charactersPositionX  positions of characters relative x axis
     * @param charactersPositionY positions of characters relative y axis
     * @param rowsConfidence      array that contains confidence score for every recognition line
     * @param totalConfidence     total image recognition reliability
     * @return parsed recognized text lines
     */
    private OcrResult parseResult(
            final ByteByReference sequencerOutput,
            final int outputSize,
            final int[] charactersPositionX,
            final int[] charactersPositionY,
            final int[] rowsConfidence,
            final IntByReference totalConfidence) {

        // Reading stops at the first zero byte, or at outputSize when there is none.
        final String resultString = this.readString(sequencerOutput.getPointer(), outputSize);
        final String[] resultLines = org.apache.commons.lang3.StringUtils.splitPreserveAllTokens(resultString, '\n');
        final List<List<Point2>> allCharactersCoordinates = this.groupCharacterCoordinates(
                charactersPositionX, charactersPositionY, resultString);
        final List<TextLine> textLines = new ArrayList<>();

        // Line i takes rowsConfidence[i] and the i-th coordinate group, so the number of lines
        // must not exceed maxRowsCount or the number of groups.
        for (int lineIndex = 0; lineIndex < resultLines.length; lineIndex++) {
            // Rotation is always 0 here; no per-line rotation is read from the library.
            textLines.add(TextLine.create(resultLines[lineIndex],
                    ((double) rowsConfidence[lineIndex]) / 1_000.0d,
                    0,
                    allCharactersCoordinates.get(lineIndex)));
        }
        // Total confidence is also in thousandths and must map into 0..1, or OcrResult rejects it.
        return OcrResult.create(textLines, (double) totalConfidence.getValue() / 1_000.0d);
    }

    /**
     * Returns char coordinates as 2D list. Points grouped by rows.
     *
     * @param xCoordinates  characters position X
     * @param yCoordinates  array of characters position Y
     * @param outputLines   recognized text
     * @return              grouped point lists
     */
    private List<List<Point2>> groupCharacterCoordinates(
            final int[] xCoordinates,
            final int[] yCoordinates,
            final String outputLines) {
        // Splits at each newline, so n newlines give n + 1 groups, an empty string gives one empty
        // group, and a trailing newline gives a final empty group.
        final List<List<Point2>> characterPoints = new ArrayList<>();
        List<Point2> coordinates = new ArrayList<>();
        final char[] chars = outputLines.toCharArray();

        for (int i = 0; i < outputLines.length(); i++) {
            if (chars[i] == '\n') {
                // A copy is stored because coordinates is cleared and reused for the next line.
                characterPoints.add(new ArrayList<>(coordinates));
                coordinates.clear();
            } else {
                // Coordinates are indexed by the character's position in the whole string,
                // newlines included: in "AB\nC" the C takes index 3 and index 2 is skipped. The
                // index counts UTF-16 chars, so a character outside the Basic Multilingual Plane
                // uses two indices.
                coordinates.add(Point2.of(xCoordinates[i], yCoordinates[i]));
            }
        }
        characterPoints.add(new ArrayList<>(coordinates));

        return characterPoints;
    }

    /**
     * Returns corner points of image using x and y offsets
     *
     * @param dstImageRectangle dst image rectange
     * @param padding           padding
     * @return corner points
     */
    private int[] rectangleCorners(
            final CropRect dstImageRectangle,
            final int padding) {
        // Same order and layout as the source corners: top left, top right, bottom right, bottom
        // left as x,y pairs. The last pixel is at size - 1: width 200, height 100 and padding 10
        // give (10,10), (189,10), (189,89), (10,89).
        final int[] dstRectangle = new int[8];

        //top left
        dstRectangle[0] = padding;
        dstRectangle[1] = padding;

        //top right
        dstRectangle[2] = dstImageRectangle.getWidth() - 1 - padding;
        dstRectangle[3] = padding;

        //bottom right
        dstRectangle[4] = dstImageRectangle.getWidth() - 1 - padding;
        dstRectangle[5] = dstImageRectangle.getHeight() - 1 - padding;

        //bottom left
        dstRectangle[6] = padding;
        dstRectangle[7] = dstImageRectangle.getHeight() - 1 - padding;

        return dstRectangle;
    }

    /**
     * Returns non-zero byte length in given array
     *
     * @param  arr  byte array
     * @return      non-zero byte length
     */
    private int nullTerminatedLength(final byte[] arr) {
        int i = 0;

        // Returns arr.length when no zero byte is present, so a completely filled buffer is
        // decoded in full.
        while (i < arr.length && arr[i] != 0) {
            i++;
        }

        return i;
    }

    /**
     * Reads string from pointer
     *
     * @param pointer pointer with bytes
     * @param size pointer size
     * @return String from bytes
     */
    private String readString(final Pointer pointer, final int size) {
        final byte[] arr = pointer.getByteArray(0, size);
        final int length = this.nullTerminatedLength(arr);
        // Bytes are decoded as UTF-8; malformed sequences become replacement characters rather
        // than an exception.
        return new String(arr, 0, length, StandardCharsets.UTF_8);
    }

    /**
     * Allocates buffer for out type string
     *
     * @param size necessary buffer size
     * @return buffer with alocated memory
     */
    private ByteByReference allocateBuffer(final int size) {
        // JNA frees this memory once it is no longer reachable, so the buffer keeps it alive
        // through setPointer for the native call.
        final Memory memory = new Memory(size);
        final ByteByReference buffer = new ByteByReference();
        buffer.setPointer(memory);
        return buffer;
    }

    /**
     * Creates out buffer size
     *
     * @param maxCharactersCount maximum characters which can be recognized on image
     * @return size of out buffer
     */
    private int bufferSize(final int maxCharactersCount) {
        // Four bytes per character covers the longest UTF-8 encoding of one code point, plus one
        // byte for the terminating zero: 10 characters give 41 bytes. The product is int
        // arithmetic and overflows above 536,870,911 characters.
        return maxCharactersCount * 4 + 1;
    }

    /**
     * Allocates memory for image
     *
     * @param width  image width
     * @param height image height
     * @return image
     */
    private SamColorImage allocateImage(final int width, final int height) {
        final SamColorImage result = new SamColorImage();
        result.width = width;
        result.height = height;
        // Four bytes per pixel. The long cast keeps width * height * 4 from overflowing int: 1920
        // x 1080 needs 8,294,400 bytes.
        result.imageArray = new Memory((long) width * height * 4);
        return result;
    }

    /**
     * Load native library and create Engine instances
     *
     * @param libraryPath   the path of the library
     * @param returnImages if true, engine returns intermediate images
     * @return the engine instance
     */
    private static Engine load(final String libraryPath, final boolean returnImages) {

        // The same library handle feeds both the API wrapper and the image processor below.
        final EngineLibrary instance = Native.load(libraryPath, EngineLibrary.class);

        final EngineApi api = new EngineApi(instance);

        final SamImageProcessor imgOps1 = new SamImageProcessor(instance);
        final ImageOperations ops = new ImageOperations(imgOps1);
        return new Engine(api, ops, returnImages);
    }
}
