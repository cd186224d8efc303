/*
 * Exposes an input-text styleable attribute array and its hint index, plus a one-element literal
 * array, as reassignable public statics.
 */
package app.monitoring;

public final class ArrayRes {
    public static int arrayId = 0;
    public static int[] arrayValues = {2130969920};
    /**
     * HINT is a position inside ATTRS, so a value read through ATTRS for the hint is found at that
     * index.
     */
    public static int[] ATTRS = ph.dranerex.tallano.R.styleable.InputTextAttrs;
    public static int HINT = ph.dranerex.tallano.R.styleable.InputTextAttrs_android_hint;
}
