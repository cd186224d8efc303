/*
 * Holds a public, mutable static resource id for the preview layout.
 */
package app.camera2;

public final class PreviewIds {
    public static int previewLayoutId = 2131362714;
}
