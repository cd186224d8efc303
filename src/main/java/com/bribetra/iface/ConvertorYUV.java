/*
 * Converts NV21 YUV frames to BGR images through the native library, behind a lazily created
 * singleton. The YuvImage overload unpacks data, width and height into the byte-array overload,
 * which calls the native converter and throws through IFaceException.check on a failing result
 * code.
 */
package com.bribetra.iface;

import android.graphics.YuvImage;

import rawimage.RgbImage;

import com.sun.jna.ptr.IntByReference;

public class ConvertorYUV {

	static private ConvertorYUV instance;

	private ConvertorYUV() {
	}

	/**
	 * Synchronized, so concurrent first calls still create only one instance.
	 */
	static public synchronized ConvertorYUV getInstance() {
		if (instance == null) {
			instance = new ConvertorYUV();
		}
		return instance;
	}
	
	public RgbImage toBgrNV21(YuvImage YuvImage, int orientation, boolean mirrored) {
		return toBgrNV21(YuvImage.getYuvData(), YuvImage.getWidth(), YuvImage.getHeight(), orientation, mirrored);
	}
	
	public RgbImage toBgrNV21(byte[] YuvImage, int YuvImage_width, int YuvImage_height, int orientation, boolean mirrored) {
		
        IntByReference rgb_width = new IntByReference();
        IntByReference rgb_height = new IntByReference();
        // Three bytes per input pixel, e.g. 640x480 gives 921600 bytes; the native call reports
        // the output width and height separately.
        byte[] rgb = new byte[YuvImage_width * YuvImage_height * 3];
                
        final int result = IFace.getIFaceLib().IFACE_ConvertYUV2BGR_NV21(YuvImage, YuvImage_width, YuvImage_height, orientation, (mirrored == true ? 1 : 0), rgb, rgb_width, rgb_height);
        IFaceException.check(result);
        
        return new RgbImage(rgb_width.getValue(),rgb_height.getValue(),rgb);
	}	
	
}
