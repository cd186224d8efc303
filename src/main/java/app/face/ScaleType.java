/*
 * Chooses how FaceQualityCalculator.calculate measures a face: against the crop rectangle or
 * against the full oriented image.
 */
package app.face;

public enum ScaleType {
   CENTER_INSIDE,
   CENTER_CROP;

}
