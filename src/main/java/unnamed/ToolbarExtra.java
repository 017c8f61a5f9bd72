package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A screen's part below its top bar given as a layout: the bar inflates layoutId and hands the
 * inflated view to content.
 */
public final class ToolbarExtra implements ScreenExtension {
    public final int layoutId;
    public final Function1 content;

    public ToolbarExtra(int layoutId, Function1 content) {
        this.layoutId = layoutId;
        this.content = content;
    }
}
