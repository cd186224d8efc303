/*
 * Holds 42 attribute ids as public static int fields, each set to the hex value its name ends in,
 * so code reads the number through the field instead of writing the literal. The fields are not
 * final, so they are not compile-time constants: readers get the current value at run time, any
 * code may reassign one and every reader then sees the change, and none can serve as a switch case
 * label. The fields are listed out of numeric order, and no two share a value.
 */
package app.resources;

public final class AttrIds {
    public static int attr_7f04000d = 0x7f04000d;
    public static int attr_7f04002e = 0x7f04002e;
    public static int attr_7f04002f = 0x7f04002f;
    public static int attr_7f0401b5 = 0x7f0401b5;
    public static int attr_7f040022 = 0x7f040022;
    public static int attr_7f040006 = 0x7f040006;
    public static int attr_7f0400b5 = 0x7f0400b5;
    public static int attr_7f04000a = 0x7f04000a;
    public static int attr_7f040023 = 0x7f040023;
    public static int attr_7f040005 = 0x7f040005;
    public static int attr_7f040120 = 0x7f040120;
    public static int attr_7f04046c = 0x7f04046c;
    public static int attr_7f0401d7 = 0x7f0401d7;
    public static int attr_7f04027f = 0x7f04027f;
    public static int attr_7f0401d1 = 0x7f0401d1;
    public static int attr_7f0403d8 = 0x7f0403d8;
    public static int attr_7f04000f = 0x7f04000f;
    public static int attr_7f04001b = 0x7f04001b;
    public static int attr_7f0404f4 = 0x7f0404f4;
    public static int attr_7f04000b = 0x7f04000b;
    public static int attr_7f040313 = 0x7f040313;
    public static int attr_7f040008 = 0x7f040008;
    public static int attr_7f040406 = 0x7f040406;
    public static int attr_7f040539 = 0x7f040539;
    public static int attr_7f04011f = 0x7f04011f;
    public static int attr_7f04001f = 0x7f04001f;
    public static int attr_7f0400d2 = 0x7f0400d2;
    public static int attr_7f04011e = 0x7f04011e;
    public static int attr_7f0404a4 = 0x7f0404a4;
    public static int attr_7f040119 = 0x7f040119;
    /**
     * This is the only value here that is absent from the 127-entry
     * StyleableIds.attrs127_01010057; the value of every other field in this class appears in that
     * array.
     */
    public static int attr_7f0401cd = 0x7f0401cd;
    public static int attr_7f04013a = 0x7f04013a;
    public static int attr_7f04000c = 0x7f04000c;
    public static int attr_7f040408 = 0x7f040408;
    public static int attr_7f040538 = 0x7f040538;
    public static int attr_7f04002d = 0x7f04002d;
    public static int attr_7f040053 = 0x7f040053;
    public static int attr_7f04011c = 0x7f04011c;
    public static int attr_7f040314 = 0x7f040314;
    public static int attr_7f0400dd = 0x7f0400dd;
    public static int attr_7f040152 = 0x7f040152;
    public static int attr_7f040429 = 0x7f040429;
}
