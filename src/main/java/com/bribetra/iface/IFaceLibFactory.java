package com.bribetra.iface;

import com.sun.jna.Native;

/**
 * Loads the native IFace library through JNA once, on first use, and hands out that instance.
 */
final class IFaceLibFactory {
    private static final String LIBRARY_NAME = "iface";

    private static volatile IFaceLib instance;

    private IFaceLibFactory() {
    }

    static IFaceLib get() {
        IFaceLib lib = instance;
        if (lib == null) {
            synchronized (IFaceLibFactory.class) {
                lib = instance;
                if (lib == null) {
                    lib = Native.load(LIBRARY_NAME, IFaceLib.class);
                    instance = lib;
                }
            }
        }
        return lib;
    }
}
