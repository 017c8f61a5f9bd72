/*
 * Pads a view by the window insets of a chosen type, on top of the padding it had before the first
 * inset pass, and can consume the insets so they are not passed on.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.garvivel.android.messenger.R;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {

    public final int paddingType;
    public final boolean consumeInsets;

    public PaddingInsetsListener(int i, boolean z) {
        this.paddingType = i;
        this.consumeInsets = z;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        view.getClass();
        int i = this.paddingType;
        // A padding type of 0 skips padding changes entirely; only the consume choice below then
        // applies.
        if (i != 0) {
            // The view's original padding is stored once so insets are not added twice
            int i2 = R.id.view_padding_tag;
            Rect rect = (Rect) view.getTag(i2);
            if (rect == null) {
                rect = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                view.setTag(i2, rect);
            }
            Insets m = insetsCompat.getInsets(i);
            m.getClass();
            // For example, a stored left padding of 16 and a left inset of 24 give 40, and a later
            // pass with the same insets still gives 40.
            view.setPadding(m.left + rect.left, m.top + rect.top, m.right + rect.right, m.bottom + rect.bottom);
        }
        if (this.consumeInsets) {
            return WindowInsetsCompat.CONSUMED;
        }
        return insetsCompat;
    }
}
