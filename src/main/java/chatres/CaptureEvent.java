package chatres;

/** Plural resources of the chat-monitoring screen: how long ago an agent's status changed. */
public final class CaptureEvent {
    public static final int DAYS_AGO = ph.dranerex.tallano.R.plurals.chat_status_days_ago;
    public static final int HOURS_AGO = ph.dranerex.tallano.R.plurals.chat_status_hours_ago;
    public static final int HOUR_AND_ONE_MINUTE_AGO = ph.dranerex.tallano.R.plurals.chat_status_hours_and_one_minute_ago;
    public static final int HOURS_AND_MINUTES_AGO = ph.dranerex.tallano.R.plurals.chat_status_hours_and_minutes_ago;
    public static final int MINUTES_AGO = ph.dranerex.tallano.R.plurals.chat_status_minutes_ago;

    private CaptureEvent() {
    }
}
