/*
 * Holds one stored attachment row as immutable public fields, with accessor methods that return
 * those same fields and value semantics over all seven of them. equals, hashCode and toString each
 * cover every field, so two rows with the same id but a different fileName are not equal.
 */
package unnamed;

import java.util.Objects;

/**
 * Row of table ServerBotMessageAttachement (the table keeps that spelling): a file attached to a
 * server bot message. fileDuration is 0 for files without a duration.
 */
public final class ServerBotMessageAttachment {
    public final long id;
    /**
     * Nothing here rejects null strings; equals and hashCode treat null as an ordinary value
     * through Objects.equals and Objects.hash.
     */
    public final String fileUrl;
    public final String fileName;
    public final long fileSize;
    public final String fileType;
    public final int fileDuration;
    public final long messageId;

    public ServerBotMessageAttachment(long id, String fileUrl, String fileName, long fileSize, String fileType,
            int fileDuration, long messageId) {
        this.id = id;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.fileDuration = fileDuration;
        this.messageId = messageId;
    }

    /**
     * The accessors return the public fields unchanged, so either form reads the same value.
     */
    public final long id() {
        return id;
    }

    public final String fileUrl() {
        return fileUrl;
    }

    public final String fileName() {
        return fileName;
    }

    public final long fileSize() {
        return fileSize;
    }

    public final String fileType() {
        return fileType;
    }

    public final int fileDuration() {
        return fileDuration;
    }

    public final long messageId() {
        return messageId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerBotMessageAttachment)) {
            return false;
        }
        ServerBotMessageAttachment attachment = (ServerBotMessageAttachment) other;
        return id == attachment.id && Objects.equals(fileUrl, attachment.fileUrl)
                && Objects.equals(fileName, attachment.fileName) && fileSize == attachment.fileSize
                && Objects.equals(fileType, attachment.fileType) && fileDuration == attachment.fileDuration
                && messageId == attachment.messageId;
    }

    @Override
    public final int hashCode() {
        // Built from the same seven fields as equals, so equal attachments always hash alike.
        return Objects.hash(id, fileUrl, fileName, fileSize, fileType, fileDuration, messageId);
    }

    @Override
    public final String toString() {
        return "ServerBotMessageAttachment(id=" + id + ", fileUrl=" + fileUrl + ", fileName=" + fileName
                + ", fileSize=" + fileSize + ", fileType=" + fileType + ", fileDuration=" + fileDuration
                + ", messageId=" + messageId + ')';
    }
}
