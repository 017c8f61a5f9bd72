package unnamed;

import com.garvivel.android.messenger.R;

/**
 * The attribute array ColorPickerView reads (R.styleable.ColorPickerView): index 0 the initial
 * colour, 1 the selector drawable, 2 the selector size.
 */
public final class ColorPickerAttrs {
    public static final int[] STYLEABLE = R.styleable.ColorPickerView;

    private ColorPickerAttrs() {
    }
}
