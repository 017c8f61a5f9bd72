package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivel.android.messenger.R;

/**
 * MessageEntryFactory's view types 6, 8, 11 and 13, set aside: this file stays out of the build.
 * They inflate the compose bar's attachment entries (messages_compose_attachment_emotion, _error,
 * _image, _loading), not chat rows. Nothing creates them: no item binds ComposeEmotionBinding,
 * ComposeErrorBinding, ComposeImageBinding or ComposeLoadingBinding (LinkPreviewItem's viewType()
 * 12 binds LinkBinding). They need more than small mends: ComposeEmotionAttachment
 * is missing and its content is shown nowhere, and DelegatingSession here is a compose attachment
 * holder taking (binding, LifecycleOwner), while unnamed.DelegatingSession is a media session
 * (SessionConfig, HolderSource). The case lines are MessageEntryFactory.java's own, unchanged; only
 * the switch around them and the locals they read were added.
 */
final class MessageEntryFactorySetAside {
  private MessageEntryFactorySetAside() {
  }

  static Object composeAttachmentHolder(MessageEntryFactory factory, int viewType, LayoutInflater layoutInflater, ViewGroup viewGroup, ResourceType resourceType) {
    String str = "Missing required view with ID: ";
    Object holder = null;
    switch (viewType) {
      case 6: {
        View inflate = layoutInflater.inflate(R.layout.messages_compose_attachment_emotion, viewGroup, false);
        ImageView imageView = (ImageView) ViewFinder.requireView(inflate, R.id.delete);
        int missingId;
        if (imageView != null) {
          com.garvivel.messenger.coreui.view.ImageView imageView2 = (com.garvivel.messenger.coreui.view.ImageView) ViewFinder.requireView(inflate, R.id.emotion);
          if (imageView2 != null) {
            FrameLayout frameLayout4 = (FrameLayout) inflate;
            ComposeEmotionBinding composeEmotionBinding = new ComposeEmotionBinding(frameLayout4, imageView, imageView2);
            // Compose attachments wrap the binding straight into their own holder with the
            // resource type, without going through AnalyticsLogger.
            holder = new ComposeEmotionAttachment(composeEmotionBinding, resourceType);
            break;
          }
          missingId = R.id.emotion;
        } else {
          missingId = R.id.delete;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(missingId)));
        break;
      }
      case 8: {
        View inflate = layoutInflater.inflate(R.layout.messages_compose_attachment_error, viewGroup, false);
        ImageView imageView4 = (ImageView) ViewFinder.requireView(inflate, R.id.error);
        if (imageView4 != null) {
          FrameLayout frameLayout6 = (FrameLayout) inflate;
          ComposeErrorBinding composeErrorBinding = new ComposeErrorBinding(frameLayout6, imageView4);
          holder = new DelegatingSession(composeErrorBinding, resourceType);
          break;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(R.id.error)));
        break;
      }
      case 11: {
        View inflate = layoutInflater.inflate(R.layout.messages_compose_attachment_image, viewGroup, false);
        ImageView imageView5 = (ImageView) ViewFinder.requireView(inflate, R.id.delete);
        int missingId;
        if (imageView5 != null) {
          ImageView imageView6 = (ImageView) ViewFinder.requireView(inflate, R.id.picture);
          if (imageView6 != null) {
            FrameLayout frameLayout8 = (FrameLayout) inflate;
            ComposeImageBinding composeImageBinding = new ComposeImageBinding(frameLayout8, imageView5, imageView6);
            // Must run after the child is found; it clips the picture to its outline, for example
            // rounded corners.
            imageView6.setClipToOutline(true);
            holder = new DelegatingSession(composeImageBinding, resourceType);
            break;
          }
          missingId = R.id.picture;
        } else {
          missingId = R.id.delete;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(missingId)));
        break;
      }
      case 13: {
        View inflate = layoutInflater.inflate(R.layout.messages_compose_attachment_loading, viewGroup, false);
        ImageView imageView9 = (ImageView) ViewFinder.requireView(inflate, R.id.delete);
        int missingId;
        if (imageView9 != null) {
          CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.requireView(inflate, R.id.progress);
          if (circularProgressIndicator != null) {
            FrameLayout frameLayout9 = (FrameLayout) inflate;
            ComposeLoadingBinding composeLoadingBinding = new ComposeLoadingBinding(frameLayout9, imageView9, circularProgressIndicator);
            holder = new DelegatingSession(composeLoadingBinding, resourceType);
            break;
          }
          missingId = R.id.progress;
        } else {
          missingId = R.id.delete;
        }
        BindingErrors.fail(str.concat(inflate.getResources().getResourceName(missingId)));
        break;
      }
    }
    return holder;
  }
}
