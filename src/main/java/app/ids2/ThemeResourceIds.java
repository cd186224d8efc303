/*
 * Holds one mutable static int identifier for a theme resource.
 */
package app.ids2;

public final class ThemeResourceIds {

  public static int themePrimaryId = 2131231072;
}
