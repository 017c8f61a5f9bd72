/*
 * Three tags, each returning its fixed lowercase label through Labeled.
 */
package unnamed;

public enum QuizTag implements Labeled {
    Moderation("moderation"),
    Leak("leak"),
    Other("other");

    public final String label;

    QuizTag(String str) {
        this.label = str;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
