/*
 * Wraps a native face-handler item and runs the operations that act on whole faces or templates:
 * batch template creation, template averaging and matching, template metadata, and face detection
 * in an RGB image. Detection preallocates empty Face objects bound to this handler, lets the
 * native call fill some of them, returns the filled ones and closes the rest. Native outputs are
 * sized by a first call with a null output, then filled by a second call into buffers of that
 * size.
 */
package com.bribetra.iface;

import rawimage.RgbImage;

import com.bribetra.iface.enums.ItemType;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

public class FaceHandler extends IFaceHandler {

	public FaceHandler() {
        // The native FACE_HANDLER item is created before the parent constructor runs, since the
        // parent takes the pointer.
        super(create());
	}
	
	private static Pointer create() {
        final PointerByReference entityReference = new PointerByReference();
        check(getIFaceLib().IFACE_CreateItem(ItemType.FACE_HANDLER.getNativeValue(), entityReference));
        return entityReference.getValue();
	}
	
	public byte[][] createTemplateBatch(Face[] face) {
		// Native pointers are collected in input order, so template i belongs to face i.
		final Pointer[] facesNative = new Pointer[face.length];
		for (int i = 0; i < face.length; i++) {
			facesNative[i] = face[i].entityNative;
		}
		
		final IntByReference templateLengthReference = new IntByReference();
		
        // first get the required buffers size
        check(getIFaceLib().IFACE_CreateTemplateBatch(face.length, facesNative, entityNative, templateLengthReference, null));

        // now we know the buffers size, create the buffers
        final Pointer[] buffersNative = new Pointer[face.length];
        // Every face gets a native Memory block of the single length reported by the first call,
        // so all templates in one batch share that size.
        for (int i = 0; i < face.length; i++) {
        	buffersNative[i] = new Memory(templateLengthReference.getValue());
        }
        
        check(getIFaceLib().IFACE_CreateTemplateBatch(face.length, facesNative, entityNative, templateLengthReference, buffersNative));        
        
		final byte[][] templates = new byte[face.length][];
		for (int i = 0; i < face.length; i++) {
			// Each native block is copied into a Java array of exactly that length; the Memory
			// blocks are referenced only by this method.
			templates[i] = buffersNative[i].getByteArray(0, templateLengthReference.getValue());
		}
		return templates;
	}
	
	public byte[] averageTemplates(byte[][] templates) {
		final IntByReference templateOutLengthReference = new IntByReference();
		
		final Pointer[] templatesNative = new Pointer[templates.length];
		
		// Each template is copied into its own native Memory block because the native call takes
		// an array of pointers; the templates' lengths are taken one by one, e.g. two 512-byte
		// templates give two 512-byte blocks.
		for (int i = 0; i < templates.length; i++) {
			templatesNative[i] = new Memory(templates[i].length);
			templatesNative[i].write(0, templates[i], 0, templates[i].length);
		}
		
        // first get the required template size
        check(getIFaceLib().IFACE_AverageTemplates(entityNative, templates.length, templatesNative, templateOutLengthReference, null));

        // now we know the template size, create the template buffer
        final byte[] templateOut = new byte[templateOutLengthReference.getValue()];
        check(getIFaceLib().IFACE_AverageTemplates(entityNative, templates.length, templatesNative, templateOutLengthReference, templateOut));
		
		return templateOut;
	}	
	
    public float matchTemplates(byte[] probe, byte[] gallery) {
    	
    	final FloatByReference similarityScoreReference = new FloatByReference();
        
    	// Probe and gallery go to the native matcher as raw byte arrays, and the returned float is
    	// the similarity it writes.
    	check(getIFaceLib().IFACE_MatchTemplates(entityNative, probe, gallery, similarityScoreReference));

        return similarityScoreReference.getValue();
    }	
    
