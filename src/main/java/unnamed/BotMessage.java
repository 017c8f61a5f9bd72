/*
 * Immutable value for one bot chat message: message and chat ids, a required sender UUID, nullable
 * text, event and user reply, and a read flag. equals and hashCode both use all seven fields, so
 * two messages are equal exactly when every field matches.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class BotMessage {
  public final long id;
  public final long chatId;
  public final Uuid sender;
  public final String text;
  public final String event;
  public final boolean isRead;
  public final String userReply;

  public BotMessage(long id, long chatId, Uuid sender, String text, String event, boolean isRead, String userReply) {
    // getClass throws NullPointerException for a null sender, so sender is never null. The three
    // strings may be null.
    sender.getClass();
    this.id = id;
    this.chatId = chatId;
    this.sender = sender;
    this.text = text;
    this.event = event;
    this.isRead = isRead;
    this.userReply = userReply;
  }

  public final String getEvent() {
    return this.event;
  }

  public final long getId() {
    return this.id;
  }

  public final Uuid getSender() {
    return this.sender;
  }

  public final String getText() {
    return this.text;
  }

  public final String getUserReply() {
    return this.userReply;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BotMessage)) {
      return false;
    }
    BotMessage other = (BotMessage) obj;
    // Primitive fields are compared first, then reference fields through Objects3.areEqual.
    if (this.id != other.id) {
      return false;
    }
    if (this.chatId != other.chatId) {
      return false;
    }
    if (!Objects3.areEqual(this.sender, other.sender)) {
      return false;
    }
    if (!Objects3.areEqual(this.text, other.text)) {
      return false;
    }
    if (!Objects3.areEqual(this.event, other.event)) {
      return false;
    }
    if (this.isRead != other.isRead) {
      return false;
    }
    return Objects3.areEqual(this.userReply, other.userReply);
  }

  public final boolean isRead() {
    return this.isRead;
  }

  @Override
  public final int hashCode() {
    // Worked start: id 1 gives Long.hashCode 1, and chatId 2 then gives 1*31+2 = 33.
    int result = Long.hashCode(this.id);
    int chatIdHash = (result * 31) + Long.hashCode(this.chatId);
    int senderHash = HashUtils.l(chatIdHash * 31, 31, this.sender);
    // A null string adds 0 here and in the later steps, matching the null tolerance of equals.
    int textHash = senderHash + (this.text == null ? 0 : this.text.hashCode());
    int eventHash = (textHash * 31) + (this.event == null ? 0 : this.event.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    int isReadHash = (eventHash * 31) + (this.isRead ? 1231 : 1237);
    int userReplyHash = (isReadHash * 31) + (this.userReply == null ? 0 : this.userReply.hashCode());
    return userReplyHash;
  }

  @Override
  public final String toString() {
    // Fields are appended in declaration order between "BotMessage(" and a closing ')'. The text
    // and event pair is added through InlineHelpers.N.
    StringBuilder sb = StringHelpers.t(this.id, "BotMessage(id=", ", chatId=");
    sb.append(this.chatId);
    sb.append(", sender=");
    sb.append(this.sender);
    InlineHelpers.N(sb, ", text=", this.text, ", event=", this.event);
    sb.append(", isRead=");
    sb.append(this.isRead);
    sb.append(", userReply=");
    sb.append(this.userReply);
    sb.append(')');
    return sb.toString();
  }
}
