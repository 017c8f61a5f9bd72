/*
 * Turns audio focus changes from the platform into player commands and a focus state. Each change
 * to the focus level posts message 33 to the player's internal handler, carrying -1, 0 or 1 as its
 * first argument. The change is also recorded through setFocusState, with values 1 to 4. Codes
 * follow the Android focus constants: -1 loss, -2 transient loss, -3 transient loss that may duck,
 * 1 gain.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager manager;

    public AudioFocusListener(AudioFocusManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        AudioFocusManager focusManager = this.manager;
        // Fails fast with a NullPointerException if the manager is missing.
        focusManager.getClass();
        // Both transient losses take the else branch at the bottom; permanent loss, gain and
        // unknown codes are handled here.
        if (!(i == -3 || i == -2)) {
            if (i == -1) {
                PlayerCore player = focusManager.player;
                if (player != null) {
                    HandlerWrapper messageHandler = player.internalHandler;
                  messageHandler.getClass();
                    HandlerMessage c = HandlerWrapper.obtain();
                   // Permanent loss sends -1 to the player, then gives focus up and records state
                   // 1.
                   c.message = messageHandler.handler.obtainMessage(33, -1, 0);
                    c.sendToTarget();
                }
                focusManager.abandonAudioFocus();
                focusManager.setFocusState(1);
            } else if (i != 1) {
                // Any code other than -1, -2, -3 or 1 is only logged, and the state is left
                // unchanged.
                CameraHelpers.logWithPrefix(i, "Unknown focus change type: ", "AudioFocusManager");
            } else {
                // On gain the state is set to 2 before the player is sent 1.
                focusManager.setFocusState(2);
                PlayerCore player2 = focusManager.player;
                if (player2 != null) {
                    HandlerWrapper messageHandler2 = player2.internalHandler;
                   messageHandler2.getClass();
                    HandlerMessage c2 = HandlerWrapper.obtain();
                   c2.message = messageHandler2.handler.obtainMessage(33, 1, 0);
                    c2.sendToTarget();
                }
            }
        } else {
            // A duck-only loss normally just records state 4 and leaves playback untouched.
            if (i != -2) {
                AudioAttrs attributes = focusManager.attributes;
                // When the attributes have content type 1, a duck-only loss is treated like a
                // transient loss instead.
                if (attributes == null || attributes.contentType != 1) {
                    focusManager.setFocusState(4);
                    return;
                }
            }

            PlayerCore player3 = focusManager.player;
            if (!(player3 == null)) {
                HandlerWrapper messageHandler3 = player3.internalHandler;
                messageHandler3.getClass();
                HandlerMessage obj = HandlerWrapper.obtain();
                // A transient loss sends 0 to the player and records state 3.
                obj.message = messageHandler3.handler.obtainMessage(33, 0, 0);
                obj.sendToTarget();
            }
            focusManager.setFocusState(3);
        }
    }
}
