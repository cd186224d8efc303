package messaging;

import com.google.firebase.messaging.tgVI;

public final class MessageEnvelope {

  private final MessagePayload payload;
  /**
   * Built with no payload set, so EMPTY holds a null payload.
   */
  private static final MessageEnvelope EMPTY = MessageEnvelope.newBuilder().build();

  MessageEnvelope(MessagePayload payload) {
    this.payload = payload;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public MessagePayload getPayload() {
    return this.payload;
  }

  /**
   * Serialization is delegated entirely to tgVI.HpxH.
   */
  public byte[] toBytes() {
    byte[] res = tgVI.HpxH(this);
    return res;
  }

  public static final class Builder {
    private MessagePayload payload = null;

    Builder() {
    }

    public Builder setPayload(MessagePayload payload) {
      this.payload = payload;
      return this;
    }

    /**
     * No payload is required, so build can return an envelope whose payload is null.
     */
    public MessageEnvelope build() {
      return new MessageEnvelope(payload);
    }
  }
}
