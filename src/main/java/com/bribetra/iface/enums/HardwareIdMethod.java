package com.bribetra.iface.enums;

/**
 * How the hardware id is computed. IFace.getHardwareIdByMethod passes the ordinal to the native
 * library, so the order must follow the library's numbering.
 */
public enum HardwareIdMethod {
	IFACE_HARDWARE_ID_METHOD_AUTO
}
