package com.bribetra.iface;

import geometry.PointF;

import com.bribetra.iface.enums.KeypointID;

/**
 * Expresses associations between keypoint positions and the face in the detection.
 *
 */
public class Keypoint {

	/**
	 * Center of the keypoint position
	 */
	private final PointF pos;

	/**
	 * Score of the keypoint.
	 */
	private final Float score;
	/**
	 * Identity of this keypoint.
	 */
	private final KeypointID keypointId;

	/**
	 * The score is kept boxed exactly as given and is not checked.
	 */
	Keypoint(float x, float y, Float score, KeypointID keypointId) {
		pos = new PointF(x, y);
		this.score = score;
		this.keypointId = keypointId;
	}

	/**
	 * Get identification of keypoint.
	 *
	 * @return identity of this keypoint.
	 */
	public KeypointID getKeypointID() {
		return keypointId;
	}

	/**
	 * Get position of keypoint.
	 *
	 * @return Center of the keypoint position.
	 */
	public PointF getPos() {
		// Returns the stored PointF itself, not a copy.
		return pos;
	}

	/**
	 * Get score of keypoint.
	 *
	 * @return score of the keypoint
	 */
	public Float getScore() {
		return score;
	}

	@Override
	public String toString() {
		// A null score prints as "null", but a null keypointId throws NullPointerException.
		return "[" + "KeypointID = " + keypointId.toString() + "; Pos = " + pos.toString() + "; Score = " + score + "]";
	}
}
