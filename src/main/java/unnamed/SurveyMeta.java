package unnamed;

/**
 * Kind of a survey question: a free text answer, one or more picks among choices, or yes or no.
 * key is the text the server sends and the SurveyQuestion table stores. The order is the one the
 * survey reply workers read by ordinal: a text answer, a yes or no answer (sent as a flag), a choice
 * (sent as a number).
 */
public enum SurveyMeta {
    Free("free"),
    YesOrNo("yesno"),
    Choices("multichoice");

    public final String key;

    SurveyMeta(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
