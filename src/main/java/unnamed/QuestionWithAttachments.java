/*
 * Pairs one QuizQuestion with its attachment list as a value compared, hashed and printed by both
 * fields.
 */
package unnamed;

import java.util.List;

/** A quiz question with the files attached to it, as the quiz's question relation loads them. */
public final class QuestionWithAttachments {
    public final QuizQuestion question;
    public final List<QuizAttachment> attachments;

    public QuestionWithAttachments(QuizQuestion question, List<QuizAttachment> attachments) {
        // getClass() throws NullPointerException on a null argument, so neither field is ever null
        // and the methods below need no null checks.
        question.getClass();
        attachments.getClass();
        this.question = question;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionWithAttachments)) {
            return false;
        }
        QuestionWithAttachments other = (QuestionWithAttachments) obj;
        // Lists compare with List.equals, so order matters: the same files in another order make
        // two values unequal.
        return this.question.equals(other.question) && this.attachments.equals(other.attachments);
    }

    @Override
    public final int hashCode() {
        // For example, a question hash of 2 and an attachments hash of 5 give 2*31+5 = 67.
        return this.question.hashCode() * 31 + this.attachments.hashCode();
    }

    @Override
    public final String toString() {
        return "QuestionWithAttachments(question=" + this.question + ", attachments=" + this.attachments + ")";
    }
}
