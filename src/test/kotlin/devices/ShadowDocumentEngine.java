package devices;

import static org.robolectric.util.reflector.Reflector.reflector;

import app.sam.SamImageProcessor;
import bridge.EngineApi;
import bridge.EngineLibrary;
import bridge.StandInEngineLibrary;
import core.ImageOperations;
import ocr.Engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Robolectric shadow (named in robolectric.properties) for the step of ocr.Engine that loads the native
 * document engine "samdocument" through JNA (Native.load), which has no build for this host. JNA itself
 * cannot be shadowed (Robolectric never loads com.sun.* classes into its sandbox), so for that library
 * the engine is wired, as Engine.load wires the loaded library, on the plain Java stand-in
 * stubs/bridge/StandInEngineLibrary; the rest of ocr.Engine (start-up with its licence key, every
 * operation) runs unchanged and meets the stand-in's licence check. Any other library loads as in Engine.
 */
@Implements(Engine.class)
public class ShadowDocumentEngine {

    static final String SAM_DOCUMENT = "samdocument";

    @Implementation
    protected static Engine load(String libraryPath, boolean returnImages) {
        if (!SAM_DOCUMENT.equals(libraryPath)) {
            return reflector(EngineReflector.class).load(libraryPath, returnImages);
        }
        final EngineLibrary instance = new StandInEngineLibrary();
        return ReflectionHelpers.callConstructor(Engine.class,
                ClassParameter.from(EngineApi.class, new EngineApi(instance)),
                ClassParameter.from(ImageOperations.class, new ImageOperations(new SamImageProcessor(instance))),
                ClassParameter.from(boolean.class, returnImages));
    }

    @ForType(Engine.class)
    interface EngineReflector {
        @Static
        @Direct
        Engine load(String libraryPath, boolean returnImages);
    }
}
