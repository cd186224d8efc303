package com.bribetra.iface.enums;

/**
 * Face handler parameters. The constant's name is the key passed to the native library
 * (IFaceHandler.getParam/setParam use toString()).
 */
public enum Parameter {
	FACE_CROP_METHOD,
	FACE_DET_MAX_IMAGE_SIZE,
	FACEDET_SPEED_ACCURACY_MODE,
	FACETMPLEXT_SPEED_ACCURACY_MODE,
	MIN_BG_RATIO,
	FACEDET_CONFIDENCE_THRESHOLD,
	TRACK_MIN_OBJECT_SIZE,
	TRACK_MAX_OBJECT_SIZE,
	TRACK_DISCOVERY_FREQUENCE_MS,
	TRACK_DEEP_TRACK
}
