/*
 * Long-click listener that starts DeveloperActivity from the stored MessengerActivity. The Intent
 * is built with the context of the binding's root view.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garvivel.messenger.main.MessengerActivity;
import com.garvivel.messenger.main.debug.DeveloperActivity;

import java.util.Objects;

public final class OpenDeveloperListener implements View.OnLongClickListener {
    public final MessengerActivity activity;
    public final ScreenBinding binding;

    public OpenDeveloperListener(MessengerActivity messengerActivity, ScreenBinding screenBinding) {
        this.activity = messengerActivity;
        this.binding = screenBinding;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = MessengerActivity.STARTUP_FLAG;
        // requireNonNull throws NullPointerException if the root view's context is null.
        Intent intent = new Intent(Objects.requireNonNull(this.binding.root.getContext()), DeveloperActivity.class);
        this.activity.startActivity(intent);
        // Returning true marks the long click as consumed, so it is not handled further.
        return true;
    }
}
