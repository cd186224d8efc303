package com.bribetra.iface.enums;

/**
 * Global (library-wide) parameters. The constant's name is the key passed to the native library
 * (IFace.getParam/setParam use toString()).
 */
public enum GlobalParameter {
}
