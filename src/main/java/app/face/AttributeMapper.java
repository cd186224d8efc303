/*
 * Declares one mapping from a detected face to a FaceAttribute value.
 */
package app.face;

import com.bribetra.dot.face.quality.FaceAttribute;

import detection.DetectedFace;

public interface AttributeMapper {
    FaceAttribute mapAttribute(DetectedFace face);
}
