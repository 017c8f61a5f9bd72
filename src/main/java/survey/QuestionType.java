package survey;

/**
 * The kind of answer a survey question takes: free text, one of several choices, or yes or no.
 * SurveyConverter stores them as "free", "multichoice" and "yesno".
 */
public enum QuestionType {
    Free,
    Choices,
    YesOrNo
}
