/*
 * Liveness progress states with native values 0 to 4; Track.getLivenessState converts the native
 * state int into one of these.
 */
package com.bribetra.iface.enums;

import util.EnumConverter;

/**
 * State of liveness checking
 *
 */
public enum LivenessState implements EnumConverter.IntValued {
	NOT_STARTED(0),
	FINISHED_NOT_ENOUGH(1),
	FINISHED_ENOUGH(2),
	INPROGRESS_NOT_ENOUGH(3),
	INPROGRESS_ENOUGH(4);
	
	private final int cval;
	
	LivenessState(int cval) { this.cval = cval; }
	
	@Override
	public boolean equalsInt(int value) { return value == this.cval; }
	
	public boolean equalsStr(String text) { return text.equalsIgnoreCase(this.name()); }
	
	public int getNativeValue() { return this.cval; }
}
