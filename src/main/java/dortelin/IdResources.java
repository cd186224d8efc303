/*
 * Holds view id resource ids as static ints, three of them fixed literals and one taken from the
 * app's R class.
 */
package dortelin;

public final class IdResources {
    public static int dialogIdPrimary = 2131362419;
    public static int dialogIdSecondary = 2131362417;
    public static int dialogIdTertiary = 2131362715;
    public static int progressBar = ph.dranerex.tallano.R.id.progressBar;
}
