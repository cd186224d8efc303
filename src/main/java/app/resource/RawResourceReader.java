/*
 * Loads a raw Android resource by ID fully into memory as a byte array, using
 * BufferedStreamReader. try-with-resources closes the resource stream.
 */
package app.resource;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public class RawResourceReader implements ResourceReader {

  private final Resources resources;

  public RawResourceReader(final Resources resources) {
    this.resources = resources;
  }

  @Override
  public byte[] readResource(final int resourceId) {
    StreamReader reader = new BufferedStreamReader();
    try (final InputStream stream = resources.openRawResource(resourceId)) {
      return reader.readBytes(stream);
    } catch (IOException exception) {
      // The checked IOException becomes an unchecked RuntimeException carrying the resource ID, so
      // readResource needs no throws clause.
      throw new RuntimeException("Unable to read resource with ID: " + resourceId);
    }
  }

}
