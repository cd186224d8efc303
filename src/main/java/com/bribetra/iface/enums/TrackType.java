/*
 * Gives each constant its native number: getNativeValue returns it, equalsInt compares against it,
 * and equalsStr compares the name ignoring case.
 */
package com.bribetra.iface.enums;

import util.EnumConverter;

/**
 * Kind of object a track follows.
 */
public enum TrackType implements EnumConverter.IntValued {
	FACE(0);

	private final int cval;

	TrackType(int cval) { this.cval = cval; }

	@Override
	public boolean equalsInt(int value) { return value == this.cval; }

	/**
	 * Throws NullPointerException when text is null.
	 */
	public boolean equalsStr(String text) { return text.equalsIgnoreCase(this.name()); }

	public int getNativeValue() { return this.cval; }
}
