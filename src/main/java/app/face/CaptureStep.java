/*
 * Base type for one capture check. evaluate returns a step whose inRange, stable and message
 * fields describe a single frame's metrics.
 */
package app.face;

public abstract class CaptureStep {
    /**
     * CaptureController advances the current step on inRange and keeps earlier steps only while
     * stable holds.
     */
    protected boolean inRange;
    protected Integer message = null;
    protected boolean stable;

    public abstract CaptureStep evaluate(FaceMetrics metrics);

    public abstract int getKind();

    public abstract int getPhase();

    public final boolean isInRange() {
        return inRange;
    }

    public int getLevel() {
        return 0;
    }

    public final boolean isStable() {
        return stable;
    }

    public Integer getMessage() {
        return message;
    }

    public Integer getSecondaryMessage() {
        return null;
    }
}
