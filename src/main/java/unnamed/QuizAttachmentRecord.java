/*
 * Holds one attachment row in final fields and gives it value semantics. equals, hashCode and
 * toString each cover all seven fields, and the constructor rejects null strings.
 */
package unnamed;

/**
 * A row of table QuizAttachment: a file attached to a quiz question (its address, name, size in
 * bytes, MIME type and, for audio and video, duration), under the name the insert adapters use.
 * Rows are made as QuizAttachment.
 */
public class QuizAttachmentRecord {
    public final long id;
    public final String fileUrl;
    public final String fileName;
    public final long fileSize;
    public final String fileType;
    public final int fileDuration;
    public final long questionId;

    public QuizAttachmentRecord(long id, String fileUrl, String fileName, long fileSize, String fileType, int fileDuration, long questionId) {
        // The three String fields must be non-null because getClass() throws NullPointerException
        // on null. equals and hashCode below rely on this and call methods on those fields
        // directly.
        fileUrl.getClass();
        fileName.getClass();
        fileType.getClass();
        this.id = id;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.fileDuration = fileDuration;
        this.questionId = questionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test means a QuizAttachment equals a QuizAttachmentRecord with the same
        // fields. Because equals is final, no subclass can change this.
        if (!(obj instanceof QuizAttachmentRecord)) {
            return false;
        }
        QuizAttachmentRecord other = (QuizAttachmentRecord) obj;
        return this.id == other.id && this.fileUrl.equals(other.fileUrl) && this.fileName.equals(other.fileName)
                && this.fileSize == other.fileSize && this.fileType.equals(other.fileType)
                && this.fileDuration == other.fileDuration && this.questionId == other.questionId;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. Long.hashCode XORs the two
        // halves of a long, so id 1 gives 1, and a fileUrl hash h then gives 31 + h.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.fileUrl.hashCode();
        result = result * 31 + this.fileName.hashCode();
        result = result * 31 + Long.hashCode(this.fileSize);
        result = result * 31 + this.fileType.hashCode();
        result = result * 31 + this.fileDuration;
        return result * 31 + Long.hashCode(this.questionId);
    }

    @Override
    public final String toString() {
        // The text always says QuizAttachment, whichever of the two classes the object is.
        return "QuizAttachment(id=" + this.id + ", fileUrl=" + this.fileUrl + ", fileName=" + this.fileName + ", fileSize="
                + this.fileSize + ", fileType=" + this.fileType + ", fileDuration=" + this.fileDuration + ", questionId="
                + this.questionId + ")";
    }
}
