package resources;

/**
 * Nine layout ids kept as literal, non-final static ints rather than read from R, so any code may
 * reassign them.
 */
public final class LayoutRes {

    public static int layoutOne = 2131558607;
    public static int layoutTwo = 2131558466;
    public static int layoutThree = 2131558471;
    public static int layoutFour = 2131558455;
    public static int layoutFive = 2131558619;
    public static int layoutSix = 2131558623;
    public static int layoutSeven = 2131558552;
    public static int layoutEight = 2131558469;
    public static int layoutNine = 2131558604;
}
