/*
 * Holds a kind number and up to four captured values, and invoke(p1, p2) runs the body for that
 * kind. Kind 16 fills a fragment's dialog binder with the SMS-resend title, message and buttons.
 * Kind 2 inflates the private chat menu into an activity's menu and refreshes its mute and call
 * entries. Every other kind throws IllegalStateException. The constructors only set the kind and
 * capture fields, so each caller must put its values in the slots that the chosen kind casts them
 * from.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.view.Menu;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;

import callbacks.Action;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.Arrays;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda4 implements SuspendFunction2 {
  /**
   * Picks the branch in invoke and is set once by a constructor.
   */
  public final int caseIndex;
  /**
   * The slots are typed only by the casts in invoke. For kind 16 they hold the phone, the resend
   * callback, the support text and the phone number helper. For kind 2 they hold the fragment, the
   * chat info, the mapped item and the uuid.
   */
  public final Object capture1;
  public final Object capture2;
  public final Object capture3;
  public final Object capture4;

  @Override
  public final Object invoke(Object p1, Object p2) {
    int i = this.caseIndex;
    Object capture2 = this.capture2;
    Object capture1 = this.capture1;
    Object capture3 = this.capture3;
    Object capture4 = this.capture4;
    switch (i) {
      case 16: {
        Function0 resendCallback = (Function0) capture2;
        String phone = (String) capture1;
        String supportText = (String) capture3;
        PhoneNumberHelper phoneNumberHelper = (PhoneNumberHelper) capture4;
        androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment) p1;
        DialogViewBinder dialogViewBinder = (DialogViewBinder) p2;
        // getClass() on a null argument throws NullPointerException, so both arguments are checked
        // before the binder is touched.
        activity.getClass();
        dialogViewBinder.getClass();
        dialogViewBinder.setTitleRes(R.string.core_sms_resend_title);
        dialogViewBinder.setMessageRes(R.string.core_sms_resend_message);
        // With a callback, resend is the positive button and support becomes a neutral button
        // using runner variant 0. Without a callback, support is the positive button using variant
        // 1, so no resend button is added that has nothing to run.
        if (resendCallback != null) {
          dialogViewBinder.addPositiveButton(R.string.core_sms_resend_action, new Action(8, resendCallback), false);
          dialogViewBinder.addNeutralButton(R.string.core_sms_resend_support, new FragmentTaskRunner(activity, phone, supportText, phoneNumberHelper, 0));
        } else {
          dialogViewBinder.addPositiveButton(R.string.core_sms_resend_support, new FragmentTaskRunner(activity, phone, supportText, phoneNumberHelper, 1), false);
        }
        // requireContext throws if the fragment has no context, so the dialog can only be built
        // while the fragment is attached.
        String string = activity.requireContext().getString(R.string.core_sms_resend_wait);
        string.getClass();
        DialogButtonsLayout buttonsLayout = dialogViewBinder.binding.dialogButtons;
        int defaultButtonStyle = DialogButtonsLayout.DEFAULT_STYLE;
        ButtonRole negative = ButtonRole.Negative;
        // The negative wait button is added straight to the buttons layout after the other
        // buttons, with the shared holder as its click listener.
        buttonsLayout.addButton(negative, string, false);
        buttonsLayout.setButtonClickListener(negative, true, AppUiHelpers.sharedHolder);
        return Unit.INSTANCE;
      }
      case 2: {
        ChatMessagesFragment chatMessagesFragment = (ChatMessagesFragment) capture1;
        ChatInfo2 chatInfo = (ChatInfo2) capture2;
        MappedItem mappedItem = (MappedItem) capture3;
        Uuid uuid = (Uuid) capture4;
        Activity activity = (Activity) p1;
        Menu menu = (Menu) p2;
        // As in kind 16, these calls fail fast on a null activity or menu.
        activity.getClass();
        menu.getClass();
        activity.getMenuInflater().inflate(R.menu.private_chat, menu);
        ChatMessagesFragment.updateMuteItems(menu, chatInfo);
        // The call flag is true only when the mapped item and its info both exist and info.enabled
        // is set. A null mappedItem, for example, gives false.
        chatMessagesFragment.updateCallMenuItems(activity, menu, (mappedItem != null && mappedItem.info != null && mappedItem.info.enabled), chatInfo, uuid);
        return Unit.INSTANCE;
      }
      // Kinds 0, 1, 3 to 15 and any other kind (the former default branch) stand in
      // ComposeLambda4SetAside, out of the build: nothing creates them.
      case 0:
      case 1:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      default:
        throw new IllegalStateException("ComposeLambda4 kind " + i);
    }
  }

  /**
   * tag and marker are not stored. This overload takes the second capture before the first, so
   * callers pass slot 2 and then slot 1.
   */
  public ComposeLambda4(int tag, int caseIndex, Object second, Object first, Object third, Object fourth, boolean marker) {
    this.caseIndex = caseIndex;
    this.capture2 = second;
    this.capture1 = first;
    this.capture3 = third;
    this.capture4 = fourth;
  }

  /**
   * Takes the captures in slot order. tag is not stored.
   */
  public ComposeLambda4(int tag, int caseIndex, Object first, Object second, Object third, Object fourth) {
    this.caseIndex = caseIndex;
    this.capture1 = first;
    this.capture2 = second;
    this.capture3 = third;
    this.capture4 = fourth;
  }

  /**
   * Sets the kind to 16. The callback may be null, which selects the support-only layout in
   * invoke.
   */
  public ComposeLambda4(Function0 callback2, String phone, String supportText, PhoneNumberHelper phoneNumberHelper) {
    this.caseIndex = 16;
    this.capture2 = callback2;
    this.capture1 = phone;
    this.capture3 = supportText;
    this.capture4 = phoneNumberHelper;
  }

  /**
   * Sets the kind to 14. The painter goes in slot 1, the alignment in slot 2, the shape in slot 3
   * and the modifier in slot 4. The trailing int is not stored.
   */
  public ComposeLambda4(Painter quizItem, Modifier modifier2, Alignment biasAlignment, Shape shape, int i) {
    this.caseIndex = 14;
    this.capture1 = quizItem;
    this.capture4 = modifier2;
    this.capture2 = biasAlignment;
    this.capture3 = shape;
  }

  /**
   * Here the kind is the third argument, placed between slots 2 and 3.
   */
  public ComposeLambda4(Object first, Object second, int caseIndex, Object third, Object fourth) {
    this.caseIndex = caseIndex;
    this.capture1 = first;
    this.capture2 = second;
    this.capture3 = third;
    this.capture4 = fourth;
  }
}
