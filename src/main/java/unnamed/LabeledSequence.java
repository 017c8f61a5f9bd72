/*
 * TitledItem that also carries a text label and a no-argument action, passing the item id and
 * title up to the base class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LabeledSequence extends TitledItem {
    public final String label;
    public final Function0 action;

    public LabeledSequence(int itemId, CharSequence title, String label, Function0 action) {
        super(itemId, title);
        this.label = label;
        this.action = action;
    }
}
