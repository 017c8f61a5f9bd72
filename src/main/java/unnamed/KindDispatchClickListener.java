/*
 * Click handler whose action is chosen by kind: kind 1 shows an alert dialog from the fragment in
 * first with the string shown, passing the Gender and dialog binding from second and third to an
 * ActionHandler3 of kind 5; any other kind throws IllegalStateException on click.
 */
package unnamed;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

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
      case 1:
        Gender p1delete = (Gender)second;
        String p2delete = "messenger.alert";
        ContactReportDialogStrangerBinding p3delete = (ContactReportDialogStrangerBinding)third;
        AppUiHelpers.showAlertDialog((ViewModelBindingFragment)this.first, p2delete, new ActionHandler3(5, p1delete, p3delete));
        break;
      default:
        // Only kind 1 is created (FlowBinding kind 26); kind 0 and the old default branch stand in
        // KindDispatchClickListenerSetAside.
        throw new IllegalStateException("KindDispatchClickListener kind " + kind);
    }
  }
}
