package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/**
 * The NavController of the graph that hosts a screen.
 */
public final class FirebaseAlarmServiceHelper2 {
    private FirebaseAlarmServiceHelper2() {
    }

    public static final NavController getChatComponent(Fragment fragment) {
        return NavControllers.find(fragment);
    }
}
