/*
 * Holds one face's eye positions and detection score, built by Face.getBasicInfo from native
 * output floats; the package-private constructor limits creation to this package.
 */
package com.bribetra.iface;

import geometry.PointF;

public class FaceBasicInfo {

	private final PointF rightEye;
	private final PointF leftEye;
	private final float score;

	FaceBasicInfo(float rightEyeX, float rightEyeY, float leftEyeX, float leftEyeY, float score) {
		this.rightEye = new PointF(rightEyeX, rightEyeY);
		this.leftEye = new PointF(leftEyeX, leftEyeY);
		this.score = score;
	}

	public PointF getRightEye() {
		return rightEye;
	}

	public PointF getLeftEye() {
		return leftEye;
	}

	public float getScore() {
		return score;
	}
}
