package unnamed;

/**
 * An issue shown as a note: its id, which keeps one view per issue across updates, and its text.
 * LabeledSequence adds an action to it.
 */
public class TitledItem {
    public final int id;
    public final CharSequence text;

    public TitledItem(int id, CharSequence text) {
        this.id = id;
        this.text = text;
    }
}
