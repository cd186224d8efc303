/*
 * Runs one-time setup of the face library on a single background thread and reports the outcome to
 * a listener. Setup deploys the configured modules through a pipeline built with three analyzers,
 * then starts the native face engine with the licence and the deployed path, then creates the face
 * handler, and only after all of that marks the manager initialised. Once setup has succeeded, a
 * later call reports an error instead of redoing the work. Any exception thrown during setup is
 * turned into a failed result and is not rethrown. The manager is a single shared instance built
 * on first use.
 */
package dortelin;

import com.bribetra.dot.core.DebugLog;
import com.bribetra.iface.IFace;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.face.FaceHandlerProvider;
import app.face.ModuleCategoryValidator;
import app.face.ModuleDependencyValidator;
import app.face.ModuleDeployer;
import app.face.QualityConstants;
import app.face.ResultTag;
import app.face.ResultsCallback;
import app.face.VersionChecker;
import modules.ModuleCategory;
import modules.ModuleId;
import modules.ModuleInfo;

public final class IxvoViaManager {
    private static final String TAG = "dot-face:".concat("IxvoViaLibrary");

    /**
     * A single thread runs each initialize request in submission order, so a second call starts
     * only after the first has finished and sees its outcome.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * The constructor always stores a ModuleDeployer here, which is why every method can safely
     * cast this field.
     */
    private final ResultTag detectionPipeline;
    /**
     * This flag becomes true only at the end of a fully successful setup, so a failed attempt
     * leaves it false and a later call can try again.
     */
    private final AtomicBoolean initialized;

    private IxvoViaManager() {
        List<ResultsCallback> analyzers = Arrays.asList(new ModuleCategoryValidator(), new ModuleDependencyValidator(), new VersionChecker());
        this.detectionPipeline = new ModuleDeployer(analyzers, new QualityConstants());
        this.initialized = new AtomicBoolean();
    }

    private void initIFace(byte[] licence, String pathToResources) {
        DebugLog.info(TAG, "Initializing " + IFace.getInstance().getVersion() + "...");
        IFace.getInstance().setParam("pa.enable_set_private_params", "true");
        IFace.getInstance().setParam("exclusive.passive_liveness.phrase", "PASSIVE_LIVENESS_PHRASE_PLACEHOLDER");
        IFace.getInstance().initWithLicence(licence, pathToResources);
        DebugLog.info(TAG, "IFace initialized successfully.");
    }

    private void createFaceHandler(FaceConfiguration configuration) {
        DebugLog.info(TAG, "Creating FaceHandler...");
        FaceHandlerProvider.getFaceHandler(configuration);
        DebugLog.info(TAG, "FaceHandler created successfully.");
    }

    public boolean addProcessor(ModuleCategory processorId) {
        return ((ModuleDeployer) this.detectionPipeline).hasCategory(processorId);
    }

    public List<ModuleInfo> getProcessors() {
        return ((ModuleDeployer) this.detectionPipeline).getActiveModules();
    }

    public static IxvoViaManager getInstance() {
        return InitStatus.getInstance();
    }

    public boolean removeProcessor(ModuleId processorId) {
        return ((ModuleDeployer) this.detectionPipeline).hasModule(processorId);
    }

    public boolean isInitialized() {
        return this.initialized.get();
    }

    public void initialize(FaceConfiguration configuration, InitListener listener) {
        // Both arguments are checked on the caller's thread, so bad input throws at once instead
        // of being reported to the listener.
        if (configuration == null) {
            throw new IllegalArgumentException("'configuration' must not be null");
        } else if (listener != null) {
            // The method returns at once, and the result arrives later through the listener, on
            // the executor's thread.
            this.executor.execute(() -> initSafely(configuration, listener));
        } else {
            throw new IllegalArgumentException("'listener' must not be null");
        }
    }

    private void initSafely(FaceConfiguration configuration, InitListener listener) {
        try {
            doInit(configuration, listener);
        } catch (Exception e) {
            listener.onResult(InitResult.failed(e));
        }
    }

    private void doInit(FaceConfiguration configuration, InitListener listener) {
        InitResult initResult;
        DebugLog.info(TAG, "Initializing DOT Android Face: 5.5.1...");
        // A repeat call after success reports a failure and does not touch the engine again.
        if (this.initialized.get()) {
            initResult = InitResult.failed(new RuntimeException("DOT Android Face is already initialized."));
        } else {
            // Deploys the configured modules and returns the path that the engine is then given as
            // its resource location.
            String dependencyPath = ((ModuleDeployer) this.detectionPipeline).deployModules(configuration.getContext(), configuration.getProcessors());
            initIFace(configuration.getLicence(), dependencyPath);
            createFaceHandler(configuration);
            this.initialized.set(true);
            initResult = InitResult.ok();
        }
        listener.onResult(initResult);
    }

    // Lazily created singleton holder.
    private static class InitStatus {
        /**
         * Class initialisation runs only once, under the JVM's lock, so threads calling at the
         * same moment still share one instance.
         */
        private static final IxvoViaManager instance = new IxvoViaManager();

        static IxvoViaManager getInstance() {
            return instance;
        }
    }

    /**
     * The outcome handed to the listener is either OK with a null error, or ERROR carrying the
     * exception that caused it.
     */
    public static final class InitResult {
        private final Exception error;
        private final ResultStatus status;

        public enum ResultStatus {
            OK,
            ERROR
        }

        private InitResult(ResultStatus status2, Exception error2) {
            this.status = status2;
            this.error = error2;
        }

        public static InitResult ok() {
            return new InitResult(ResultStatus.OK, null);
        }

        public static InitResult failed(Exception error2) {
            return new InitResult(ResultStatus.ERROR, error2);
        }

        public Exception getError() {
            return this.error;
        }

        public ResultStatus getStatus() {
            return this.status;
        }
    }

    public interface InitListener {
        void onResult(InitResult initResult);
    }
}
