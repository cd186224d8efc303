/*
 * Wraps one native face item and exposes the native library's per-face queries: serialization,
 * templates, condition checks, eye positions, keypoints, crop geometry and images, segmentation
 * and attributes. Most queries have an overload that falls back to the face's default handler, and
 * the chosen handler's native pointer is passed with this face's own pointer. A read-write lock
 * makes serialization exclusive while createTemplate, getBasicInfo, getKeypoints and the attribute
 * getters may overlap; the other methods take no lock. Variable-size results use two native calls:
 * one with a null buffer to learn the size, then one that fills an array of that size.
 */
package com.bribetra.iface;

import geometry.PointF;

import rawimage.GrayImage;
import rawimage.RawImage;
import rawimage.RgbaImage;
import rawimage.RgbImage;

import com.bribetra.iface.enums.FaceAttributeId;
import com.bribetra.iface.enums.IFaceExceptionCode;
import com.bribetra.iface.enums.ItemType;
import com.bribetra.iface.enums.KeypointID;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Face extends IFaceEntity {
	
	/**
	 * The write lock is taken by serialize and serializePersistent, the read lock by
	 * createTemplate, getBasicInfo, getKeypoints, getAttribute and getAttributeRaw, so those
	 * readers can overlap each other but never a serialization.
	 */
	private final ReadWriteLock serializeLock = new ReentrantReadWriteLock();
	private final Lock readLock = serializeLock.readLock();
	private final Lock writeLock = serializeLock.writeLock();
	
	/**
	 * Handler used by the overloads that take no FaceHandler; setDefaultFaceHandler can replace it
	 * at any time.
	 */
	private FaceHandler defaultFaceHandler;
	
	// Constructors
	
	public Face(FaceHandler defaultFaceHandler) {
		// The native FACE item is created before the handler is stored because super needs the
		// pointer; if creation fails, check throws and no Face is built.
		super(create());
		this.defaultFaceHandler = defaultFaceHandler;
	}
	
	private static Pointer create() {
        final PointerByReference entityReference = new PointerByReference();
        // IFACE_CreateItem writes the new item's address into entityReference, and the result code
        // is checked before that address is read.
        check(getIFaceLib().IFACE_CreateItem(ItemType.FACE.getNativeValue(), entityReference));
        return entityReference.getValue();
	}
	
	// Methods
	
	public static Face deserialize(byte[] buffer, FaceHandler defaultFaceHandler) {
		// Builds an empty native face with the given default handler first, then has the native
		// library fill it from the whole buffer.
		final Face face = new Face(defaultFaceHandler);
        check(getIFaceLib().IFACE_DeserializeEntity(face.entityNative, buffer.length, buffer));
        return face;
	}
	
	public static Face deserializePersistent(byte[] buffer, FaceHandler faceHandler) {
		final Face face = new Face(faceHandler);
		
		final PointerByReference bufferReference = new PointerByReference();
		// The byte array is copied into a native BUFFER item because the persistent deserializer
		// takes a buffer item rather than raw bytes.
		check(getIFaceLib().IFACE_CreateItem(ItemType.BUFFER.getNativeValue(), bufferReference));
		try {
			check(getIFaceLib().IFACE_SetBufferContent(bufferReference.getValue(), buffer.length, buffer));
			check(getIFaceLib().IFACE_DeserializeEntityPersistent(face.entityNative, bufferReference.getValue()));
		} finally {
			// The release runs whether or not deserialization succeeded, so the temporary buffer
			// item does not outlive this call; only the face is handed to the caller.
			check(getIFaceLib().IFACE_ReleaseItem(bufferReference.getValue()));
		}
		
        return face;
	}	
	
	public byte[] serialize() {
        final IntByReference bufferLengthReference = new IntByReference();
        
        // The write lock spans both the size query and the copy, so no read-locked query runs
        // between them.
        writeLock.lock();
        try {
        
        // first get the required buffer size
        check(getIFaceLib().IFACE_SerializeEntity(entityNative, bufferLengthReference, null));

        // now we know the buffer size, create the buffer
        final byte[] buffer = new byte[bufferLengthReference.getValue()];
        // The second call fills buffer; the returned array keeps the length reported by the first
        // call.
        check(getIFaceLib().IFACE_SerializeEntity(entityNative, bufferLengthReference, buffer));
        
        return buffer;
        } finally {
        writeLock.unlock();
        }
	}
	
	/**
	 * Same size-then-fill pattern as serialize, but the native side first writes into a temporary
	 * BUFFER item using faceHandler, and the bytes are then read back out of that item.
	 */
	public byte[] serializePersistent(FaceHandler faceHandler) {		
		final IntByReference bufferLengthReference = new IntByReference();
		
		// Write lock outside, buffer item inside: the item is released before the lock is dropped,
		// even when a native call throws.
		writeLock.lock();

		try {
		final PointerByReference bufferReference = new PointerByReference();
		check(getIFaceLib().IFACE_CreateItem(ItemType.BUFFER.getNativeValue(), bufferReference));
		try {
		check(getIFaceLib().IFACE_SerializeEntityPersistent(entityNative, faceHandler.entityNative, bufferReference.getValue()));
		
        // Passing null as the output asks only for the content length.
        check(getIFaceLib().IFACE_GetBufferContent(bufferReference.getValue(), bufferLengthReference, null));
        final byte[] buffer = new byte[bufferLengthReference.getValue()];
        check(getIFaceLib().IFACE_GetBufferContent(bufferReference.getValue(), bufferLengthReference, buffer));
		return buffer;
		} finally {
        // If this release throws, its exception replaces the buffer being returned or any
        // exception from the try block.
        check(getIFaceLib().IFACE_ReleaseItem(bufferReference.getValue()));
		}
		} finally {
        writeLock.unlock();
		}
	}
	
	public byte[] createTemplate() {
		return createTemplate(getDefaultFaceHandler());
	}

	public byte[] createTemplate(FaceHandler faceHandler) {
		final IntByReference bufferLengthReference = new IntByReference();
		
		// Only the read lock is needed, so several templates or other read-locked queries can be
		// made at once while serialization waits.
		readLock.lock();
		try {
		
        // first get the required buffer size
        check(getIFaceLib().IFACE_CreateTemplate(entityNative, faceHandler.entityNative, bufferLengthReference, null));

        // now we know the buffer size, create the buffer
        byte[] buffer = new byte[bufferLengthReference.getValue()];
        check(getIFaceLib().IFACE_CreateTemplate(entityNative, faceHandler.entityNative, bufferLengthReference, buffer));
        
        return buffer;
		} finally {
        readLock.unlock();
		}
	};
	
	/**
	 * Does not call super.clone; the copy is a new native face filled by IFACE_CloneEntity, not a
	 * field-by-field Java copy.
	 */
	@Override
	public Face clone() {
		return clone(getDefaultFaceHandler());
	}
	
	public Face clone(FaceHandler faceHandler) {
		// The clone gets faceHandler as its own default handler, and the native copy is made into
		// the freshly created empty face.
		final Face clonedFace = new Face(faceHandler);
		check(getIFaceLib().IFACE_CloneEntity(entityNative, clonedFace.entityNative));
		return clonedFace;
	}	
	
	public FaceHandler getDefaultFaceHandler() {
		return defaultFaceHandler;
	}
	
	public void setDefaultFaceHandler(FaceHandler defaultFaceHandler) {
		this.defaultFaceHandler = defaultFaceHandler;
	}
	
	public ConditionsInfo[] evaluateConditions(String conditions) {
		return evaluateConditions(conditions,getDefaultFaceHandler());
	}
	public ConditionsInfo[] evaluateConditions(String conditions, FaceHandler faceHandler) {
		// toString on a String returns that same string, so a null conditions throws
		// NullPointerException here, before any native call.
		final String conditionsString = conditions.toString();
		
		final IntByReference numberOfConditionsInfosReference = new IntByReference();
		// The first pass, with a null array, only reports how many condition results there will
		// be.
		check(getIFaceLib().IFACE_EvaluateConditions(entityNative, faceHandler.entityNative, conditionsString, numberOfConditionsInfosReference, null));
		
        // Create buffer for conditionsInfos.
        IFaceLib.IFACE_ConditionsInfo.ByReference conditionsInfosReference = new IFaceLib.IFACE_ConditionsInfo.ByReference();
        // toArray turns the single ByReference structure into a contiguous native array of that
        // many structures, with conditionsInfosReference as element zero, so the second call can
        // fill them all through one pointer.
        IFaceLib.IFACE_ConditionsInfo[] conditionsInfosNative = (IFaceLib.IFACE_ConditionsInfo[]) conditionsInfosReference.toArray(numberOfConditionsInfosReference.getValue());
        check(getIFaceLib().IFACE_EvaluateConditions(entityNative, faceHandler.entityNative, conditionsString, numberOfConditionsInfosReference, conditionsInfosReference));
        
        // One ConditionsInfo per native entry, in the order the native call wrote them.
        ConditionsInfo[] conditionsInfos = new ConditionsInfo[conditionsInfosNative.length];
        for (int i = 0; i < conditionsInfosNative.length; i++) {
        	conditionsInfos[i] = new ConditionsInfo(
          			conditionsInfosNative[i].isEvaluated,
        			conditionsInfosNative[i].attributeId,
        			conditionsInfosNative[i].value,
        			conditionsInfosNative[i].isRaw,
        			conditionsInfosNative[i].rangeMin,
        			conditionsInfosNative[i].rangeMax);
        }
        return conditionsInfos;
	}

	public ConditionsInfo[] evaluateConditionsFailFast(String conditions) {
		return evaluateConditionsFailFast(conditions,getDefaultFaceHandler());
	}
	/**
	 * Same two-pass flow as evaluateConditions but through the fail-fast native function; the
	 * result length is whatever count that function reports.
	 */
	public ConditionsInfo[] evaluateConditionsFailFast(String conditions, FaceHandler faceHandler) {
		final String conditionsString = conditions.toString();
		
		final IntByReference numberOfConditionsInfosReference = new IntByReference();
		check(getIFaceLib().IFACE_EvaluateConditionsFailFast(entityNative, faceHandler.entityNative, conditionsString, numberOfConditionsInfosReference, null));
		
        // Create buffer for conditionsInfos.
        IFaceLib.IFACE_ConditionsInfo.ByReference conditionsInfosReference = new IFaceLib.IFACE_ConditionsInfo.ByReference();
        IFaceLib.IFACE_ConditionsInfo[] conditionsInfosNative = (IFaceLib.IFACE_ConditionsInfo[]) conditionsInfosReference.toArray(numberOfConditionsInfosReference.getValue());
        check(getIFaceLib().IFACE_EvaluateConditionsFailFast(entityNative, faceHandler.entityNative, conditionsString, numberOfConditionsInfosReference, conditionsInfosReference));
        
        ConditionsInfo[] conditionsInfos = new ConditionsInfo[conditionsInfosNative.length];
        for (int i = 0; i < conditionsInfosNative.length; i++) {
        	conditionsInfos[i] = new ConditionsInfo(
          			conditionsInfosNative[i].isEvaluated,
        			conditionsInfosNative[i].attributeId,
        			conditionsInfosNative[i].value,
        			conditionsInfosNative[i].isRaw,
        			conditionsInfosNative[i].rangeMin,
        			conditionsInfosNative[i].rangeMax);
        }
        return conditionsInfos;
	}	
	
	public FaceBasicInfo getBasicInfo() {
		return getBasicInfo(getDefaultFaceHandler());
	}
	public FaceBasicInfo getBasicInfo(FaceHandler faceHandler) {
		final FloatByReference scoreReference = new FloatByReference();
        final FloatByReference rightEyeXReference = new FloatByReference();
        final FloatByReference rightEyeYReference = new FloatByReference();
        final FloatByReference leftEyeXReference = new FloatByReference();
        final FloatByReference leftEyeYReference = new FloatByReference();
        
		// The lock covers only the native call; the FloatByReference values are local to this
		// call, so they are read after unlocking.
		readLock.lock();
        
        try {
        check(getIFaceLib().IFACE_GetFaceBasicInfo(entityNative, faceHandler.entityNative, rightEyeXReference, rightEyeYReference, leftEyeXReference, leftEyeYReference, scoreReference));
        } finally {
        readLock.unlock();
        }
        
        // Native output order is right eye x, y, left eye x, y, then score, matching the
        // FaceBasicInfo constructor order.
        return new FaceBasicInfo(
        		rightEyeXReference.getValue(), 
        		rightEyeYReference.getValue(),
        		leftEyeXReference.getValue(),
        		leftEyeYReference.getValue(),
        		scoreReference.getValue());
	}	
	
	/**
	 * Takes no lock and has no default-handler overload; IDs and points must have equal length or
	 * PARAM_GENERIC is thrown, while scores is passed on unchanged.
	 */
	public void setKeypoints(RgbImage image, KeypointID[] IDs, PointF[] points, float[] scores, float forcedScore, FaceHandler faceHandler) {
		if (IDs.length != points.length) {
			throw new IFaceException(IFaceExceptionCode.PARAM_GENERIC);
		}
		
		// Points are split into parallel x and y arrays for the native call, e.g. points (10,20)
		// and (30,40) give X {10,30} and Y {20,40}, with index i of every array describing the
		// same keypoint.
		final float[] pointsX = new float[points.length];
		final float[] pointsY = new float[points.length];
		final int[] keypoindID = new int[points.length];
		
        for (int i = 0; i < points.length; i++) {
            pointsX[i] = points[i].getX();
            pointsY[i] = points[i].getY();
            keypoindID[i] = IDs[i].getNativeValue();
        }		
		
		check(getIFaceLib().IFACE_SetKeypoints(entityNative, faceHandler.entityNative, image.pixelData, image.width, image.height, points.length, keypoindID, pointsX, pointsY, scores, forcedScore));
	}
	
	/**
	 * Varargs form, so getKeypoints(a, b) asks the default handler for two keypoints.
	 */
	public Keypoint[] getKeypoints(KeypointID... IDs) {
		return getKeypoints(IDs, getDefaultFaceHandler());
	}
	public Keypoint[] getKeypoints(KeypointID[] IDs, FaceHandler faceHandler) {
        // One slot per requested ID; the native call writes x, y and score at the same index as
        // the ID.
        final float[] pointsX = new float[IDs.length];
        final float[] pointsY = new float[IDs.length];
        final float[] scores = new float[IDs.length];
        final int[] IDsNative = new int[IDs.length];
        
        for (int i = 0; i < IDs.length; i++) {
        	IDsNative[i] = IDs[i].getNativeValue();
        }
        
        // Only the native call is locked; converting its outputs afterwards touches local arrays
        // only.
        readLock.lock();
        
        // call the native library's getKeypoints method
        try {
        check(getIFaceLib().IFACE_GetKeypoints(entityNative, faceHandler.entityNative, IDs.length, IDsNative, pointsX, pointsY, scores));
        } finally {
        readLock.unlock();
        }
        
        // We do the following steps:
        //    * Skip every keypoint whose raw score is -2.
        //    * Translate each raw score value to a nullable score (null unless above -1).
        //    * Convert each remaining point into a new Keypoint instance.
        List<Keypoint> keypoints = new ArrayList<Keypoint>();
 
        // Example: scores {0.9, -1.5, -2} for IDs A, B, C give A with score 0.9 and B with a null
        // score, and C is dropped, so the result can be shorter than IDs.
        for (int i = 0; i < IDs.length; i++) {
            float rawScore = scores[i];
            if (rawScore != -2.0F) {
                Float score = rawScore > -1.0F ? rawScore : null;
                keypoints.add(new Keypoint(pointsX[i], pointsY[i], score, IDs[i]));
            }
        }
        return keypoints.toArray(new Keypoint[keypoints.size()]);		
	}
	
	public PointF[] getCropRectangle() {
		return getCropRectangle(getDefaultFaceHandler());
	}
	public PointF[] getCropRectangle(FaceHandler faceHandler) {
        // construct a new float array
        final float[] cropRectangleCoordinates = new float[8];

        // call the coreLib's getCropRectangle method
        check(getIFaceLib().IFACE_GetCropRectangle(entityNative, faceHandler.entityNative, cropRectangleCoordinates));
        
		// Example: {0,0, 100,0, 100,120, 0,120} becomes points (0,0), (100,0), (100,120), (0,120).
		return new PointF[] {
				new PointF(cropRectangleCoordinates[0],cropRectangleCoordinates[1]),
				new PointF(cropRectangleCoordinates[2],cropRectangleCoordinates[3]),
				new PointF(cropRectangleCoordinates[4],cropRectangleCoordinates[5]),
				new PointF(cropRectangleCoordinates[6],cropRectangleCoordinates[7])};		
	}
	
	public RgbImage getCropImage() {
		return getCropImage(getDefaultFaceHandler());
	}
	public RgbImage getCropImage(FaceHandler faceHandler) {
		// No lock is taken; width and height are reported by the same native calls that size and
		// fill the pixel buffer.
		final IntByReference widthReference = new IntByReference();
		final IntByReference heightReference = new IntByReference();
        final IntByReference bufferLengthReference = new IntByReference();

        // first get the required buffer size
        check(getIFaceLib().IFACE_GetCropImage(entityNative, faceHandler.entityNative, widthReference, heightReference, bufferLengthReference, null));

        // now we know the buffer size, create the buffer
        final byte[] buffer = new byte[bufferLengthReference.getValue()];
        check(getIFaceLib().IFACE_GetCropImage(entityNative, faceHandler.entityNative, widthReference, heightReference, bufferLengthReference, buffer));
        
        // The filled buffer is wrapped as an RGB image with the reported width and height.
        return new RgbImage(widthReference.getValue(), heightReference.getValue(), buffer);
	}
	
	public RawImage getSegmentation() {
		return getSegmentation(getDefaultFaceHandler());
	}
	public RawImage getSegmentation(FaceHandler faceHandler) {
		final IntByReference widthReference = new IntByReference();
		final IntByReference heightReference = new IntByReference();
		final IntByReference nrComponentsReference = new IntByReference();
        final IntByReference bufferLengthReference = new IntByReference();

        // first get the required buffer size
        check(getIFaceLib().IFACE_GetSegmentation(entityNative, faceHandler.entityNative, widthReference, heightReference, nrComponentsReference, bufferLengthReference, null));

        // now we know the buffer size, create the buffer
        byte[]  buffer = new byte[bufferLengthReference.getValue()];
        check(getIFaceLib().IFACE_GetSegmentation(entityNative, faceHandler.entityNative, widthReference, heightReference, nrComponentsReference, bufferLengthReference, buffer));
        
        // The component count picks the image type: 1 gives GrayImage, 3 gives RgbImage, and any
        // other value, such as 4, gives RgbaImage.
        if (nrComponentsReference.getValue() == 1) {
        	return new GrayImage(widthReference.getValue(), heightReference.getValue(), buffer);
        } else if (nrComponentsReference.getValue() == 3) {
        	return new RgbImage(widthReference.getValue(), heightReference.getValue(), buffer);
        } else {
        	return new RgbaImage(widthReference.getValue(), heightReference.getValue(), buffer);
        }
	}
	
	public float getAttribute(FaceAttributeId faceAttributeId) {
		return getAttribute(faceAttributeId,getDefaultFaceHandler());
	}
	public float getAttribute(FaceAttributeId faceAttributeId, FaceHandler faceHandler) {
		final FloatByReference valueReference = new FloatByReference();
		
		// The read lock is held only for the native call; the attribute is identified by its
		// native integer value.
		readLock.lock();
        try {
        check(getIFaceLib().IFACE_GetFaceAttribute(entityNative, faceHandler.entityNative, faceAttributeId.getNativeValue(), valueReference));
        } finally {
        readLock.unlock();
        }
        
        return valueReference.getValue();
	}
	
	public float getAttributeRaw(FaceAttributeId faceAttributeId) {
		return getAttributeRaw(faceAttributeId,getDefaultFaceHandler());
	}	
	public float getAttributeRaw(FaceAttributeId faceAttributeId, FaceHandler faceHandler) {
		final FloatByReference valueReference = new FloatByReference();
		
		readLock.lock();
        try {
        // Differs from getAttribute only in calling IFACE_GetFaceAttributeRaw.
        check(getIFaceLib().IFACE_GetFaceAttributeRaw(entityNative, faceHandler.entityNative, faceAttributeId.getNativeValue(), valueReference));
        } finally {
        readLock.unlock();
        }
        
        return valueReference.getValue();
	}
}
