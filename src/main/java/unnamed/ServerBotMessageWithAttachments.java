/*
 * Value pair of a ServerBotMessage and its attachment list, with equality, hash and text form all
 * built from both fields.
 */
package unnamed;

import java.util.List;

public final class ServerBotMessageWithAttachments {

    public final ServerBotMessage message;

    public final List attachments;

    public ServerBotMessageWithAttachments(ServerBotMessage bot, List list) {

        super();
        this.message = bot;
        this.attachments = list;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        boolean sameType = object instanceof ServerBotMessageWithAttachments;
        if (!sameType) {
            return false;
        }
        // The message is compared with equals. The hash uses message.hashCode,
        // so both must stay consistent.
        return message.equals(((ServerBotMessageWithAttachments) object).message) && attachments.equals(
                ((ServerBotMessageWithAttachments) object).attachments);
    }

    @Override
    public final int hashCode() {

        int multiplier = 31;
        // Computes 31 * message hash + attachments hash; for example, hashes 2 and 5 give 67. Both
        // fields are dereferenced directly, so a null field throws NullPointerException here and
        // in equals.
        return attachments.hashCode() + (multiplier * message.hashCode());
    }

    @Override
    public final String toString() {

        // The text shows both fields through their own toString.
        return "ServerBotMessageWithAttachements(message=" + message + ", attachments=" + attachments + ")";
    }
}
