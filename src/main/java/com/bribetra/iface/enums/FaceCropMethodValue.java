package com.bribetra.iface.enums;

/**
 * Method of cropping a face image.
 */
public enum FaceCropMethodValue {
	FULL_FRONTAL
}
