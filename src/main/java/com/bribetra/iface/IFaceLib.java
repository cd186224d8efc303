/*
 * Java Native Access maps each declared method to the native function of the same name. Most of
 * them return an int status that callers such as IFace and IFaceEntity pass to
 * IFaceException.check, which throws on anything but OK. Several fill caller-supplied buffers in
 * two steps: a first call with a null array only reports the needed size, and a second call with
 * an array of that size copies the data. Pointer arguments are opaque native entity handles that
 * the library creates and frees.
 */
package com.bribetra.iface;

import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.List;

/**
 * Interface that provides downcalls to native IFace library. It is instantiated by Java Native Access and provides Java
 * executable code using IFace native method interface. There are also defined data structures that correspond to C structures
 * used in IFace native interface.
 *
 */
interface IFaceLib extends Library {

	/**
	 * Entity to store condition information.
	 */
	public static class IFACE_ConditionsInfo extends Structure {

		/**
		 * Marking this subclass as Structure.ByReference makes JNA pass the struct as a pointer to
		 * its native memory, which the two condition-evaluation functions declare as their output
		 * parameter.
		 */
		public static class ByReference extends IFACE_ConditionsInfo implements Structure.ByReference {
		}

		public int attributeId;

		/**
		 * These flags are mapped as 4-byte ints, not Java booleans, so each occupies one int slot
		 * in the native layout.
		 */
		public int isEvaluated;
		public int isRaw;
		public float rangeMax;
		public float rangeMin;
		public float value;

		/**
		 * Lets JNA allocate fresh native memory for one struct instance.
		 */
		public IFACE_ConditionsInfo() {
			super();
		}

		/**
		 * Maps the struct onto native memory that already exists at the given address, instead of
		 * allocating new memory.
		 */
		public IFACE_ConditionsInfo(Pointer pointer) {
			super(pointer);
		}

		/**
		 * JNA lays out native memory in the order of this list, not the order of the Java
		 * declarations. The list must therefore match the C struct. Here there are six 4-byte
		 * fields, so isEvaluated sits at offset 0, attributeId at 4, and rangeMax at 20, for 24
		 * bytes in all. Swapping two names would read the wrong native bytes into those fields.
		 */
		@Override
		protected List getFieldOrder() {
			return Arrays.asList("isEvaluated", "attributeId", "value", "isRaw", "rangeMin", "rangeMax");
		}
	}

	int IFACE_AddDetectionsForTracking(Pointer handler, int count, Pointer[] detections);

	int IFACE_AddRectanglesForTracking(Pointer handler, int count, int[] x, int[] y, int[] width, int[] height);

	int IFACE_AverageTemplates(Pointer context, int inNumTemplates, Pointer[] inTemplateBatch, IntByReference outTemplateSize,
	                           byte[] outTemplate);

	int IFACE_CleanEntity(Pointer entity);

	int IFACE_CloneEntity(Pointer destination, Pointer source);

	int IFACE_ConvertYUV2BGR_NV21(byte[] inputData, int inputDataWidth, int inputDataHeight, int mirrorHorizontal,
	                              int mirrorVertical, byte[] bgrImage, IntByReference outWidth, IntByReference outHeight);

	/**
	 * The native library writes the handle of the newly created item into ppItem. Such handles are
	 * what IFaceEntity holds in entityNative.
	 */
	int IFACE_CreateItem(int type, PointerByReference ppItem);

	int IFACE_CreateTemplate(Pointer context, Pointer face, IntByReference inOutTemplateSize, byte[] outTemplate);

	int IFACE_CreateTemplateBatch(int inNumFaces, Pointer[] inFaceBatch, Pointer context, IntByReference inOutTemplateSizeBatch,
	                              Pointer[] outTemplateBatch);

	/**
	 * IFace.decodeImage calls this twice. The first call passes a null outPixelData and only fills
	 * the three dimensions. The second call passes an array of width*height*channels bytes; for
	 * example, 640x480 with 3 channels needs 921600 bytes.
	 */
	int IFACE_DecodeImage(int inputDataSize, byte[] inputData, IntByReference outWidth, IntByReference outHeight,
	                      IntByReference outChannels, byte[] outPixelData);

	int IFACE_DeserializeEntity(Pointer entity, int inputDataSize, byte[] inputData);

	int IFACE_DeserializeEntityPersistent(Pointer entity, Pointer outStream);

