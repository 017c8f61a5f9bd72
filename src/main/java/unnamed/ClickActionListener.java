/*
 * Click listener whose action depends on variant. Value 0 only dismisses the host. Any other value
 * gets the host's Session, opens the JOIN key through Group2.open with a TaskDispatcher bound to
 * that session, and then dismisses.
 */
package unnamed;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final int variant;
    public final ClickHost host;

    public ClickActionListener(ClickHost clickHost, int variant) {
        this.variant = variant;
        this.host = clickHost;
    }

    @Override
    public final void onClick(View view) {
        DismissibleFragment fragment = host;
        switch (variant) {
            case 0:
                fragment.dismiss();
                return;
            default:
                Session mucSession = SessionProvider.of(fragment);
                // The getClass() calls here act as null checks on the session and on the key.
                mucSession.getClass();
                String join = Keys.JOIN;
                join.getClass();
                TaskDispatcher helper = new TaskDispatcher(25, mucSession);
                Group2.open(mucSession, join, null, helper);
                fragment.dismiss();
                return;
        }
    }
}
