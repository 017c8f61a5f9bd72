/*
 * Action that plays the platform click sound effect, SoundEffectConstants value 0, through the
 * view it was given.
 */
package unnamed;

import android.view.View;

public final class SoundEffectAction implements Action {
    public final View view;

    public SoundEffectAction(View view) {
        this.view = view;
    }

    @Override
    public final void playSound() {
        this.view.playSoundEffect(0);
    }
}
