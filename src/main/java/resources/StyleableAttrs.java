package resources;

/**
 * Thirteen index constants paired with a thirteen-entry array of attribute ids.
 */
public final class StyleableAttrs {

    /**
     * Each constant is a position in attrIds, so attrIds[fiveAttr] is its sixth entry; every
     * field, the array included, is non-final and can be changed.
     */
    public static int zeroAttr = 0;
    public static int oneAttr = 1;
    public static int twoAttr = 2;
    public static int threeAttr = 3;
    public static int fourAttr = 4;
    public static int fiveAttr = 5;
    public static int sixAttr = 6;
    public static int sevenAttr = 7;
    public static int eightAttr = 8;
    public static int nineAttr = 9;
    public static int tenAttr = 10;
    public static int elevenAttr = 11;
    public static int twelveAttr = 12;

    public static int[] attrIds = {2130968639,
        2130968640,
        2130968641,
        2130968642,
        2130968643,
        2130968644,
        2130968645,
        2130968646,
        2130968647,
        2130968648,
        2130968649,
        2130968650,
        2130968651};
}
