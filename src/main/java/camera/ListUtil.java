package camera;

import java.util.List;

public final class ListUtil {

  /**
   * Wraps the single item in a one-element array for ListFactory.of.
   */
  public static List toList(Object item) {
    return core.ListFactory.of(new Object[]{item});
  }
}
