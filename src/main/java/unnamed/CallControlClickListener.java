package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * Click handler with two behaviors chosen by kind; the four Object fields are reused and cast per
 * kind, so each constructor must fill them in the order onClick reads them.
 * Kind 1 is the call screen's speaker button (SpeakerButton.bindSpeaker). Kind 0, which nothing
 * creates, stands in CallControlClickListenerSetAside.
 */
public final class CallControlClickListener implements View.OnClickListener {
    public final Function0 callbacks;
    public final Object target;
    public final Object state;
    public final Object button;
    public final Object model;
    public final int kind;

    /**
     * Kind 1: toggles audio output between speaker and earpiece.
     */
    public CallControlClickListener(Function0 callbacks, CallEndpoint audioDeviceManager, DeviceList state, MaterialButton button, CallInfoBuilder controller) {
        this.kind = 1;
        this.callbacks = callbacks;
        this.target = audioDeviceManager;
        this.state = state;
        this.button = button;
        this.model = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                CallEndpoint audioDeviceManager = (CallEndpoint) this.target;
                DeviceList state = (DeviceList) this.state;
                MaterialButton button = (MaterialButton) this.button;
                CallInfoBuilder controller = (CallInfoBuilder) this.model;
                // The callbacks run before any device lookup, so they fire even when no target
                // device is found.
                this.callbacks.invoke();
                EndpointType currentType = audioDeviceManager.getType();
                Iterable devices = state.devices;
                CallEndpoint audioDevice = null;
                EndpointType audioDeviceType = EndpointType.Speaker;
                // On the speaker, switch to the earpiece; otherwise switch to the speaker.
                if (currentType == audioDeviceType) {
                    Iterator iterator = devices.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((CallEndpoint) next).getType() == EndpointType.Earpiece) {
                            audioDevice = (CallEndpoint) next;
                            break;
                        }
                    }
                } else {
                    Iterator iterator = devices.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((CallEndpoint) next).getType() == audioDeviceType) {
                            audioDevice = (CallEndpoint) next;
                            break;
                        }
                    }
                }
            // When the list has no matching device, nothing is switched and the button stays
            // enabled.
            if (audioDevice != null) {
                // Disabled until the background switch finishes, so repeated taps cannot start
                // overlapping switches.
                button.setEnabled(false);
                CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new CoroutineTask9(controller, audioDevice, button, null, 19), 3);
            }
                return;
        }
    }
}
