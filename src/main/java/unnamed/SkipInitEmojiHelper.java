/*
 * Emoji helper for a TextView that checks EmojiConfig.isConfigured on each call. Before
 * configuration, filters and transformation methods are returned unchanged, setAllCaps does
 * nothing, and setEnabled only records the flag on the wrapped EmojiHelperImpl.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

// Forwards to the real helper only once emoji support has been configured
public final class SkipInitEmojiHelper extends EmojiHelperBase {
    public final EmojiHelperImpl helper;

    public SkipInitEmojiHelper(TextView view) {
        this.helper = new EmojiHelperImpl(view);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!EmojiConfig.isConfigured()) {
            return inputFilterArr;
        }
        return this.helper.getFilters(inputFilterArr);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the field directly, so the result reflects setEnabled whether or not emoji support
        // was configured.
        return this.helper.enabled;
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (!EmojiConfig.isConfigured()) {
            return;
        }
        this.helper.setAllCaps(z);
    }

    @Override
    public final void setEnabled(boolean z) {
        if (!EmojiConfig.isConfigured()) {
            // Only the flag is stored, so isEnabled can report it before the helper acts on it.
            this.helper.enabled = z;
        } else {
            this.helper.setEnabled(z);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!EmojiConfig.isConfigured()) {
            return transformationMethod;
        }
        return this.helper.wrapTransformationMethod(transformationMethod);
    }
}
