package unnamed;

import java.util.Map;

/**
 * Row of table SurveyQuestion: a question of a built-in survey, its place in the survey, its
 * choices, the user's answer once given, and whether it was shown. choices is stored by reference,
 * so later changes to the caller's map show through getChoices.
 */
public final class SurveyQuestion {
    public final String answer;
    public final long id;
    public final long surveyId;
    public final int order;
    public final Map choices;
    public final boolean shown;
    public final String text;
    public final SurveyMeta type;

    public SurveyQuestion(long id, long surveyId, int order, SurveyMeta type, String text, Map choices, String answer, boolean shown) {
        // type and text must be non-null, and getClass() throws otherwise. choices and answer are
        // not checked and may be null.
        type.getClass();
        text.getClass();
        this.id = id;
        this.surveyId = surveyId;
        this.order = order;
        this.type = type;
        this.text = text;
        this.choices = choices;
        this.answer = answer;
        this.shown = shown;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final Map getChoices() {
        return this.choices;
    }

    public final long getId() {
        return this.id;
    }

    public final int getOrder() {
        return this.order;
    }

    public final boolean isShown() {
        return this.shown;
    }

    public final long getSurveyId() {
        return this.surveyId;
    }

    public final String getText() {
        return this.text;
    }

    public final SurveyMeta getType() {
        return this.type;
    }

    /** The stored answer, as the survey reply worker reads it (the text it sends). */
    public final String getValue() {
        return this.answer;
    }

    /** The question's id, as the survey reply worker names it in the answer's path. */
    public final long getQuestionId() {
        return this.id;
    }

    /** The kind's text ("free", "yesno", "multichoice"), the last segment of the answer's path. */
    public final String getQuestionType() {
        return this.type.key;
    }
}
