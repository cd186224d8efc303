/*
 * Holds four integer string identifiers as public static, non-final fields.
 */
package resources3;

public final class StringIds {

    public static int primaryTextId = 2132017446;
    public static int secondaryTextId = 2132017448;
    public static int hintTextId = 2132017445;
    public static int errorTextId = 2132017447;

}
