/*
 * Holds one stored server bot message as immutable public fields and gives it value semantics. Two
 * instances are equal only when all ten fields match, hashCode is built from those same ten fields
 * so equal messages hash alike, and toString lists every field in declaration order.
 */
package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * Row of table ServerBotMessage: one message of a server bot chat. dateRead is 0 while unread; a
 * negative delayOrNotBeforeDate is a delay in milliseconds not yet turned into a date. userReply and
 * choices hold JSON text.
 */
public final class ServerBotMessage {
    public final long id;
    public final long chatId;
    /**
     * Compared with Objects.equals, so a null sender matches only another null sender.
     */
    public final Uuid sender;
    public final String text;
    public final String event;
    public final long dateRead;
    /**
     * The sign picks the meaning: for example -5000 is a pending 5000 ms delay, while a
     * non-negative value is read as the not-before date.
     */
    public final long delayOrNotBeforeDate;
    public final String userReply;
    public final String choices;
    public final boolean allowUserInput;

    public ServerBotMessage(long id, long chatId, Uuid sender, String text, String event, long dateRead,
            long delayOrNotBeforeDate, String userReply, String choices, boolean allowUserInput) {
        this.id = id;
        this.chatId = chatId;
        this.sender = sender;
        this.text = text;
        this.event = event;
        this.dateRead = dateRead;
        this.delayOrNotBeforeDate = delayOrNotBeforeDate;
        this.userReply = userReply;
        this.choices = choices;
        this.allowUserInput = allowUserInput;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerBotMessage)) {
            return false;
        }
        ServerBotMessage message = (ServerBotMessage) other;
        return id == message.id && chatId == message.chatId && Objects.equals(sender, message.sender)
                && Objects.equals(text, message.text) && Objects.equals(event, message.event)
                && dateRead == message.dateRead && delayOrNotBeforeDate == message.delayOrNotBeforeDate
                && Objects.equals(userReply, message.userReply) && Objects.equals(choices, message.choices)
                && allowUserInput == message.allowUserInput;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes each primitive and mixes the values in this fixed order; any field
        // added to equals must be added here too.
        return Objects.hash(id, chatId, sender, text, event, dateRead, delayOrNotBeforeDate, userReply, choices, allowUserInput);
    }

    @Override
    public final String toString() {
        return "ServerBotMessage(id=" + id + ", chatId=" + chatId + ", sender=" + sender + ", text=" + text
                + ", event=" + event + ", dateRead=" + dateRead + ", delayOrNotBeforeDate=" + delayOrNotBeforeDate
                + ", userReply=" + userReply + ", choices=" + choices + ", allowUserInput=" + allowUserInput + ')';
    }
}
