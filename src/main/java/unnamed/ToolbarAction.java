/*
 * A ToolbarActionBase holding the androidx.appcompat.widget.b object given at construction.
 */
package unnamed;

public final class ToolbarAction extends ToolbarActionBase {

    public final androidx.appcompat.widget.b toolbar;

    public ToolbarAction(androidx.appcompat.widget.b toolbar) {
        this.toolbar = toolbar;
    }
}
