package camera;

import java.util.List;

public final class ListUtil {

  /**
   * Wraps the single item in a one-element array for List.of.
   */
  public static List toList(Object item) {
    return List.of(new Object[]{item});
  }
}
