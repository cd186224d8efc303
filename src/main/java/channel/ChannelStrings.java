package channel;

/** String ids of the app's notification channel. */
public final class ChannelStrings {
  public static final int channelName = ph.dranerex.tallano.R.string.channelName;

  private ChannelStrings() {
  }
}
