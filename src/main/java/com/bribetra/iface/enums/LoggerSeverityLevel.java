/*
 * Logger levels with native values rising from -1 for DEBUG to 3 for FATAL in declaration order.
 */
package com.bribetra.iface.enums;

import util.EnumConverter;

/**
 * Severity level of the logger.
 */
public enum LoggerSeverityLevel implements EnumConverter.IntValued {

	DEBUG(-1),
	INFO(0),
	WARNING(1),
	ERROR(2),
	FATAL(3);

	private final int cval;

	LoggerSeverityLevel(int cval) { this.cval = cval; }

	@Override
	public boolean equalsInt(int value) { return value == this.cval; }

	public boolean equalsStr(String text) { return text.equalsIgnoreCase(this.name()); }

	public int getNativeValue() { return this.cval; }
}
