/*
 * Does the same job as the local wrapper, but for a peer video stream. It binds the stream to a
 * name, a lifecycle and a video sink. The start, stop and destroy callbacks each launch a
 * peer-specific job in the stream's ioScope, passing the stream and this wrapper.
 */
package com.garvivel.messenger.webrtc;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.CoroutineLaunchers;

import org.webrtc.VideoSink;

// Attaches the sink to the stream while the lifecycle is started.
final class RTCPeerVideoStream$Wrapper implements VideoStreamHolder, DefaultLifecycleObserver {
    /**
     * Supplies the ioScope for the jobs, which also receive this wrapper and so can reach the sink
     * and the name.
     */
    public final RTCPeerVideoStream stream;
    public final String name;
    public final Lifecycle lifecycle;
    public final VideoSink sink;

    public RTCPeerVideoStream$Wrapper(RTCPeerVideoStream stream, String name, Lifecycle lifecycle, VideoSink sink) {
        this.stream = stream;
        this.name = name;
        this.lifecycle = lifecycle;
        this.sink = sink;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Only start, stop and destroy act; create, pause and resume do nothing.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    /**
     * Destroy launches a removal job of its own, separate from the stop job.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        RTCPeerVideoStream stream = this.stream;
        CoroutineLaunchers.launch(stream.ioScope, new RemovePeerSinkOnDestroy(stream, this, null));
    }

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    /**
     * The callback hands the stream and this wrapper to a job and does not change the sink inline.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        RTCPeerVideoStream stream = this.stream;
        CoroutineLaunchers.launch(stream.ioScope, new AddPeerSinkOnStart(stream, this, null));
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        RTCPeerVideoStream stream = this.stream;
        CoroutineLaunchers.launch(stream.ioScope, new RemovePeerSinkOnStop(stream, this, null));
    }
}
