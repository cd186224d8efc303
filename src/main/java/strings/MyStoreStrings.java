package strings;

/**
 * Resource ids for the screens that import this holder.
 */
public final class MyStoreStrings {
    public static int competitorTutorialButton = ph.dranerex.tallano.R.string.competitorTutorialButton;
    public static int competitorTutorialItemTitle = ph.dranerex.tallano.R.string.competitorTutorialItemTitle;
    public static int competitorTutorialTitle = ph.dranerex.tallano.R.string.competitorTutorialTitle;
}
