/*
 * A modifier node that adds its text to the semantics builder through Styles.applyText. It neither
 * merges nor clears descendants' semantics and asks to be invalidated automatically.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TextNode extends Modifier.Node implements TextContent {

    /**
     * No initializer, so the text is null until it is assigned.
     */
    public String text;

    @Override
    public final boolean clearsDescendants() {
        return false;
    }

    @Override
    public final void applySemantics(final Builder builder) {
        Styles.applyText(builder, this.text);
    }

    @Override
    public final boolean autoInvalidates() {
        return true;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }
}
