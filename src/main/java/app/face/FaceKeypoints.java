/*
 * Bundles a detected Face with the frame it came from, the eye, nose-tip and mouth-corner points
 * read from it, and a derived face center. The static factory of reads the eye distance and
 * keypoints from the Face. The constructor stores them and computes the center from the two eye
 * points.
 */
package app.face;

import com.bribetra.iface.Face;
import com.bribetra.iface.Keypoint;
import com.bribetra.iface.enums.FaceAttributeId;
import com.bribetra.iface.enums.KeypointID;

/**
 * Keypoints of a {@link Face} together with the photograph the face was detected in.
 */
public final class FaceKeypoints {
    private final Face face;
    private final geometry.Point2 eyeLeft;
    private final geometry.Point2 eyeRight;
    private final geometry.Point2 noseTip;
    private final geometry.Point2 mouthLeftCorner;
    private final geometry.Point2 mouthRightCorner;
    private final geometry.Point2 faceCenter;
    private final CapturedFrame photo;
    private int eyeDistance;

    private FaceKeypoints(Face face, CapturedFrame photo, int eyeDistance, geometry.Point2 eyeLeft, geometry.Point2 eyeRight, geometry.Point2 noseTip, geometry.Point2 mouthLeftCorner, geometry.Point2 mouthRightCorner) {
        this.face = face;
        this.photo = photo;
        // Must be assigned before computeFaceCenter runs below, because that method reads this
        // field rather than a parameter; assigned later, the downward offset would be 0.
        this.eyeDistance = eyeDistance;
        this.eyeLeft = eyeLeft;
        this.eyeRight = eyeRight;
        this.noseTip = noseTip;
        this.mouthLeftCorner = mouthLeftCorner;
        this.mouthRightCorner = mouthRightCorner;
        this.faceCenter = computeFaceCenter(eyeLeft, eyeRight);
    }

    private geometry.Point2 computeFaceCenter(geometry.Point2 eyeLeft, geometry.Point2 eyeRight) {
        // Worked example: eyes at (100, 200) and (140, 204) with eyeDistance 40 give x = 120 and y
        // = 202 + 10 = 212. eyeDistance / 4 is integer division, so 42 also adds 10.
        var x = (eyeLeft.getX() + eyeRight.getX()) / 2;

        // Move point to face center rather than middle between eyes: a quarter of the eye distance below the eyes
        var y = (eyeLeft.getY() + eyeRight.getY()) / 2 + eyeDistance / 4;
        return new geometry.Point2(x, y);
    }

    /**
     * Creates face location descriptor of {@link Face} object placed in specified photograph
     *
     * @param face detected face
     * @param photo photograph {@code face} is placed in
     * @return face location descriptor
     */
    public static FaceKeypoints of(Face face, CapturedFrame photo) {
        // The cast truncates the float attribute toward zero, so 41.9 becomes 41.
        var eyeDistance = (int)face.getAttribute(FaceAttributeId.EYE_DISTANCE);
        // The code below takes index 0 as the nose tip, 1 as the left mouth corner and 2 as the
        // right mouth corner, matching the order of the requested ids.
        Keypoint[] noseTip = face.getKeypoints(
                KeypointID.FACE_NOSE_TIP,
                KeypointID.FACE_MOUTH_LEFT_CORNER,
                KeypointID.FACE_MOUTH_RIGHT_CORNER);
        return new FaceKeypoints(
                face,
                photo,
                eyeDistance,
                face.getBasicInfo().getLeftEye().toPoint(),
                face.getBasicInfo().getRightEye().toPoint(),
                noseTip[0].getPos().toPoint(),
                noseTip[1].getPos().toPoint(),
                noseTip[2].getPos().toPoint());
    }

    public final Face getFace() {
        return face;
    }

    public final int getEyeDistance() {
        return eyeDistance;
    }

    public final geometry.Point2 getFaceCenter() {
        return faceCenter;
    }

    public final CapturedFrame getPhoto() {
        return photo;
    }

    @Override
    public final String toString() {
        return "FaceKeypoints{" +
                "face=" + face +
                ", eyeDistance=" + eyeDistance +
                ", eyeLeft=" + eyeLeft +
                ", eyeRight=" + eyeRight +
                ", noseTip=" + noseTip +
                ", mouthLeftCorner=" + mouthLeftCorner +
                ", mouthRightCorner=" + mouthRightCorner +
                ", faceCenter=" + faceCenter +
                ", photo=" + photo +
                '}';
    }
}
