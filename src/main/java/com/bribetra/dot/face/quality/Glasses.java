package com.bribetra.dot.face.quality;

/*
 * Contains glasses attributes of the face. Filled by the native library, like Wearables.
 */

public final class Glasses {

    private Glasses() {
    }

    @Override
    public String toString() {
        return "Glasses{}";
    }
}
