/*
 * Declares six int constants valued 0 to 5 and a six-entry array of attribute resource IDs.
 */
package app.ids;

public final class AttrIds {

  public static int typeZero = 0;

  public static int typeOne = 1;

  public static int typeTwo = 2;

  public static int typeThree = 3;

  public static int typeFour = 4;

  public static int typeFive = 5;

  public static int[] resourceIds = { 2130968655, 2130969558, 2130969605, 2130969719, 2130969891, 2130969987 };

}
