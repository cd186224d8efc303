package com.bribetra.iface;

/**
 * Version of the library (with its name) or of a face template format.
 */
public final class Version {
	public final String name;
	public final int major;
	public final int minor;
	public final int patch;

	public Version(int major, int minor) {
		this(null, major, minor, 0);
	}

	public Version(String name, int major, int minor, int patch) {
		this.name = name;
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	@Override
	public String toString() {
		return (name != null ? name + " " : "") + major + "." + minor + (name != null ? "." + patch : "");
	}
}
