/*
 * Static pass-through entry points: each method forwards its arguments unchanged to StringCodec or
 * ConfigValues2 and returns that result. None of them adds checks or state of its own.
 */
package app.core;

public final class CoreFacade {

    public static final String joinStrings(String a, String b) {
        return StringCodec.joinStrings(a, b);
    }

    public static final boolean checkFlag(String s, boolean b) {
        return StringCodec.checkFlag(s, b);
    }

    public static final int invokeInt(String s, int i, int i1, int i2) {
        return StringCodec.invokeInt(s, i, i1, i2);
    }

    public static final long invokeLong(String s, long l, long l1, long l2) {
        return StringCodec.invokeLong(s, l, l1, l2);
    }

    public static final String convertString(String str) {
        return ConfigValues2.convertString(str);
    }

    public static final int getCode() {
        return ConfigValues2.getCode();
    }

    /**
     * The payload variants also forward the extra int and the Object, in the order they were
     * received.
     */
    public static long invokeLongWithPayload(String str, long j, long j2, long j3, int i, Object obj) {
        return StringCodec.invokeLongWithPayload(str, j, j2, j3, i, obj);
    }

    public static int invokeIntWithPayload(String str, int i, int i2, int i3, int mask, Object obj) {
        return StringCodec.invokeIntWithPayload(str, i, i2, i3, mask, obj);
    }

}
