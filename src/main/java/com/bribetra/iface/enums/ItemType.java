package com.bribetra.iface.enums;

import util.EnumConverter;

/**
 * Type of an entity. An entity holds a reference to a native structure instance.
 */
public enum ItemType implements EnumConverter.IntValued {
    /**
     * Passed to IFACE_CreateItem. Track creates TRACK (5) and TrackHandler creates TRACK_HANDLER
     * (4), so these numbers must stay fixed.
     */
    FACE_HANDLER(0),
    FACE(1),
    BODY_HANDLER(2),
    BODY(3),
    TRACK_HANDLER(4),
    TRACK(5),
    BUFFER(6);

    private final int cval;

    ItemType(int cval) {
        this.cval = cval;
    }

    @Override
    public boolean equalsInt(int value) {
        return value == this.cval;
    }

    public boolean equalsStr(String text) {
        return text.equalsIgnoreCase(this.name());
    }

    public int getNativeValue() {
        return cval;
    }
}
