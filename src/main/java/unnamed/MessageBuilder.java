/*
 * Mutable builder that collects a message's fields through setters; build() passes them to the
 * Message constructor in that constructor's order. Fields never set keep their Java defaults, null
 * for references and 0 for numbers, and nothing is validated. Each build() creates a new Message
 * from the current values, so the builder can be changed and built again.
 */
package unnamed;

public final class MessageBuilder {

  public String token;
  public String messageId;
  public String tag;
  public int retryCount;
  public String title;
  public String body;
  public Platform platform;
  public long timestamp;
  public String channel;
  public String sender;
  public MessageStatus status;
  public int attempts;
  public DeliveryState deliveryState;

  /**
   * The argument order, timestamp first and sender last, differs from the field order here, so any
   * change to Message's constructor needs a matching change in this call.
   */
  public final Message build() {
    return new Message(
        this.timestamp,
        this.title,
        this.body,
        this.status,
        this.platform,
        this.token,
        this.messageId,
        this.retryCount,
        this.attempts,
        this.tag,
        this.deliveryState,
        this.channel,
        this.sender
    );
  }

  public final void setChannel(String channel) {
    this.channel = channel;
  }

  public final void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public final void setSender(String sender) {
    this.sender = sender;
  }

  /**
   * Unlike the other setters, this and setAndroidPlatform store fixed enum values and take no
   * argument.
   */
  public final void markDelivered() {
    this.deliveryState = DeliveryState.MESSAGE_DELIVERED;
  }

  public final void setBody(final String body) {
    this.body = body;
  }

  public final void setAttempts(int attempts) {
    this.attempts = attempts;
  }

  public final void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final void setTag(String tag) {
    this.tag = tag;
  }

  public final void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public final void setAndroidPlatform() {
    this.platform = Platform.ANDROID;
  }

  public final void setToken(String token) {
    this.token = token;
  }

  public final void setStatus(MessageStatus status) {
    this.status = status;
  }
}
