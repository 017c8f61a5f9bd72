package unnamed;

import android.view.View;

import io.getstream.photoview.OnViewTapListener;

/**
 * The attachment viewer's tap on its picture (AttachmentViewerFragment, kind 6): a tap toggles the
 * system UI; the save overlay (shown with the system UI, gone without it: onSystemUiShown/Hidden)
 * tells which of the two is up (chosen: the other version of the viewer, PictureFragment, toggles
 * its save button on the same tap).
 */
public final class ViewTapHandler implements OnViewTapListener {
    public final int kind;
    public final Object target;

    public ViewTapHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewTap(View view, float x, float y) {
        if (this.kind != 6) {
            throw new IllegalStateException("ViewTapHandler kind " + this.kind);
        }
        AttachmentViewerFragment fragment = (AttachmentViewerFragment) this.target;
        AttachmentPictureBinding binding = (AttachmentPictureBinding) fragment.getBinding();
        if (binding == null) {
            return;
        }
        if (binding.attachmentSaveWrapper.getVisibility() == View.VISIBLE) {
            fragment.hideSystemUi();
        } else {
            fragment.showSystemUi();
        }
    }
}
