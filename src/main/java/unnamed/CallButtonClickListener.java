package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function0;

/**
 * The call screen's camera button (ScreenStateFragment.bindActionButton, NotificationSuspendLambda
 * kind 2), set for each value of the call's video state: a tap runs the screen's callback (the
 * controls stay up) and asks the call to turn its camera the other way.
 */
public final class CallButtonClickListener implements View.OnClickListener {
    public final MaterialButton button;
    public final Function0 callback;
    public final CallState callState;
    public final boolean enabled;

    public CallButtonClickListener(MaterialButton button, Function0 callback, CallState callState, boolean enabled) {
        this.button = button;
        this.callback = callback;
        this.callState = callState;
        this.enabled = enabled;
    }

    @Override
    public void onClick(View view) {
        this.callback.invoke();
        ((CallSessionController) this.callState).setVideoEnabled(!this.enabled);
    }
}
