package ocr;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;

/**
 * Extraction model.
 */
public final class FeatureModel {

    /**
     * bytes for the model
     */
    private final byte[] bytes;

    /**
     * private constructor. Use fromBytes method
     *
     * @param bytes model bytes
     */
    private FeatureModel(final byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("'bytes' must not be null");
        }
        // An empty model is rejected here, before any native call.
        if (bytes.length == 0) {
            throw new IllegalArgumentException("'bytes.length' must not be 0");
        }
        // The array is kept without copying, so changes by the caller after creation reach every
        // later native copy.
        this.bytes = bytes;
    }

    /**
     * Creates new instance of FeatureModel
     *
     * @param bytes model bytes
     * @return model instance
     */
    public static FeatureModel fromBytes(final byte[] bytes) {
        return new FeatureModel(bytes);
    }

    /**
     * Returns byte pointer to a native copy of the model bytes
     *
     * @return byte pointer
     */
    public ByteByReference toByteReference() {
        // A new native block is allocated and filled on every call; JNA frees it once the returned
        // reference is no longer reachable.
        final Pointer pointer = new Memory(this.bytes.length);
        pointer.write(0, this.bytes, 0, this.bytes.length);
        final ByteByReference bytesReference = new ByteByReference();
        bytesReference.setPointer(pointer);
        return bytesReference;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "FeatureModel{" +
                "bytes.length=" + this.bytes.length +
                "}";
    }
}