	int IFACE_Detect(byte[] pImage, int width, int height, float minDetectionSize, float maxDetectionSize, Pointer detector,
	                 IntByReference outNumDetectedFaces, Pointer[] outDetectedFaces);

	int IFACE_DetectBatch(int inNumImages, Pointer[] pImages, int width, int height, float minFaceSize, float maxFaceSize,
	                      Pointer[] detectors, int[] outNumDetectedFacesBatch, Pointer[] outDetectedFacesBatch);

	int IFACE_DetectForced(byte[] pImage, int width, int height, float minDetectionSize, float maxDetectionSize, Pointer detector,
	                       IntByReference outNumDetectedFaces, Pointer outDetectedFaces);

	int IFACE_DetectOfArea(byte[] pImage, int width, int height, float minDetectionSize, Pointer detector,
	                       IntByReference outNumDetectedFaces, Pointer[] outDetectedFaces);

	int IFACE_DetectOfAreaBatch(int inNumImages, Pointer[] pImages, int width, int height, float minFaceSize, Pointer area,
	                            int[] outNumDetectedFacesBatch, Pointer[] outDetectedFacesBatch);

	/**
	 * IFace.encodeImage first passes a null output array to learn the encoded size in
	 * outputImageSize, then repeats the call with an array of that size.
	 */
	int IFACE_EncodeImage(int width, int height, int channels, byte[] inputImageData, int encodingType, IntByReference outputImageSize,
	                      byte[] outputImageData);

	int IFACE_EvaluateConditions(Pointer context, Pointer face, String conditions, IntByReference outNumAttributes,
	                             IFACE_ConditionsInfo.ByReference outAttribute);

	int IFACE_EvaluateConditionsFailFast(Pointer context, Pointer face, String sConditions, IntByReference outNumAttributes,
	                                     IFACE_ConditionsInfo.ByReference outAttributes);

	int IFACE_GetBufferContent(Pointer entity, IntByReference inOutContentSize, byte[] outBufferContent);

	/**
	 * JNA converts the returned C string into a Java String. This call yields text rather than a
	 * status code, so its result is never passed to check.
	 */
	String IFACE_GetConditionsString(int conditions);

	int IFACE_GetCropImage(Pointer context, Pointer face, IntByReference outWidth, IntByReference outHeight,
	                       IntByReference outChannels, byte[] outPixelData);

	int IFACE_GetCropRectangle(Pointer context, Pointer face, float[] outRect5D);

	int IFACE_GetDetectionFromTrack(Pointer context, Pointer track, Pointer handler, int backOffset);

	/**
	 * The IFaceException constructors call this to build their message. It therefore runs while an
	 * error from another call is being reported.
	 */
	String IFACE_GetErrorMessage(int code);

	int IFACE_GetFaceAttribute(Pointer context, Pointer face, int faceAttribute, FloatByReference outMeasuredValue);

	int IFACE_GetFaceAttributeRaw(Pointer context, Pointer face, int faceAttribute, FloatByReference outMeasuredValue);

	int IFACE_GetFaceBasicInfo(Pointer context, Pointer face, FloatByReference outXCenter, FloatByReference outYCenter,
	                           FloatByReference outEyesDistance, FloatByReference outSizeOfBBox, FloatByReference outAngle);

	int IFACE_GetHardwareId(IntByReference outHardwareIdSize, byte[] outHardwareId);

	/**
	 * IFace passes HardwareIdMethod.ordinal() as the method argument. The enum constants'
	 * declaration order must therefore line up with the native method numbers.
	 */
	int IFACE_GetHardwareIdByMethod(int method, IntByReference outHardwareIdSize, byte[] outHardwareId);

	int IFACE_GetKeypoints(Pointer handler, Pointer resultDetectionItem, int numKeypoints, int[] outKeypointIDs, float[] outKeypointPosxs, float[] outKeypointPosys, float[] outKeypointScores);

	/**
	 * Uses the same size-then-fill pattern. IFace trims the decoded bytes before returning them as
	 * text.
	 */
	int IFACE_GetLicenseValue(String key, IntByReference valueBufferSize, byte[] outValueBuffer);

	int IFACE_GetLivenessScore(Pointer trackingHandler, Pointer trackItem, FloatByReference outScore);

	int IFACE_GetLivenessState(Pointer trackingHandler, Pointer trackItem, IntByReference outState, IntByReference outDetailState);

	/**
	 * IFace.getParam passes a null entity to read global parameters, while IFaceHandler passes its
	 * own handle. In both cases the first call sizes the buffer, and Native.toString then stops
	 * the text at the first zero byte.
	 */
	int IFACE_GetParam(Pointer entity, String key, IntByReference inOutValueSize, byte[] outBufferContent);

