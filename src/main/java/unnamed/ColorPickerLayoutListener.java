/*
 * Defers selector placement until the picker view has been laid out: on the first global layout it
 * unregisters itself, then positions the selector for the view's current color.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.garvivel.messenger.changeroom.legacy.colorpicker.ColorPickerView;

public final class ColorPickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ColorPickerView pickerView;

    public ColorPickerLayoutListener(ColorPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public final void onGlobalLayout() {
        ColorPickerView view = this.pickerView;
        // Only the first layout pass is needed.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ColorPickerView.applySelectorPosition(view, view.color);
    }
}
