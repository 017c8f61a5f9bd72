/*
 * Watches an AudioTrack's output routing for as long as the monitor is registered. The constructor
 * adds a routing listener that runs on this monitor's own Handler. Each routing change with a
 * non-null routed device posts a task carrying this monitor and that device back to the same
 * handler. stop() removes the listener and clears the field, so it can be called only once; a
 * second call finds the field null and getClass throws a NullPointerException.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;

public final class AudioRoutingMonitor {
    public final CallInfoBuilder owner;

    public final Handler handler;
    public AudioRouting.OnRoutingChangedListener routingListener;

    public final AudioTrack track;

    public AudioRoutingMonitor(AudioTrack audioTrack, CallInfoBuilder owner) {
        this.track = audioTrack;
        this.owner = owner;
        this.handler = Padding.createHandler(null);
        // The listener is kept in a field so that stop() can pass the same instance to
        // removeOnRoutingChangedListener.
        AudioRouting.OnRoutingChangedListener audioRoutingListener = this::onRoutingChanged;
        this.routingListener = audioRoutingListener;
        audioTrack.addOnRoutingChangedListener(audioRoutingListener, this.handler);
    }

    public final void onRoutingChanged(AudioRouting audioRouting) {
        AudioDeviceInfo routedDevice = audioRouting.getRoutedDevice();
        // A change that reports no routed device is ignored.
        if (routedDevice != null) {
            this.handler.post(new TaskDispatcher4(13, this, routedDevice));
        }
    }

    public final void stop() {
        AudioRouting.OnRoutingChangedListener audioRoutingListener = this.routingListener;
        audioRoutingListener.getClass();
        this.track.removeOnRoutingChangedListener(audioRoutingListener);
        this.routingListener = null;
    }
}
