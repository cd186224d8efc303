/*
 * Drives a face capture through an ordered list of steps, fed by onFrame for each camera frame and
 * by onTimeout. start resets the session and enters VALIDATING at the first step. Each frame then
 * re-evaluates the steps: the current step moves forward when in range, and an earlier step that
 * is no longer stable sends the session back to it. Once the last step is in range, the state
 * becomes CAPTURING, and frames in which every step is stable compete on quality score. When more
 * than captureWindowMillis has passed, either onFrame or onTimeout returns the state to IDLE and
 * hands the best frame to onCandidate.
 */
package app.face;

import android.text.TextUtils;

import com.bribetra.dot.core.DebugLog;

import java.util.ArrayList;
import java.util.List;


public final class CaptureController {
    private static final String TAG = "dot-face:".concat(CaptureController.class.getSimpleName());

    /**
     * The step passed to onStepChanged is null while no step is selected, and the metrics are the
     * latest frame seen, which is null before any frame arrives.
     */
    public interface CaptureListener {
        void onStepChanged(CaptureStep step, FaceMetrics metrics);

        void onCandidate(FaceMeasurement measurement);
    }

    public enum CaptureState {
        IDLE,
        VALIDATING,
        CAPTURING
    }

    /**
     * Wall-clock time at which CAPTURING was entered; both the frame path and the timeout path
     * measure the window from it.
     */
    private long captureStartMillis;
    private long captureWindowMillis;
    private CaptureListener listener;
    private CaptureState state = CaptureState.IDLE;
    /**
     * -1 means no step is selected, which makes getCurrentStep return null; otherwise it indexes
     * steps.
     */
    private int stepIndex;
    /**
     * The constructor keeps the caller's list itself, and onFrame overwrites its entries with each
     * step's evaluated result.
     */
    private List<CaptureStep> steps;
    private FaceMetrics lastFrame;
    private FaceMeasurement candidate;

    public CaptureController(CaptureListener listener, ArrayList<CaptureStep> steps) {
        this.listener = listener;
        this.steps = steps;
        captureWindowMillis = 2000;
    }

    /**
     * Does nothing when the index is already current. Otherwise it finds the step's class name
     * among capture.CaptureStep values to log a readable name, then notifies the listener. A class
     * with no match throws IllegalArgumentException after stepIndex has already changed.
     */
    private void changeStep(int index) {
        if (stepIndex != index) {
            stepIndex = index;
            CaptureStep step = getCurrentStep();
            StringBuilder builder = new StringBuilder("Changing current capture step to: ");
            // The step's class name identifies its type
            for (capture.CaptureStep current : capture.CaptureStep.values()) {
                if (TextUtils.equals(current.getCaptureStepName(), step.getClass().getName())) {
                    DebugLog.info(TAG, builder.append(current.name()).toString());
                    if (listener != null) {
                        listener.onStepChanged(step, lastFrame);
                    }
                    return;
                }
            }
            throw new IllegalArgumentException("Invalid CaptureStep: " + step);
        }
    }

    public synchronized void start() {
        DebugLog.info(TAG, "Start.");
        candidate = null;
        // Setting -1 first guarantees that changeStep(0) sees a different index and so notifies
        // the listener.
        stepIndex = -1;
        state = CaptureState.VALIDATING;
        // Because stepIndex is still -1, this first notification reports a null step.
        listener.onStepChanged(getCurrentStep(), lastFrame);
        changeStep(0);
    }

    public CaptureState getState() {
        return state;
    }

    public synchronized CaptureStep getCurrentStep() {
        if (stepIndex == -1) {
            return null;
        }
        return steps.get(stepIndex);
    }

    public boolean isActive() {
        return state != CaptureState.IDLE;
    }

