package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The quiz audio player's pause icon, built on its first use (DispatchFunction2 kind 26) and kept here
 * so later calls reuse it.
 */
public final class QuizPauseIcon {
    public static ImageVector sInstance;

    private QuizPauseIcon() {
    }
}
