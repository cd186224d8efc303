/*
 * Contract for loading a resource by integer ID as a byte array.
 */
package app.resource;

public interface ResourceReader {

    byte[] readResource(int resourceId);

}
