/*
 * Contract for reading an input stream into a byte array; it may throw IOException.
 */
package app.resource;

import java.io.IOException;
import java.io.InputStream;

public interface StreamReader {

    byte[] readBytes(InputStream inputStream) throws IOException;

}
