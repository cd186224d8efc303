/*
 * Maps the two capture formats to Android ImageFormat constants, JPEG to JPEG and YUV to NV21.
 * equalsInt can then match an int format reported by the camera API against an enum constant.
 */
package app.face;

import android.graphics.ImageFormat;

import util.EnumConverter;

/**
 * Enum pro reprezentaci formátů snímaného obrázku kamery.
 */
public enum ImageFormat2 implements EnumConverter.IntValued {

    JPEG(ImageFormat.JPEG),
    YUV(ImageFormat.NV21);

    private int androidImgFormat;

    ImageFormat2(int androidImgFormat) {
        this.androidImgFormat = androidImgFormat;
    }

    @Override
    public boolean equalsInt(int value) {
        return value == androidImgFormat;
    }

}
