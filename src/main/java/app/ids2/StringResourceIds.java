/*
 * Holds mutable static int fields, each set to a fixed identifier for a string resource.
 */
package app.ids2;

public final class StringResourceIds {

  public static int appNameId = 2132017675;

  public static int appVersionId = 2132017677;

  public static int appTitleId = 2132017674;

  public static int appSubtitleId = 2132017678;

  public static int appDescriptionId = 2132017676;

  public static int appFooterId = 2132017679;
}
