package unnamed;

import kotlin.jvm.functions.Function0;

/*
 * CallControlClickListener's set-aside kind 0: its constructor and its onClick branch, unchanged.
 * This file stays out of the build: nothing creates kind 0, and it needs CallDetails (a call with
 * its title), which nothing shows.
 */
final class CallControlClickListenerSetAside {
    private CallControlClickListenerSetAside() {
    }

    /**
     * Kind 0: on click, shows an alert for the call whose action runs the callbacks with the call
     * title, number and helper.
     */
    public CallControlClickListener(androidx.fragment.app.Fragment fragment, CallDetails call, String phoneNumber, PhoneNumberHelper phoneNumberHelper, Function0 callbacks) {
        this.kind = 0;
        this.target = fragment;
        this.state = call;
        this.button = phoneNumber;
        this.model = phoneNumberHelper;
        this.callbacks = callbacks;
    }

    static void onClickSetAside(CallControlClickListener listener) {
        switch (listener.kind) {
            case 0:
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) listener.target;
                CallDetails call = (CallDetails) listener.state;
                String phoneNumber = (String) listener.button;
                PhoneNumberHelper phoneNumberHelper = (PhoneNumberHelper) listener.model;
                String nm = call.title;
                AppUiHelpers.showDefaultAlert(fragment, new ComposeLambda4(listener.callbacks, nm, phoneNumber, phoneNumberHelper));
                return;
            default:
                throw new IllegalStateException("CallControlClickListener kind " + listener.kind);
        }
    }
}
