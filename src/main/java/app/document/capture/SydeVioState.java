/*
 * Immutable UI-state snapshot of document auto capture. It holds the latest detection, the current
 * phase, the final capture result and two sets of capture events: those raised and those already
 * consumed. Changes are made by copying through copy$default, whose bitmask chooses which fields
 * keep their current values. Detection, phase and result may be null; the two event sets may not.
 */
package app.document.capture;

import app.valvono.DocumentDetection;
import kotlin.collections.SetsKt;
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class SydeVioState {
    private final Set<CaptureEvent> consumedEvents;
    private final Set<CaptureEvent> events;
    private final DocumentAutoCaptureResult result;

    public SydeVioState() {
        // Mask 31 sets every default bit, giving null detection, phase and result and two empty
        // event sets.
        this(null, 31);
    }

    public SydeVioState(Set set, int i) {
        // Bit 8 replaces events with an empty set and bit 16 does the same for consumed events.
        // Bits 1, 2 and 4 have no effect because this constructor always passes null for those
        // fields.
        this(null, null, null, (i & 8) != 0 ? SetsKt.emptySet() : set, (i & 16) != 0 ? SetsKt.emptySet() : null);
    }

    public SydeVioState(DocumentDetection detection, DocumentPhase phase, DocumentAutoCaptureResult result, Set<? extends CaptureEvent> events, Set<? extends CaptureEvent> consumedEvents) {
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(consumedEvents, "consumedEvents");
        this.detection = detection;
        this.phase = phase;
        this.result = result;
        // The sets are stored as passed, without copying, so mutating them later changes this
        // state.
        this.events = (Set<CaptureEvent>) events;
        this.consumedEvents = (Set<CaptureEvent>) consumedEvents;
    }

    /**
     * Each set bit keeps the existing value: 1 for detection, 2 for phase, 4 for result, 8 for
     * events and 16 for consumed events. Example: mask 23 (1+2+4+16) keeps everything except
     * events, which take the passed set.
     */
    public static SydeVioState copy$default(SydeVioState documentAutoCaptureProcessingUiState, DocumentDetection detection, DocumentPhase phase, DocumentAutoCaptureResult result, Set set, Set set2, int i) {
        if ((i & 1) != 0) {
            detection = documentAutoCaptureProcessingUiState.detection;
        }
        if ((i & 2) != 0) {
            phase = documentAutoCaptureProcessingUiState.phase;
        }
        if ((i & 4) != 0) {
            result = documentAutoCaptureProcessingUiState.result;
        }
        Set set3 = set;
        if ((i & 8) != 0) {
            set3 = documentAutoCaptureProcessingUiState.events;
        }
        Set set4 = set2;
        if ((i & 16) != 0) {
            set4 = documentAutoCaptureProcessingUiState.consumedEvents;
        }
        // These checks run after defaults are applied, so null may be passed for a set whose bit
        // is set.
        Intrinsics.checkNotNullParameter(set3, "events");
        Intrinsics.checkNotNullParameter(set4, "consumedEvents");
        return new SydeVioState(detection, phase, result, set3, set4);
    }

    public final Set<CaptureEvent> getEvents() {
        return this.events;
    }

    public final Set<CaptureEvent> getConsumedEvents() {
        return this.consumedEvents;
    }

    public final DocumentPhase getPhase() {
        return this.phase;
    }

    public final DocumentDetection getDetection() {
        return this.detection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydeVioState)) {
            return false;
        }
        SydeVioState documentAutoCaptureProcessingUiState = (SydeVioState) obj;
        if (!Intrinsics.areEqual(this.detection, documentAutoCaptureProcessingUiState.detection)) {
            return false;
        }
        if (this.phase != documentAutoCaptureProcessingUiState.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, documentAutoCaptureProcessingUiState.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, documentAutoCaptureProcessingUiState.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consumedEvents, documentAutoCaptureProcessingUiState.consumedEvents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null detection, phase or result contributes 0. events and consumedEvents are non-null
        // by construction.
        return ((((((((this.detection == null ? 0 : this.detection.hashCode()) * 31) + (this.phase == null ? 0 : this.phase.hashCode())) * 31) + (this.result != null ? this.result.hashCode() : 0)) * 31) + this.events.hashCode()) * 31) + this.consumedEvents.hashCode();
    }

    @Override
    public final String toString() {
        DocumentDetection documentDetection = this.detection;
        DocumentPhase documentPhase = this.phase;
        DocumentAutoCaptureResult documentAutoCaptureResult = this.result;
        Set<CaptureEvent> set = this.events;
        Set<CaptureEvent> set2 = this.consumedEvents;
        // The printed label is DocumentAutoCaptureProcessingUiState.
        return "DocumentAutoCaptureProcessingUiState(detection=" + documentDetection + ", phase=" + documentPhase + ", result=" + documentAutoCaptureResult + ", events=" + set + ", consumedEvents=" + set2 + ")";
    }
    private final DocumentDetection detection;
    private final DocumentPhase phase;
    public final DocumentAutoCaptureResult getResult() {
        return this.result;
    }
    public enum CaptureEvent {
        CANDIDATE_SELECTION_STARTED,
        CAPTURED,
        READY,
        STOPPED
    }
}
