/*
 * Click handler that sends the user from the host's NavController to Default.route through
 * Group2.navigate, with a TaskDispatcher built from code 25 and the same controller. Mode 0 passes
 * the event "parent_consent", and any other mode passes "phone_verify". The getClass calls throw
 * NullPointerException early if the controller or route is null.
 */
package unnamed;

import androidx.navigation.NavController;

import android.view.View;

public final class VerificationClickListener implements View.OnClickListener {
    public final int mode;
    public final ChatHost target;

    public VerificationClickListener(ChatHost host, int mode) {
        this.mode = mode;
        this.target = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                NavController chatComponent = ChatHostAccessor.component(target);
                chatComponent.getClass();
                String path = Default.route;
                ActionTask4 event = new ActionTask4("parent_consent", 1);
                path.getClass();
                Group2.navigate(chatComponent, path, event, new TaskDispatcher(25, chatComponent));
                break;
            }
            default: {
                NavController chatComponent = ChatHostAccessor.component(target);
                chatComponent.getClass();
                String path = Default.route;
                ActionTask4 event = new ActionTask4("phone_verify", 1);
                path.getClass();
                Group2.navigate(chatComponent, path, event, new TaskDispatcher(25, chatComponent));
            }
        }
    }
}
