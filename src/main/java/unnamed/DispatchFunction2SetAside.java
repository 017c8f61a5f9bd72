package unnamed;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;

/**
 * Set aside from DispatchFunction2; stays out of the build (not in build/sources.txt).
 * This is the body of kind 1 of DispatchFunction2.invoke (the "attachment download failed" alert
 * with retry and cancel), moved here unchanged: nothing creates a DispatchFunction2 of kind 1, and
 * it needs AttachmentDownload, AttachmentViewer and AttachmentDialogAction, whose content nothing
 * shows. Its AlertDialogBuilder is DialogViewBinder (builder.binding.buttons = binding.dialogButtons).
 * DispatchFunction2 throws IllegalStateException for kind 1.
 */
final class DispatchFunction2SetAside {
    private DispatchFunction2SetAside() {
    }

    static Object invoke(DispatchFunction2 function, Object first, Object second) {
        Object payload = function.payload;
        switch (function.kind) {
            case 1: {
                AttachmentDownload download = (AttachmentDownload) payload;
                AttachmentViewer viewer = (AttachmentViewer) first;
                AlertDialogBuilder builder = (AlertDialogBuilder) second;
                viewer.getClass();
                builder.getClass();
                builder.setTitleRes(R.string.attachment_download_failed_title);
                String s = viewer.getString(R.string.attachment_download_failed_message, download.name);
                s.getClass();
                builder.setMessage(s);
                builder.addPositiveButton(R.string.attachment_download_retry, new AttachmentDialogAction(viewer, download, 0), false);
                AttachmentDialogAction cancelAction = new AttachmentDialogAction(viewer, download, 1);
                // The cancel button is added to the button layout directly with the negative role,
                // next to the retry action set above.
                CharSequence text = builder.context.getText(R.string.attachment_download_cancel);
                text.getClass();
                DialogButtonsLayout buttons = builder.binding.buttons;
                ButtonRole role = ButtonRole.Negative;
                int defaultStyle = DialogButtonsLayout.DEFAULT_STYLE;
                buttons.addButton(role, text, true);
                buttons.setButtonClickListener(role, true, cancelAction);
                return Unit2.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchFunction2SetAside kind " + function.kind);
        }
    }
}
