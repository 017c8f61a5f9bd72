package unnamed;

/** A file attached to a quiz question: the row of table QuizAttachment (see QuizAttachmentRecord). */
public final class QuizAttachment extends QuizAttachmentRecord {
    public QuizAttachment(long id, String fileUrl, String fileName, long fileSize, String fileType, int fileDuration, long questionId) {
        super(id, fileUrl, fileName, fileSize, fileType, fileDuration, questionId);
    }
}
