package com.bribetra.iface;

/**
 * Version and format of a face template, as FaceHandler.getTemplateInfo reads them.
 */
public final class TemplateInfo {
	private final Version version;
	private final int format;

	TemplateInfo(Version version, int format) {
		this.version = version;
		this.format = format;
	}

	public Version getVersion() { return version; }

	public int getFormat() { return format; }
}
