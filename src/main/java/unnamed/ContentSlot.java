/*
 * Immutable holder that pairs an integer id with a one-argument content function, as a uke
 * subtype.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentSlot extends uke {

    public final int id;
    public final Function1 content;

    public ContentSlot(int id, Function1 content) {
        this.id = id;
        this.content = content;
    }

}
