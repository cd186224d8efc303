package com.bribetra.iface.enums;

import util.EnumConverter;

/**
 * State of a track, mapped from the native state by number through EnumConverter.fromInt.
 */
public enum TrackState implements EnumConverter.IntValued {
	TRACKED(0),
	LOST(1);

	private final int cval;

	TrackState(int cval) { this.cval = cval; }

	@Override
	public boolean equalsInt(int value) { return value == this.cval; }

	public boolean equalsStr(String text) { return text.equalsIgnoreCase(this.name()); }

	public int getNativeValue() { return this.cval; }
}
