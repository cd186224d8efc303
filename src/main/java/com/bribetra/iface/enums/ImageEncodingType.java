/*
 * Maps image encoding formats to native integers 0 to 3, with matching by int or by
 * case-insensitive name.
 */
package com.bribetra.iface.enums;

import util.EnumConverter;

public enum ImageEncodingType implements EnumConverter.IntValued {
    BMP(0),
    JPG(1),
    PNG(2),
    TIFF(3);

    private final int cval;

    ImageEncodingType(int cval) { this.cval = cval; }

    @Override
    public boolean equalsInt(int value) { return value == this.cval; }

    public boolean equalsStr(String text) { return text.equalsIgnoreCase(this.name()); }

    public int getNativeValue() {
        return cval;
    }
}
