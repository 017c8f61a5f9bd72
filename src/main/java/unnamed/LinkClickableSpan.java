/*
 * Clickable span that on click gets a listener from its of7 via a() and passes the of7 to it; a
 * null listener makes the click do nothing.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
    public final of7 action;

    public LinkClickableSpan(of7 link) {
        this.action = link;
    }

    @Override
    public final void onClick(View view) {
        of7 link = this.action;
        ag7 listener = link.a();
        if (listener != null) {
            listener.a(link);
        }
    }
}
