package com.bribetra.iface.enums;

/**
 * Speed and accuracy mode of face detection.
 */
public enum FacedetSpeedAccuracyMode {
	FAST, BALANCED
}
