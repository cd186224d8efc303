/*
 * Holds forty-five static style identifiers, styleId00 to styleId44, none of them final, so any
 * code can reassign them at runtime. The number in a field's name does not follow the order of the
 * values it holds, so code must not assume that consecutive names map to consecutive ids.
 */
package res;

public final class StyleRes {
    public static int styleId00 = 2132017850;
    public static int styleId01 = 2132017857;
    public static int styleId02 = 2132017858;
    public static int styleId03 = 2132017870;
    public static int styleId04 = 2132017854;
    public static int styleId05 = 2132017845;
    public static int styleId06 = 2132017898;
    public static int styleId07 = 2132017860;
    public static int styleId08 = 2132017847;
    public static int styleId09 = 2132017855;
    public static int styleId10 = 2132017844;
    public static int styleId11 = 2132017867;
    public static int styleId12 = 2132017891;
    public static int styleId13 = 2132017875;
    public static int styleId14 = 2132017878;
    public static int styleId15 = 2132017874;
    public static int styleId16 = 2132017887;
    public static int styleId17 = 2132017897;
    public static int styleId18 = 2132017851;
    public static int styleId19 = 2132017852;
    public static int styleId20 = 2132017893;
    public static int styleId21 = 2132017848;
    public static int styleId22 = 2132017880;
    public static int styleId23 = 2132017846;
    public static int styleId24 = 2132017888;
    public static int styleId25 = 2132017895;
    public static int styleId26 = 2132017866;
    public static int styleId27 = 2132017853;
    public static int styleId28 = 2132017861;
    public static int styleId29 = 2132017865;
    public static int styleId30 = 2132017892;
    public static int styleId31 = 2132017863;
    public static int styleId32 = 2132017896;
    public static int styleId33 = 2132017871;
    public static int styleId34 = 2132017868;
    public static int styleId35 = 2132017849;
    public static int styleId36 = 2132017889;
    public static int styleId37 = 2132017894;
    public static int styleId38 = 2132017856;
    public static int styleId39 = 2132017859;
    public static int styleId40 = 2132017864;
    public static int styleId41 = 2132017885;
    public static int styleId42 = 2132017862;
    public static int styleId43 = 2132017869;
    public static int styleId44 = 2132017890;
}
