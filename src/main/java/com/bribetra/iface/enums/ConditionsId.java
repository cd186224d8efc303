/*
 * Lists condition-set identifiers, each bound to a fixed native integer from 0 to 16 in
 * declaration order. equalsInt tests an int against that value, and equalsStr compares the text
 * with the constant's name ignoring case, so "iface_conditions_id_age" matches
 * IFACE_CONDITIONS_ID_AGE. getNativeValue gives the int passed to native calls.
 */
package com.bribetra.iface.enums;

import util.EnumConverter;

public enum ConditionsId implements EnumConverter.IntValued {
	IFACE_CONDITIONS_ID_ICAO_ALL(0),
	IFACE_CONDITIONS_ID_ICAO_TINY(1),
	IFACE_CONDITIONS_ID_PASSIVE_LIVENESS_NEARBY(2),
	IFACE_CONDITIONS_ID_PASSIVE_LIVENESS_DISTANT(3),
	IFACE_CONDITIONS_ID_PASSIVE_LIVENESS_MOIRE(4),
	IFACE_CONDITIONS_ID_PASSIVE_LIVENESS_FRAMES(5),
	IFACE_CONDITIONS_ID_TEMPLATE_EXTRACTION(6),
	IFACE_CONDITIONS_ID_AGE(7),
	IFACE_CONDITIONS_ID_GENDER(8),
	IFACE_CONDITIONS_ID_GLASS_STATUS(9),
	IFACE_CONDITIONS_ID_TINTED_GLASSES(10),
	IFACE_CONDITIONS_ID_SEGMENTATION_MASK(11),
	IFACE_CONDITIONS_ID_CROP(12),
	IFACE_CONDITIONS_ID_FACE_SIZE(13),
	IFACE_CONDITIONS_ID_MASK(14),
	IFACE_CONDITIONS_ID_MOUTH_OPENESS(15),
	IFACE_CONDITIONS_ID_EXPRESSION_NEUTRAL(16);

	private final int cval;

	ConditionsId(int cval) { this.cval = cval; }

	@Override
	public boolean equalsInt(int value) { return value == this.cval; }

	public boolean equalsStr(String text) { return text.equalsIgnoreCase(this.name()); }

	public int getNativeValue() { return this.cval; }
}
