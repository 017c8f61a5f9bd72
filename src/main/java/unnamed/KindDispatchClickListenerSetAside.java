package unnamed;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

/*
 * KindDispatchClickListener's set-aside kind 0 and old default branch. This file
 * stays out of the build. The only file that creates a KindDispatchClickListener is FlowBinding
 * kind 26 (the contact report's stranger step), with kind 1. Nothing creates the kinds below (grep
 * of "KindDispatchClickListener(" over src and stubs, Java and Kotlin), and they need classes shown
 * nowhere: kind 0 ActionViewHolder, ScreenModel and ChatMessagesFragment.A(), the default branch
 * AttachmentItem (and ContinuationTask kind 28, set aside too). The lines below are the listener's
 * own onClick branches, unchanged; KindDispatchClickListener throws for these kinds.
 */
final class KindDispatchClickListenerSetAside {
  private KindDispatchClickListenerSetAside() {
  }

  static void onClickSetAside(KindDispatchClickListener listener, View p1) {
    Object first = listener.first;
    Object second = listener.second;
    Object third = listener.third;
    switch (listener.kind) {
      case 0:
        ActionViewHolder local_this = (ActionViewHolder)this.first;
        // Disabled before the launch, so the view stays disabled for as long as nothing re-enables
        // it.
        local_this.actionView.setEnabled(false);
        ChatMessagesFragment local_draft = (ChatMessagesFragment)second;
        ScreenModel local2 = local_draft.A();
        local2.refresh();
        Coroutines.launch(Scopes.scopeOf(local2.owner), null, null, new MultiStepCoroutine(local_draft,(Argument) third,local_this, null, 23), 3);
        break;
      default:
        // Every kind other than 0 and 1 ends up here.
        Coroutines.launch((CoroutineScope)first, null, null, new ContinuationTask((VoipHost)second,(AttachmentItem) third, null, 28), 3);
        break;
    }
  }
}