    public TemplateInfo getTemplateInfo(byte[] template) {
        // allocate buffers for result
    	final IntByReference formatReference = new IntByReference();
    	final IntByReference versionMajorReference = new IntByReference();
    	final IntByReference versionMinorReference = new IntByReference();
        
    	// The native call writes major, minor, then format; TemplateInfo takes a Version built
    	// from the first two, then the format.
    	check(getIFaceLib().IFACE_GetTemplateInfo(entityNative, template, versionMajorReference, versionMinorReference, formatReference));
        
        return new TemplateInfo(
        		new Version(
        				versionMajorReference.getValue(),
        				versionMinorReference.getValue()),
        		formatReference.getValue());
    }

	public Face detectForced(RgbImage image, float minEyeDistance, float maxEyeDistance) {
	    final Face face = new Face(this);
	    
	    // Starts at 1, matching the single face slot passed in; on return it holds how many faces
	    // were found.
	    final IntByReference detectionsReference = new IntByReference(1);
	  
	    try {
	    	check(getIFaceLib().IFACE_DetectForced(image.pixelData, image.width, image.height, minEyeDistance, maxEyeDistance, entityNative, detectionsReference, face.entityNative));
	    } catch (RuntimeException e) {
	    	// The unused face is closed before rethrowing so no open face is left behind.
	    	face.close();
	    	throw e;
	    }
	    
	    // Zero detections yield null rather than an empty face, and the face is closed first.
	    if (detectionsReference.getValue() == 0) {
	    	face.close();
	    	return null;
	    }
	    return face;
	}	
	
	public Face[] detect(RgbImage image, float minEyeDistance, float maxEyeDistance, int maxFaces) {
	    // Starts at maxFaces, the number of face slots passed in, and comes back as the number the
	    // native call filled.
	    final IntByReference detectionsReference = new IntByReference(maxFaces);
	    final Face[] faces = new Face[maxFaces];
	    // All slots are created up front with this handler as their default handler; maxFaces of 0
	    // gives empty arrays.
	    for (int i = 0; i < maxFaces; i++) {
	    	faces[i] = new Face(this);
	    }
	    
	    try {
	    	check(getIFaceLib().IFACE_Detect(image.pixelData, image.width, image.height, minEyeDistance, maxEyeDistance, entityNative, detectionsReference, getPointers(faces)));
	    } catch (RuntimeException e) {
	    	for (Face f : faces) {
	    		f.close();
	    	}
	    	throw e;
	    }

	    // Example: maxFaces 5 with 2 detections returns faces[0] and faces[1] and closes faces[2]
	    // through faces[4]; filled faces sit at the front of the array.
	    final int detectionsCount = detectionsReference.getValue();
	    
	    final Face[] detectedFaces = new Face[detectionsCount];
	    System.arraycopy(faces, 0, detectedFaces, 0, detectionsCount);
	    
	    // close unused Faces
	    for (int i = detectionsCount; i < maxFaces; i++) {
	    	faces[i].close();
	    }
	    
	    return detectedFaces;
	}

	/**
	 * Same slot handling as detect, but the native search takes areaPercentage instead of eye
	 * distance limits.
	 */
	public Face[] detectOfArea(RgbImage image, float areaPercentage, int maxFaces) {
	    final IntByReference detectionsReference = new IntByReference(maxFaces);
	    final Face[] faces = new Face[maxFaces];
	    for (int i = 0; i < maxFaces; i++) {
	    	faces[i] = new Face(this);
	    }
	    
	    try {
	    	check(getIFaceLib().IFACE_DetectOfArea(image.pixelData, image.width, image.height, areaPercentage, entityNative, detectionsReference, getPointers(faces)));
	    } catch (RuntimeException e) {
	    	for (Face f : faces) {
	    		f.close();
	    	}
	    	throw e;
	    }

	    final int detectionsCount = detectionsReference.getValue();
	    
	    final Face[] detectedFaces = new Face[detectionsCount];
	    System.arraycopy(faces, 0, detectedFaces, 0, detectionsCount);
	    
	    // close unused Faces
	    for (int i = detectionsCount; i < maxFaces; i++) {
	    	faces[i].close();
	    }
	    
	    return detectedFaces;
	}

}
