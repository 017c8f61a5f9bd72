package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The parent welcome's view model (WelcomeActivity's lazily made viewModel). Nothing on the screen
 * reads it; it is made by the activity's factory the first time it is asked for.
 */
public final class WelcomeViewModel extends ViewModel {
}
