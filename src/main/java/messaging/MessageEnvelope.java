/*
 * Wraps one MessagingClientEvent payload for serialization; instances come from
 * newBuilder().setPayload(...).build(), and toBytes passes the whole envelope to
 * ProtoEncoderDoNotUse.encode.
 */
package messaging;

import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class MessageEnvelope {

  private final MessagingClientEvent payload;
  /**
   * Holds a null payload, since a fresh builder starts with none.
   */
  private static final MessageEnvelope EMPTY = MessageEnvelope.newBuilder().build();

  MessageEnvelope(MessagingClientEvent payload) {
    this.payload = payload;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public MessagingClientEvent getPayload() {
    return this.payload;
  }

  /**
   * Serialization is delegated entirely to ProtoEncoderDoNotUse.encode.
   */
  public byte[] toBytes() {
    byte[] res = ProtoEncoderDoNotUse.encode(this);
    return res;
  }

  public static final class Builder {
    /**
     * Stays null if setPayload is never called, so build() then gives an envelope with a null
     * payload.
     */
    private MessagingClientEvent payload = null;

    Builder() {
    }

    /**
     * Returns this builder so calls chain; a repeated call keeps the last payload.
     */
    public Builder setPayload(MessagingClientEvent payload) {
      this.payload = payload;
      return this;
    }

    public MessageEnvelope build() {
      return new MessageEnvelope(payload);
    }
  }
}
