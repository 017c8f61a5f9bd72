package unnamed;

/**
 * A titled item extended with a label string and the action tied to it.
 */
public class LabeledSequence extends TitledItem {
    public final String label;
    public final Dialog2 action;

    public LabeledSequence(int itemId, CharSequence title, String label, Dialog2 action) {
        super(itemId, title);
        this.label = label;
        this.action = action;
    }
}
