/*
 * Holds two kinds of mutable static data: index fields, each a small int from 0 to 126, and int
 * arrays of resource ids. Each array lists its ids in ascending numeric order, with every 0x0101
 * value before the 0x7f04 ones. An index value picks out an id only when applied to a particular
 * array, and the same id sits at different positions in different arrays. The arrays are shared
 * objects, so writing an element or reassigning a field changes what every reader sees. Because
 * nothing is final, no field is a compile-time constant.
 */
package app.resources;

public final class StyleableIds {
    /**
     * Each index field holds the number written before the underscore in its name, so index1_1
     * through index1_21 all hold 1. Several fields therefore stand for the same position, and a
     * value read back does not tell which field it came from.
     */
    public static int index1_1 = 0x0001;
    public static int index26_1 = 0x001a;
    public static int index123_1 = 0x007b;
    public static int index9_1 = 0x0009;
    public static int index1_2 = 0x0001;
    public static int index20_1 = 0x0014;
    public static int index22_1 = 0x0016;
    /**
     * This field has no initializer, so it takes the Java default of 0 for a static int. That
     * default is how all 25 index0_* fields get their value, and every field given an explicit
     * value gets a nonzero one.
     */
    public static int index0_1;
    public static int index2_1 = 0x0002;
    public static int index27_1 = 0x001b;
    /**
     * At 0x7e = 126, this is the largest index here and the last valid position of the 127-entry
     * attrs127_01010057. No other array has more than 30 entries, so this value would throw
     * ArrayIndexOutOfBoundsException against any of them.
     */
    public static int index126_1 = 0x007e;
    public static int index2_2 = 0x0002;
    public static int index2_3 = 0x0002;
    public static int index14_1 = 0x000e;
    public static int index0_2;
    public static int index3_1 = 0x0003;
    public static int index1_3 = 0x0001;
    public static int index3_2 = 0x0003;
    public static int index28_1 = 0x001c;
    public static int index19_1 = 0x0013;
    public static int index3_3 = 0x0003;
    public static int index2_4 = 0x0002;
    public static int index4_1 = 0x0004;
    /**
     * 0x1d = 29 is the last position of the 30-entry attrs30_010100af and one past the end of both
     * 29-entry arrays. Every value from 0 to 29 has at least one field.
     */
    public static int index29_1 = 0x001d;
    public static int index3_4 = 0x0003;
    public static int index5_1 = 0x0005;
    public static int index4_2 = 0x0004;
    public static int index6_1 = 0x0006;
    public static int index0_3;
    public static int index9_2 = 0x0009;
    public static int index26_2 = 0x001a;
    public static int index5_2 = 0x0005;
    public static int index7_1 = 0x0007;
    public static int index4_3 = 0x0004;
    public static int index2_5 = 0x0002;
    public static int index15_1 = 0x000f;
    public static int index8_1 = 0x0008;
    public static int index0_4;
    public static int index9_3 = 0x0009;
    public static int index0_5;
    public static int index1_4 = 0x0001;
    public static int index10_1 = 0x000a;
    public static int index1_5 = 0x0001;
    public static int index5_3 = 0x0005;
    public static int index2_6 = 0x0002;
    public static int index11_1 = 0x000b;
    public static int index2_7 = 0x0002;
    public static int index0_6;
    public static int index3_5 = 0x0003;
    public static int index12_1 = 0x000c;
    public static int index118_1 = 0x0076;
    public static int index5_4 = 0x0005;
    public static int index0_7;
    public static int index14_2 = 0x000e;
    public static int index4_4 = 0x0004;
    public static int index13_1 = 0x000d;
    public static int index0_8;
    public static int index122_1 = 0x007a;
    /**
     * 0x56 = 86. No index value falls between 29 and 86, and from here every larger value (86,
     * then each of 116 to 126) fits only attrs127_01010057, where position 86 holds 0x7f0403d7.
     */
    public static int index86_1 = 0x0056;
    public static int index5_5 = 0x0005;
    public static int index1_6 = 0x0001;
    public static int index10_2 = 0x000a;
    public static int index4_5 = 0x0004;
    public static int index6_2 = 0x0006;
    public static int index0_9;
    public static int index2_8 = 0x0002;
    public static int index1_7 = 0x0001;
    public static int index4_6 = 0x0004;
    public static int index7_2 = 0x0007;
    public static int index1_8 = 0x0001;
    public static int index0_10;
    public static int index2_9 = 0x0002;
    public static int index10_3 = 0x000a;
    public static int index8_2 = 0x0008;
    public static int index2_10 = 0x0002;
    public static int index12_2 = 0x000c;
    public static int index11_2 = 0x000b;
    public static int index9_4 = 0x0009;
    public static int index3_6 = 0x0003;
    public static int index10_4 = 0x000a;
    public static int index4_7 = 0x0004;
    public static int index11_3 = 0x000b;
    public static int index5_6 = 0x0005;
    public static int index2_11 = 0x0002;
    public static int index7_3 = 0x0007;
    public static int index3_7 = 0x0003;
    public static int index12_3 = 0x000c;
    public static int index10_5 = 0x000a;
    public static int index13_2 = 0x000d;
    public static int index11_4 = 0x000b;
    public static int index3_8 = 0x0003;
    public static int index1_9 = 0x0001;
    public static int index14_3 = 0x000e;
    public static int index12_4 = 0x000c;
    public static int index0_11;
    public static int index2_12 = 0x0002;
    public static int index15_2 = 0x000f;
    public static int index13_3 = 0x000d;
    public static int index117_1 = 0x0075;
    public static int index16_1 = 0x0010;
    public static int index14_4 = 0x000e;
    public static int index0_12;
    public static int index17_1 = 0x0011;
    public static int index15_3 = 0x000f;
    public static int index4_8 = 0x0004;
    public static int index1_10 = 0x0001;
    public static int index18_1 = 0x0012;
    public static int index2_13 = 0x0002;
    public static int index19_2 = 0x0013;
    public static int index0_13;
    public static int index13_4 = 0x000d;
    public static int index3_9 = 0x0003;
    public static int index20_2 = 0x0014;
    public static int index2_14 = 0x0002;
    public static int index18_2 = 0x0012;
    public static int index13_5 = 0x000d;
    public static int index6_3 = 0x0006;
    public static int index21_1 = 0x0015;
    public static int index3_10 = 0x0003;
    public static int index1_11 = 0x0001;
    public static int index0_14;
    /**
     * 0x16 = 22 is one past the end of attrs22_01010034 and the last slot of attrs23_01010002,
     * which holds 0x7f04053e there. It also fits the two 29-entry arrays, attrs30_010100af and
     * attrs127_01010057.
     */
    public static int index22_2 = 0x0016;
    public static int index4_9 = 0x0004;
    public static int index27_2 = 0x001b;
    public static int index120_1 = 0x0078;
    public static int index0_15;
    public static int index5_7 = 0x0005;
    public static int index1_12 = 0x0001;
    public static int index5_8 = 0x0005;
    public static int index0_16;
    public static int index2_15 = 0x0002;
    public static int index1_13 = 0x0001;
    public static int index6_4 = 0x0006;
    public static int index1_14 = 0x0001;
    public static int index15_4 = 0x000f;
    public static int index3_11 = 0x0003;
    public static int index5_9 = 0x0005;
    public static int index7_4 = 0x0007;
    public static int index6_5 = 0x0006;
    public static int index8_3 = 0x0008;
    public static int index4_10 = 0x0004;
    public static int index7_5 = 0x0007;
    public static int index8_4 = 0x0008;
    public static int index6_6 = 0x0006;
    public static int index5_10 = 0x0005;
    public static int index8_5 = 0x0008;
    public static int index9_5 = 0x0009;
    public static int index121_1 = 0x0079;
    public static int index6_7 = 0x0006;
    public static int index10_6 = 0x000a;
    public static int index7_6 = 0x0007;
    public static int index1_15 = 0x0001;
    public static int index3_12 = 0x0003;
    public static int index7_7 = 0x0007;
    public static int index0_17;
    public static int index11_5 = 0x000b;
    public static int index116_1 = 0x0074;
    public static int index2_16 = 0x0002;
    public static int index12_5 = 0x000c;
    public static int index0_18;
    public static int index13_6 = 0x000d;
    public static int index1_16 = 0x0001;
    public static int index14_5 = 0x000e;
    public static int index124_1 = 0x007c;
    public static int index2_17 = 0x0002;
    public static int index0_19;
    public static int index15_5 = 0x000f;
    public static int index1_17 = 0x0001;
    public static int index3_13 = 0x0003;
    public static int index1_18 = 0x0001;
    public static int index16_2 = 0x0010;
    public static int index4_11 = 0x0004;
    public static int index17_2 = 0x0011;
    public static int index7_8 = 0x0007;
    public static int index3_14 = 0x0003;
    public static int index5_11 = 0x0005;
    public static int index18_3 = 0x0012;
    public static int index2_18 = 0x0002;
    public static int index6_8 = 0x0006;
    public static int index0_20;
    public static int index19_3 = 0x0013;
    public static int index119_1 = 0x0077;
    public static int index17_3 = 0x0011;
    public static int index2_19 = 0x0002;
    public static int index25_1 = 0x0019;
    public static int index7_9 = 0x0007;
    public static int index1_19 = 0x0001;
    public static int index20_3 = 0x0014;
    public static int index125_1 = 0x007d;
    public static int index1_20 = 0x0001;
    public static int index8_6 = 0x0008;
    public static int index2_20 = 0x0002;
    public static int index21_2 = 0x0015;
    public static int index0_21;
    public static int index0_22;
    public static int index28_2 = 0x001c;
    public static int index3_15 = 0x0003;
    public static int index22_3 = 0x0016;
    public static int index3_16 = 0x0003;
    public static int index12_6 = 0x000c;
    public static int index4_12 = 0x0004;
    public static int index23_1 = 0x0017;
    public static int index0_23;
    public static int index0_24;
    public static int index24_1 = 0x0018;
    public static int index3_17 = 0x0003;
    public static int index1_21 = 0x0001;
    public static int index0_25;
    public static int index25_2 = 0x0019;
    public static int index4_13 = 0x0004;
    public static int index5_12 = 0x0005;
    /**
     * Entries are kept in ascending order. Inserting or removing one shifts every later position,
     * so each index value pointing past that spot would then pick a different id.
     */
    public static int[] attrs29_7f04005c = new int[]{0x7f04005c, 0x7f040063, 0x7f040064, 0x7f040162, 0x7f040163, 0x7f040164, 0x7f040165, 0x7f040166, 0x7f040167, 0x7f040190, 0x7f0401b6, 0x7f0401b7, 0x7f0401d8, 0x7f04025f, 0x7f040267, 0x7f04026d, 0x7f04026e, 0x7f040272, 0x7f040286, 0x7f04029d, 0x7f04031c, 0x7f0403ba, 0x7f0403f5, 0x7f0403fd, 0x7f0403fe, 0x7f040498, 0x7f04049c, 0x7f040527, 0x7f040535};
    /**
     * This is a single-entry array, so only index 0 reads it. Its one value, 0x010100b3, is also
     * position 0 of attrs4_010100b3.
     */
    public static int[] attrs1_010100b3 = new int[]{0x010100b3};
    public static int[] attrs1_0101013f = new int[]{0x0101013f};
    /**
     * This array has zero length, so any index, even 0, throws ArrayIndexOutOfBoundsException, and
     * a loop over it runs no times. It is a distinct object from emptyAttrsSecond, so == on the
     * two gives false although their contents match.
     */
    public static int[] emptyAttrsFirst = new int[]{};
    /**
     * Shares five ids with attrs29_7f04005c but at other positions: 0x7f04025f is position 3 here
     * and 13 there, so an index is only valid against one array.
     */
    public static int[] attrs6_7f04005c = new int[]{0x7f04005c, 0x7f040063, 0x7f04010c, 0x7f04025f, 0x7f04049c, 0x7f040535};
    public static int[] attrs2_7f0401f5 = new int[]{0x7f0401f5, 0x7f04028d};
    public static int[] attrs8_010100f2 = new int[]{0x010100f2, 0x7f0400b0, 0x7f0400b3, 0x7f040311, 0x7f040312, 0x7f0403b5, 0x7f040458, 0x7f040460};
    public static int[] emptyAttrsSecond = new int[]{};
    public static int[] attrs4_01010119 = new int[]{0x01010119, 0x7f040478, 0x7f040524, 0x7f040525};
    public static int[] attrs4_01010142 = new int[]{0x01010142, 0x7f04051d, 0x7f04051e, 0x7f04051f};
    public static int[] attrs7_01010034 = new int[]{0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393};
    /**
     * Its last four ids also close attrs16_01010095, but shifted: 0x7f04023c sits at position 16
     * here and 12 there.
     */
    public static int[] attrs22_01010034 = new int[]{0x01010034, 0x7f040055, 0x7f040056, 0x7f040057, 0x7f040058, 0x7f040059, 0x7f0401c4, 0x7f0401c5, 0x7f0401c6, 0x7f0401c7, 0x7f0401c9, 0x7f0401ca, 0x7f0401cb, 0x7f0401cc, 0x7f0401dc, 0x7f040218, 0x7f04023c, 0x7f040246, 0x7f0402ba, 0x7f04030a, 0x7f0404c8, 0x7f0404ff};
    /**
     * This array has 127 entries, positions 0 to 126, and the index fields holding 86 and 116 to
     * 126 can land only inside it. It holds every AttrIds value but one; 0x7f04000d, for example,
     * is at position 12.
     */
    public static int[] attrs127_01010057 = new int[]{0x01010057, 0x010100ae, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022, 0x7f040023, 0x7f040029, 0x7f04002c, 0x7f04002d, 0x7f04002e, 0x7f04002f, 0x7f040053, 0x7f040095, 0x7f0400a8, 0x7f0400a9, 0x7f0400aa, 0x7f0400ab, 0x7f0400ac, 0x7f0400b5, 0x7f0400b6, 0x7f0400d2, 0x7f0400dd, 0x7f040119, 0x7f04011a, 0x7f04011c, 0x7f04011e, 0x7f04011f, 0x7f040120, 0x7f040121, 0x7f04013a, 0x7f04013c, 0x7f040152, 0x7f040171, 0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f0401b9, 0x7f0401be, 0x7f0401d1, 0x7f0401d2, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f04026d, 0x7f04027f, 0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040313, 0x7f040314, 0x7f040315, 0x7f040316, 0x7f040317, 0x7f040318, 0x7f040319, 0x7f04031a, 0x7f04031b, 0x7f0403d7, 0x7f0403d8, 0x7f0403d9, 0x7f0403f4, 0x7f0403f6, 0x7f040406, 0x7f040408, 0x7f040409, 0x7f04040a, 0x7f040426, 0x7f040429, 0x7f04042a, 0x7f04042b, 0x7f04046b, 0x7f04046c, 0x7f0404a4, 0x7f0404df, 0x7f0404e1, 0x7f0404e2, 0x7f0404e3, 0x7f0404e5, 0x7f0404e6, 0x7f0404e7, 0x7f0404e8, 0x7f0404f3, 0x7f0404f4, 0x7f040538, 0x7f040539, 0x7f04053b, 0x7f04053c, 0x7f040568, 0x7f040576, 0x7f040577, 0x7f040578, 0x7f040579, 0x7f04057a, 0x7f04057b, 0x7f04057c, 0x7f04057d, 0x7f04057e, 0x7f04057f};
    public static int[] attrs1_7f040030 = new int[]{0x7f040030};
    public static int[] attrs4_01010108 = new int[]{0x01010108, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1};
    public static int[] attrs4_01010107 = new int[]{0x01010107, 0x7f0400ad, 0x7f0400b7, 0x7f0400b8};
    public static int[] attrs8_7f04004d = new int[]{0x7f04004d, 0x7f04004e, 0x7f040081, 0x7f040118, 0x7f0401c8, 0x7f04024c, 0x7f04046a, 0x7f04050a};
    /**
     * This array starts with 0x010100af, as attrs30_010100af does, so index 0 reads the same id in
     * both. From position 1 on, the two differ.
     */
    public static int[] attrs9_010100af = new int[]{0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f0401b7, 0x7f0401bc, 0x7f040376, 0x7f040453};
    public static int[] attrs4_010100b3 = new int[]{0x010100b3, 0x010100f4, 0x010100f5, 0x01010181};
    public static int[] attrs2_010102ac = new int[]{0x010102ac, 0x010102ad};
    public static int[] attrs6_0101000e = new int[]{0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0};
    /**
     * 0x0101000e is position 1 here but 0 in attrs6_0101000e, and 0x01010194 is position 4 here
     * against 2 there.
     */
    public static int[] attrs23_01010002 = new int[]{0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f040010, 0x7f040024, 0x7f040026, 0x7f040033, 0x7f040161, 0x7f040278, 0x7f040279, 0x7f0403c2, 0x7f040451, 0x7f04053e};
    /**
     * 0x010100ae is position 0 here and position 1 in attrs127_01010057.
     */
    public static int[] attrs9_010100ae = new int[]{0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f0403fa, 0x7f040492};
    public static int[] attrs3_01010176 = new int[]{0x01010176, 0x010102c9, 0x7f0403cb};
    public static int[] attrs1_7f040484 = new int[]{0x7f040484};
    public static int[] attrs2_7f0403cd = new int[]{0x7f0403cd, 0x7f0403d4};
    /**
     * 0x010100da is position 1 both here and in attrs5_01010000, while 0x7f040065 is position 11
     * here and 1 in attrs3_010100d4.
     */
    public static int[] attrs29_01010034 = new int[]{0x01010034, 0x010100da, 0x0101011f, 0x0101014f, 0x01010150, 0x01010220, 0x01010264, 0x7f040037, 0x7f040038, 0x7f040054, 0x7f04005b, 0x7f040065, 0x7f040105, 0x7f040157, 0x7f0401ab, 0x7f04024e, 0x7f04025e, 0x7f040266, 0x7f04027a, 0x7f0402bd, 0x7f040402, 0x7f040403, 0x7f040423, 0x7f040424, 0x7f040425, 0x7f040497, 0x7f0404a0, 0x7f040563, 0x7f04056e};
    /**
     * 0x01010176 is position 1 here and 0 in attrs3_01010176.
     */
    public static int[] attrs5_010100b2 = new int[]{0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f0403f5};
    public static int[] attrs14_01010124 = new int[]{0x01010124, 0x01010125, 0x01010142, 0x7f040457, 0x7f040471, 0x7f0404a2, 0x7f0404a3, 0x7f0404a5, 0x7f040515, 0x7f040516, 0x7f040517, 0x7f040544, 0x7f040550, 0x7f040551};
    public static int[] attrs16_01010095 = new int[]{0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f04023c, 0x7f040246, 0x7f0404c8, 0x7f0404ff};
    /**
     * This array has 30 entries, the most after attrs127_01010057, so 29 is its last valid index.
     * It holds 0x7f040162 to 0x7f040167 at positions 5 to 10, where attrs29_7f04005c has them at 3
     * to 8.
     */
    public static int[] attrs30_010100af = new int[]{0x010100af, 0x01010140, 0x7f0400ae, 0x7f04010d, 0x7f04010e, 0x7f040162, 0x7f040163, 0x7f040164, 0x7f040165, 0x7f040166, 0x7f040167, 0x7f04031c, 0x7f04031e, 0x7f04036e, 0x7f040377, 0x7f0403b7, 0x7f0403b8, 0x7f0403f5, 0x7f040498, 0x7f04049a, 0x7f04049b, 0x7f040527, 0x7f04052b, 0x7f04052c, 0x7f04052d, 0x7f04052e, 0x7f04052f, 0x7f040530, 0x7f040532, 0x7f040533};
    public static int[] attrs5_01010000 = new int[]{0x01010000, 0x010100da, 0x7f0403cf, 0x7f0403d2, 0x7f040509};
    public static int[] attrs3_010100d4 = new int[]{0x010100d4, 0x7f040065, 0x7f040066};
    /**
     * 0x010100f2, at position 1 here, is position 0 of attrs8_010100f2.
     */
    public static int[] attrs3_010100d0 = new int[]{0x010100d0, 0x010100f2, 0x010100f3};
}
