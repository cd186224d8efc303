/*
 * Holds one mutable static int identifier for a style resource.
 */
package ph.dranerex.tallano;

public final class StyleResourceIds {

  public static int styleAppTheme = 2131951616;
}
