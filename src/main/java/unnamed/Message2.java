/*
 * Immutable message record. Equality and hashing cover every field except the pin and local flags,
 * and toString shows only the id. Two helpers classify a message by its kind text and by its
 * seenBy count.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class Message2 {
  public final long id;
  public final Uuid uuid;
  public final String text;
  public final String sender;
  public final String kind;
  /**
   * Nullable timestamps compare by value through Equality.areEqual and add 0 to the hash when
   * null.
   */
  public final Long eventAt;
  /**
   * Plain long, unlike eventAt, so it is never null.
   */
  public final long orderKey;
  public final Long editedAt;
  public final Long deletedAt;
  public final Long deliveredAt;
  /**
   * Also read by isLegacy, which compares it against a fixed bound.
   */
  public final int seenBy;
  public final boolean isRead;
  public final boolean isForwarded;
  public final String body;
  public final boolean isPinned;
  public final boolean isLocal;

  public Message2(
      long id,
      Uuid uuid,
      String text,
      String sender,
      String kind,
      Long eventAt,
      long orderKey,
      Long editedAt,
      Long deletedAt,
      Long deliveredAt,
      int seenBy,
      boolean isRead,
      boolean isForwarded,
      String body,
      boolean isPinned,
      boolean isLocal) {
    this.id = id;
    this.uuid = uuid;
    this.text = text;
    this.sender = sender;
    this.kind = kind;
    this.eventAt = eventAt;
    this.orderKey = orderKey;
    this.editedAt = editedAt;
    this.deletedAt = deletedAt;
    this.deliveredAt = deliveredAt;
    this.seenBy = seenBy;
    this.isRead = isRead;
    this.isForwarded = isForwarded;
    this.body = body;
    this.isPinned = isPinned;
    this.isLocal = isLocal;
  }

  // isPinned and isLocal are not part of equality
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact class, not instanceof; Message2 is final, so no subclass can match either
    // way.
    if (o == null || Message2.class != o.getClass()) return false;
    Message2 message = (Message2) o;
    return id == message.id
        && Equality.areEqual(uuid, message.uuid)
        && Equality.areEqual(text, message.text)
        && Equality.areEqual(sender, message.sender)
        && Equality.areEqual(kind, message.kind)
        && Equality.areEqual(eventAt, message.eventAt)
        && orderKey == message.orderKey
        && Equality.areEqual(editedAt, message.editedAt)
        && Equality.areEqual(deletedAt, message.deletedAt)
        && Equality.areEqual(deliveredAt, message.deliveredAt)
        && seenBy == message.seenBy
        && isRead == message.isRead
        && isForwarded == message.isForwarded
        && Equality.areEqual(body, message.body);
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields equals compares, in the same order, with the usual 31 multiplier.
    // So two messages that differ only in isPinned or isLocal are equal and hash the same, as the
    // equals contract needs.
    var result = Long.hashCode(id);
    result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (sender != null ? sender.hashCode() : 0);
    result = 31 * result + (kind != null ? kind.hashCode() : 0);
    result = 31 * result + (eventAt != null ? Long.hashCode(eventAt) : 0);
    result = 31 * result + Long.hashCode(orderKey);
    result = 31 * result + (editedAt != null ? Long.hashCode(editedAt) : 0);
    result = 31 * result + (deletedAt != null ? Long.hashCode(deletedAt) : 0);
    result = 31 * result + (deliveredAt != null ? Long.hashCode(deliveredAt) : 0);
    result = 31 * result + seenBy;
    result = 31 * result + Boolean.hashCode(isRead);
    result = 31 * result + Boolean.hashCode(isForwarded);
    result = 31 * result + (body != null ? body.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the id, so two unequal messages with the same id print the same.
    return "Message { id: " + id + " }";
  }

  public boolean isEmotion() {
    // True only when kind matches the literal "emotion" exactly, with case counted.
    return Equality.areEqual(kind, "emotion");
  }

  public boolean isLegacy() {
    // Strict bound: a seenBy of 65536 counts as legacy, 65537 does not, and every negative value
    // does.
    return seenBy < 65537;
  }
}
