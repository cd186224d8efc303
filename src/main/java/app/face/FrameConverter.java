/*
 * Method-less type; FrameMapper holds an ImageBytesExtractor through it.
 */
package app.face;

public interface FrameConverter {
}
