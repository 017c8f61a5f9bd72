package survey;

/**
 * The kind of answer a survey question takes: free text, one of several choices, or yes or no.
 * SurveyConverter stores them as "free", "multichoice" and "yesno".
 */
public enum QuestionType {
    Free("free"),
    Choices("multichoice"),
    YesOrNo("yesno");

    /** The text the server sends and the database stores for this kind. */
    public final String code;

    QuestionType(String code) {
        this.code = code;
    }
}
