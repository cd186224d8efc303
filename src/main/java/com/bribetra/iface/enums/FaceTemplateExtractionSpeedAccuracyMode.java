package com.bribetra.iface.enums;

/**
 * Speed and accuracy mode of face template extraction.
 */
public enum FaceTemplateExtractionSpeedAccuracyMode {
	FAST
}
