/*
 * Forwards a click on a text span to an accessibility node action: the span's id goes into a
 * Bundle under a fixed key, and that Bundle is passed with the stored action to the wrapped node's
 * performAction.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {

    public final int clickableSpanId;
    public final NodeInfoWrapper node;
    public final int action;

    public AccessibleClickableSpan(int clickableSpanId, NodeInfoWrapper node, int action) {
        this.clickableSpanId = clickableSpanId;
        this.node = node;
        this.action = action;
    }

    @Override
    public final void onClick(View host) {
        Bundle argument = new Bundle();
        argument.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.clickableSpanId);
        this.node.info.performAction(this.action, argument);
    }
}
