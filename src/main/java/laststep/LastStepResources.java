package laststep;

/**
 * Resource ids for the screens that import this holder.
 */
public final class LastStepResources {
    public static int progressResId = ph.dranerex.tallano.R.string.new_feedback_submit;
}
