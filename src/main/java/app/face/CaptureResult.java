/*
 * Holds the values of one capture: scores, a point, frame width and height, frame index, a
 * template and the capture state. All fields are set only in the constructor, and there are no
 * setters.
 */
package app.face;

import ocr.Point2;

public final class CaptureResult {
    private Integer bestScore;
    private CaptureController.CaptureState captureState;
    private int height;
    private int frameIndex;
    private Integer score;
    private ScaledImageLayout template;
    private Point2 state;
    private int width;

    /**
     * The position argument is stored in the state field and comes back from getState, while the
     * state argument comes back from getCaptureState.
     */
    public CaptureResult(Integer score, Point2 position, Integer bestScore, Integer captureQuality, int width, int height, int frameIndex, ScaledImageLayout template, CaptureController.CaptureState state) {
        this.score = score;
        this.state = position;
        this.bestScore = bestScore;
        this.width = width;
        this.height = height;
        this.frameIndex = frameIndex;
        this.template = template;
        this.captureState = state;
    }

    public Integer getBestScore() {
        return bestScore;
    }

    public Point2 getState() {
        return state;
    }

    public int getHeight() {
        return height;
    }

    public Integer getScore() {
        return score;
    }

    public CaptureController.CaptureState getCaptureState() {
        return captureState;
    }

    public int getWidth() {
        return width;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    public ScaledImageLayout getTemplate() {
        return template;
    }
}
