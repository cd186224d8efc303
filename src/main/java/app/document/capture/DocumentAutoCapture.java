/*
 * Contract for a CameraX frame analyser that exposes placeholder rectangles and capture state as
 * StateFlows, plus its executor, event consumption, and start and stop.
 */
package app.document.capture;

import androidx.camera.core.ImageAnalysis;
import kotlinx.coroutines.flow.StateFlow;

import java.util.concurrent.Executor;

public interface DocumentAutoCapture extends ImageAnalysis.Analyzer {
    StateFlow<PlaceholderRectangles> getAnalysisResults();
    StateFlow<SydeVioState> getCaptureState();
    Executor getExecutor();
    void consumeEvent(SydeVioState.CaptureEvent callback);
    void start();
    void stop();
}
