package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/**
 * Material's ViewUtils.OnApplyWindowInsetsListener under the name its implementors use:
 * applyInsetsPadding is the listener's onApplyWindowInsets. It gets the view, the new insets and
 * the view's padding as it was before any insets, and returns the insets it leaves for others.
 */
public interface InsetsHandler extends ViewUtils.OnApplyWindowInsetsListener {
    WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return applyInsetsPadding(view, insets, initialPadding);
    }
}