	String IFACE_GetProductString();

	int IFACE_GetSegmentation(Pointer context, Pointer face, IntByReference outWidth, IntByReference outHeight, IntByReference outStride,
	                          IntByReference outChannels, byte[] outPixelData);

	int IFACE_GetTemplateInfo(Pointer context, byte[] inTemplate, IntByReference outVersion, IntByReference outAlgorithm,
	                          IntByReference outTemplateSize);

	int IFACE_GetTrackBoundingBox(Pointer tracker, Pointer trackItem, FloatByReference outTopLeftX, FloatByReference outTopLeftY,
	                              FloatByReference outWidth, FloatByReference outHeight);

	int IFACE_GetTrackId(Pointer tracker, Pointer trackItem, IntByReference outTrackID);

	int IFACE_GetTrackScore(Pointer context, Pointer track, FloatByReference outScore);

	int IFACE_GetTrackState(Pointer trackingHandler, Pointer trackItem, IntByReference outState);

	int IFACE_GetTrackTiming(Pointer trackingHandler, Pointer trackItem, LongByReference outTimeStart, LongByReference outTimeEnd);

	int IFACE_GetTrackType(Pointer context, Pointer track, IntByReference outTrackingType);

	int IFACE_GetTrackingState(Pointer context, LongByReference inStateTimeStamp, IntByReference outState);

	int IFACE_GetTrajectory(Pointer trackingHandler, Pointer trackItem, IntByReference inOutNumPoints, float[] outXs, float[] outYs,
	                        float[] outSizesW, float[] outSizesH, long[] outTimeStamps);

	int IFACE_GetUniqueTracks(Pointer handler, IntByReference inOutNumTracks, Pointer[] outTracks, Pointer[] outFirstDetections);

	/**
	 * The three outputs become the major, minor and patch numbers of the Version that
	 * IFace.getVersion builds.
	 */
	int IFACE_GetVersionInfo(IntByReference outVersionMajor, IntByReference outVersionMinor, IntByReference outVersionPatch);

	int IFACE_Init(String dataDir);

	/**
	 * IFace passes the full length of the licence array as licenceSize, so the native side reads
	 * the whole array.
	 */
	int IFACE_InitWithLicence(int licenceSize, byte[] licenceData, String dataDir);

	int IFACE_LoadImage(String imagePath, IntByReference outWidth, IntByReference outHeight, IntByReference outChannels, byte[] outPixelData);

	int IFACE_MatchTemplates(Pointer context, byte[] inConstTemplate1, byte[] inConstTemplate2, FloatByReference outScore);

	/**
	 * IFaceEntity.close calls this and then sets its pointer to null. A second close, or the later
	 * finalize, therefore does not release the same handle again.
	 */
	int IFACE_ReleaseItem(Pointer entity);

	int IFACE_SaveImage(String imagePath, int width, int height, int channels, byte[] inputImageData);

	int IFACE_SerializeEntity(Pointer entity, IntByReference inOutDataSize, byte[] outDataBlock);

	int IFACE_SerializeEntityPersistent(Pointer entity, Pointer outStream, Pointer context);

	int IFACE_SetBufferContent(Pointer entity, int bufferContentSize, byte[] pBufferContent);

	int IFACE_SetDetector(Pointer detector, Pointer faceDetectorObj);

	int IFACE_SetKeypoints(Pointer context, Pointer face, byte[] pixelData, int width, int height, int stride, int[] locations,
	                       float[] posx, float[] posy, float[] scores, float confidence);

	int IFACE_SetLivenessDotPosition(Pointer context, int posx, int posy, long timestamp);

	int IFACE_SetLogger(int logLevel, String logPath);

	/**
	 * Like GetParam, this takes a null entity for global parameters and an entity handle for
	 * handler parameters.
	 */
	int IFACE_SetParam(Pointer entity, String key, String value);

	int IFACE_SetTrackingAreaMask(Pointer handler, byte[] mask, int maskWidth, int maskHeight);

	/**
	 * IFace.terminate calls this to deinitialize the library before exit, the counterpart of Init
	 * or InitWithLicence.
	 */
	int IFACE_Terminate();

	int IFACE_Track(Pointer trackingHandler, byte[] inImage, int imageWidth, int imageHeight, long timeStamp, int numDetections,
	                Pointer[] detections);
}
