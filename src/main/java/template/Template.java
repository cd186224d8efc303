/*
 * Holds a byte array together with a major/minor Version. Both types are Serializable and can only
 * be built through their static create factories, which store the arguments as given.
 */
package template;

import java.io.Serializable;

public final class Template implements Serializable {

    private final byte[] bytes;
    private final Version version;

    private Template(byte[] bytes, Version version) {
        this.bytes = bytes;
        this.version = version;
    }

    public static Template create(byte[] bytes, Version version) {
        return new Template(bytes, version);
    }

    public static final class Version implements Serializable {
        private final int major;
        private final int minor;

        private Version(int major, int minor) {
            this.major = major;
            this.minor = minor;
        }

        public static Version create(int major, int minor) {
            return new Version(major, minor);
        }

        @Override
        public final String toString() {
            return "Version{major=" + major + ", minor=" + minor + '}';
        }
    }

    @Override
    public String toString() {
        // Prints only the array length. For example, 16 bytes with version 1.2 print
        // "Template{bytes.length=16, version=Version{major=1, minor=2}}". A null array throws
        // NullPointerException here.
        return "Template{bytes.length=" + bytes.length + ", version=" + version + '}';
    }
}
