/*
 * Holds four string resource ids as mutable static integer literals with no link to R.
 */
package resources2;

public final class TextResources {
    public static int ptaDialogTitle = 2132017979;
    public static int warrantyFlyerCoverOption2 = 2132018575;
    public static int realFingerDetectorText = 2132017635;
    public static int approvalContentCorrect = 2132018279;
}