    public synchronized void onFrame(FaceMeasurement measurement) {
        long timeSinceCaptureStarted;
        switch (state) {
            case VALIDATING:
                // Every step is evaluated on each frame, including steps after the current one,
                // and the new instance returned by evaluate replaces the old one.
                for (int i = 0; i < steps.size(); i++) {
                    lastFrame = measurement.getMetrics();
                    steps.set(i, steps.get(i).evaluate(lastFrame));
                    // Earlier steps only need to stay stable, which is judged on the target range,
                    // while the current step needs the strict range. For example, at step 2, if
                    // step 0 becomes unstable, the session returns to step 0 and the frame ends.
                    if (i < stepIndex) {
                        if (!steps.get(i).isStable()) {
                            DebugLog.info(TAG, "Reverting step to: " + steps.get(i));
                            changeStep(i);
                            return;
                        }
                    } else if (i == stepIndex) {
                        if (steps.get(i).isInRange()) {
                            if (i + 1 < steps.size()) {
                                // The loop continues with i + 1, which now equals stepIndex, so
                                // one frame can advance several steps. With three steps all in
                                // range, stepIndex goes 0, 1, 2 and the session then enters
                                // CAPTURING.
                                changeStep(i + 1);
                            } else {
                                // stepIndex stays on the last step, and the frame that completed
                                // validation becomes the first candidate, so a candidate exists
                                // before any capture frame is compared.
                                state = CaptureState.CAPTURING;
                                listener.onStepChanged(getCurrentStep(), lastFrame);
                                candidate = measurement;
                                captureStartMillis = System.currentTimeMillis();
                            }
                        } else {
                            // Later steps are not evaluated while the current step is out of
                            // range.
                            return;
                        }
                    }
                }
                return;
            case CAPTURING:
                boolean capturingDone = true;
                FaceMetrics metrics = measurement.getMetrics();
                int i = 0;
                // Evaluation stops at the first unstable step, so the steps after it keep their
                // previous results for this frame.
                while (i < steps.size()) {
                    lastFrame = metrics;
                    steps.set(i, steps.get(i).evaluate(metrics));
                    if (steps.get(i).isStable()) {
                        i++;
                    } else {
                        capturingDone = false;
                        break;
                    }
                }
                // Keeps the stable frame with the highest quality score. Because the test is
                // strictly greater, a tie keeps the earlier frame.
                if (capturingDone && (candidate == null || measurement.getQualityScore() > candidate.getQualityScore())) {
                    candidate = measurement;
                }
                // The window is checked on every capture frame, even unstable ones. With the 2000
                // ms window, the first frame after 2 s dispatches the best candidate so far.
                timeSinceCaptureStarted = System.currentTimeMillis() - captureStartMillis;
                long j = captureWindowMillis;
                if (timeSinceCaptureStarted > j) {
                    FaceMeasurement capture = candidate;
                    DebugLog.info(TAG, "Dispatching candidate.");
                    state = CaptureState.IDLE;
                    if (state == CaptureState.VALIDATING || state == CaptureState.CAPTURING) {
                        listener.onStepChanged(getCurrentStep(), lastFrame);
                    }
                    if (listener != null) {
                        listener.onCandidate(capture);
                    }
                    state = CaptureState.IDLE;
                    if (state == CaptureState.VALIDATING || state == CaptureState.CAPTURING) {
                        listener.onStepChanged(getCurrentStep(), lastFrame);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lets the window close when frames stop arriving, using the same dispatch as onFrame. In
     * VALIDATING it sends the session back to the first step, which has no effect if that step is
     * already current. IDLE ignores the call.
     */
    public synchronized void onTimeout() {
        switch (state) {
            case CAPTURING:
                long timeSinceCaptureStarted = System.currentTimeMillis() - captureStartMillis;
                long j = captureWindowMillis;
                if (timeSinceCaptureStarted > j) {
                    FaceMeasurement capture = candidate;
                    DebugLog.info(TAG, "Dispatching candidate.");
                    state = CaptureState.IDLE;
                    if (state == CaptureState.VALIDATING || state == CaptureState.CAPTURING) {
                        listener.onStepChanged(getCurrentStep(), lastFrame);
                    }
                    if (listener != null) {
                        listener.onCandidate(capture);
                    }
                    state = CaptureState.IDLE;
                    if (state == CaptureState.VALIDATING || state == CaptureState.CAPTURING) {
                        listener.onStepChanged(getCurrentStep(), lastFrame);
                    }
                }
                return;
            case VALIDATING:
                changeStep(0);
                return;
            default:
                return;
        }
    }
}
