/*
 * Opens the ComposerPanel picker with the stored callback on click and picks the mode by kind. 0
 * passes no mode, 1 the file picker, 2 the camera, and any other value the emotion picker.
 */
package unnamed;

import android.view.View;

public final class PickerClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. Every value above 2 falls to PickerMode.Emotion.
     */
    public final int kind;
    public final ComposerPanel this$0;
    public final PickerCallback $finishEmotion;

    public PickerClickListener(ComposerPanel panel, PickerCallback callback, int i) {
        this.kind = i;
        this.this$0 = panel;
        this.$finishEmotion = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PickerCallback callback = this.$finishEmotion;
        ComposerPanel panel = this.this$0;
        switch (i) {
            case 0:
                panel.openPicker(callback, null);
                return;
            case 1:
                panel.openPicker(callback, PickerMode.FilePicker);
                return;
            case 2:
                panel.openPicker(callback, PickerMode.Camera);
                return;
            default:
                panel.openPicker(callback, PickerMode.Emotion);
                return;
        }
    }
}
