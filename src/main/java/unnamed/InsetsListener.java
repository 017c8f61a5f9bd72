/*
 * Callback that receives a view, its window insets and its initial state, and returns the insets
 * to apply.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets, InitialViewState initialState);
}
