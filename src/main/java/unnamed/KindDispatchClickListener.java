package unnamed;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

/**
 * kind selects the action, and the types of first, second and third depend on it. A mismatch
 * throws ClassCastException on click.
 */
public final class KindDispatchClickListener implements View.OnClickListener
{
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  
  public KindDispatchClickListener(Object first,Object second,int kind,Object third) {
    this.kind = kind;
    this.first=first;
    this.second = second;
    this.third = third;
  }
  
  @Override
  public final void onClick(final View p1) {
    switch (kind) {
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
      case 1:
        Gender p1delete = (Gender)second;
        String p2delete = "messenger.alert";
        AlertTarget p3delete = (AlertTarget)third;
        uil_impl.setResultListener((ViewModelBindingFragment)this.first, p2delete, new ActionHandler3(5, p1delete, p3delete));
        break;
      default:
        // Every kind other than 0 and 1 ends up here.
        Coroutines.launch((CoroutineScope)first, null, null, new ContinuationTask((VoipHost)second,(AttachmentItem) third, null, 28), 3);
        break;
    }
  }
}
