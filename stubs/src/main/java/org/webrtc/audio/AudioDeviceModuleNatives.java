/*
 * Stand-in for the native half of WebRTC's Java audio device module (see org.webrtc.NativeStandIn,
 * the stand-in for WebRTC's native library): the module's native object is a plain record; the
 * module's Java side (WebRtcAudioRecord, WebRtcAudioTrack) runs as served, and no audio flows.
 */
package org.webrtc.audio;

import android.content.Context;
import android.media.AudioManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.NativeStandIn;

@Implements(JavaAudioDeviceModule.class)
public class AudioDeviceModuleNatives {
    @Implementation
    protected static long nativeCreateAudioDeviceModule(Context context, AudioManager audioManager,
            WebRtcAudioRecord audioInput, WebRtcAudioTrack audioOutput, int inputSampleRate, int outputSampleRate,
            boolean useStereoInput, boolean useStereoOutput) {
        return NativeStandIn.put(new NativeStandIn.Plain("audio device module"));
    }
}
