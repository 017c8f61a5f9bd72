package unnamed;

/**
 * Kind of a survey question: a free text answer, one or more picks among choices, or yes or no.
 * key is the text the server sends and the SurveyQuestion table stores.
 */
public enum SurveyMeta {
    Free("free"),
    Choices("multichoice"),
    YesOrNo("yesno");

    public final String key;

    SurveyMeta(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
