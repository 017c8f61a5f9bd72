package dialogs;

import com.garvivel.messenger.main.MainActivity;

/**
 * MainActivity's injected animator under the name the activity takes it by; unnamed.MessengerBinder
 * is the one implementation. attach binds the activity (as the screen and as its parent) so the
 * animator can play over it while it lives.
 */
public interface AppAnimator {
    void attach(MainActivity activity, MainActivity parentActivity);
}
