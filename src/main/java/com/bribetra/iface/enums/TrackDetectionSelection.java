/*
 * Pairs each constant with the native library's number for it. equalsInt matches that number and
 * getNativeValue returns it. equalsStr matches the constant's name case-insensitively.
 */
package com.bribetra.iface.enums;

import util.EnumConverter;

/**
 * Which detection of a track Track.getFace returns.
 */
public enum TrackDetectionSelection implements EnumConverter.IntValued {
	LAST(0);

	private final int cval;

	TrackDetectionSelection(int cval) { this.cval = cval; }

	@Override
	public boolean equalsInt(int value) { return value == this.cval; }

	/**
	 * A null text throws NullPointerException.
	 */
	public boolean equalsStr(String text) { return text.equalsIgnoreCase(this.name()); }

	public int getNativeValue() { return this.cval; }
}
