/*
 * Runnable that registers or unregisters the holder's NoisyAudioReceiver on the holder's context,
 * chosen by mode.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar implements Runnable {
	public final int mode;
	public final MatrixUtils holder;

	public ReceiverRegistrar(MatrixUtils holder, int mode) {
		this.mode = mode;
		this.holder = holder;
	}

	@Override
	public final void run() {
		// Mode 0 registers for the "android.media.AUDIO_BECOMING_NOISY" broadcast; any other mode
		// unregisters the same receiver.
		switch(this.mode) {
			case 0: {
				((Context)this.holder.context).registerReceiver(((NoisyAudioReceiver)this.holder.receiver), new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
				return;
			}
			default: {
				((Context)this.holder.context).unregisterReceiver(((NoisyAudioReceiver)this.holder.receiver));
				return;
			}
		}
	}
}
