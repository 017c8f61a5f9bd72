package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;
import java.io.Closeable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

/*
 * DialogUtilsKt's uncalled members showAccountDialogs, set aside: this file stays out of the build.
 * DialogUtilsKt is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: AccountInfo, AccountState, AccountDialogsEarlyRestart, AccountHeaderState, LauncherResultHandler, AccountChecks, LauncherAction, FeatureAvailability.
 * The lines are DialogUtilsKt's own, unchanged.
 */
final class DialogUtilsKtSetAside {
   private DialogUtilsKtSetAside() {
   }

   /**
    * The changed value carries two bits per parameter. The composer fills in any pair the caller
    * left at 0: 2 means same as last time, 4 means changed. For example, openCountryPickerOnStart
    * sits in 0x30, so it gets 16 if unchanged and 32 if changed.
    */
   public static final void showAccountDialogs(androidx.fragment.app.Fragment fragment, boolean openCountryPickerOnStart, boolean requestFocus, boolean hasNotificationPrompt, int hasMemberCard, int region, Function0 callback, MutableStateFlow eventSource, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(644405108);
      // change flags, a bit group per parameter
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(fragment) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(openCountryPickerOnStart) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(requestFocus) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(hasNotificationPrompt) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(hasMemberCard) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(region) ? 131072 : 65536;
      }
      int dirtyWithCallback = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(callback) ? 1048576 : 524288) : dirty;
      // The 0x1000000 bit picks an instance comparison over an equality comparison for
      // eventSource. The modifier pair is always forced to 0x6000000 because the modifier is never
      // read from the caller here.
      int dirtyAll = ((0xc00000 & changed) == 0 ? dirtyWithCallback | (((changed & 0x1000000) == 0 ? composer.changed(eventSource) : composer.changedInstance(eventSource)) ? 8388608 : 4194304) : dirtyWithCallback)
            | 0x6000000;
      ScopeUpdateScope scope;
      SuspendFunction2 restart;
      Modifier resultModifier;
      // The body is skipped only when every checked pair reports unchanged and no forced
      // recomposition bit is set.
      if (composer.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
         AccountInfo account = (AccountInfo) AccountState.collect(composer).getValue();
         // With no account yet, nothing is drawn. The restart block is still registered so that
         // this runs again once the account state emits a value.
         if (account == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               // This early restart takes no modifier, because no modifier has been resolved on
               // this path.
               restart = new AccountDialogsEarlyRestart(fragment, openCountryPickerOnStart, requestFocus, hasNotificationPrompt, hasMemberCard, region, callback, eventSource, changed);
               scope.updateScope(restart);
               return;
            }
            return;
         }
         boolean accountActionsEnabled = account.accountActionsEnabled;
         // hasCount is true only for a strictly positive region, so zero and negative values both
         // count as absent.
         boolean hasCount = region > 0;
         boolean highlighted = account.highlighted;
         boolean missingConfirmation;
         // A confirmation counts as missing only when a contact exists and its confirmation is
         // null or empty. Without a contact there is nothing to confirm.
         if (account.contact != null) {
            String confirmation = account.contactConfirmation;
            if (confirmation == null || confirmation.length() == 0) {
               missingConfirmation = true;
            } else {
               missingConfirmation = false;
            }
         } else {
            missingConfirmation = false;
         }
         AccountHeaderState header = new AccountHeaderState(hasMemberCard, hasCount, highlighted, missingConfirmation);
         ResultContract contract = new ResultContract(1);
         boolean fragmentChanged = composer.changedInstance(fragment);
         Object resultHandler = composer.rememberedValue();
         Object empty = ComposerConstants.empty;
         // The result handler is rebuilt whenever the fragment instance changes, so launcher
         // results never reach a detached fragment.
         if (fragmentChanged || resultHandler == empty) {
            resultHandler = new LauncherResultHandler(2, fragment);
            composer.updateRememberedValue(resultHandler);
         }
         ManagedActivityResultLauncher launcher = CallUtils.rememberLauncher(contract, (Function1) resultHandler, composer, 0);
         Context context = (Context) composer.consume(AndroidLocals.localContext);
         // The action set is cached on the account and three flags only: openCountryPickerOnStart,
         // requestFocus and hasNotificationPrompt. A value such as 32 in the 0x70 pair means that
         // flag changed.
         boolean inputsChanged = composer.changed(account) | (dirtyAll & 0x70) == 32 | (dirtyAll & 0x380) == 256 | (dirtyAll & 0x1c00) == 2048;
         Object actionsValue = composer.rememberedValue();
         boolean changedResult;
         // Reusing the cached actions skips the parent checks and the feature lookup below.
         if (!inputsChanged && actionsValue != empty) {
            changedResult = true;
         } else {
            boolean requiresParent = account.requiresParent(context);
            AccountChecks checks = AccountChecks.instance;
            boolean hidesMemberCard = AccountChecks.hidesMemberCard(context, account);
            boolean parentConfirmed = account.parentConfirmed;
            FragmentDialogAction enableNotifications = new FragmentDialogAction(0, fragment, MemberCardIcons.class, "showEnableNotificationsDialog",
                  "showEnableNotificationsDialog(Landroidx/fragment/app/Fragment;)V", 1, 4);
            FragmentDialogAction enableNotificationsAction = hasNotificationPrompt ? enableNotifications : null;
            int hasVerification = account.pendingPhoneVerification != null ? 1 : 0;
            FragmentDialogAction phoneVerificationAction = new FragmentDialogAction(0, fragment, PhoneVerificationDialogs.class, "showPhoneVerificationDialog",
                  "showPhoneVerificationDialog(Landroidx/fragment/app/Fragment;)V", 1, 5);
            if (hasVerification == 0) {
               phoneVerificationAction = null;
            }
            // An unconfirmed account that requires a parent gets the parent-phone and
            // parent-consent dialogs. The same condition hides the password and phone-number
            // dialogs further down, so the two groups never appear together.
            int showParentPhone = requiresParent && !parentConfirmed ? 1 : 0;
            FragmentDialogAction updateParentPhone = new FragmentDialogAction(0, fragment, DialogUtils.class, "showUpdateParentPhoneDialog",
                  "showUpdateParentPhoneDialog(Landroidx/fragment/app/Fragment;)V", 1, 6);
            FragmentDialogAction updateParentPhoneAction = showParentPhone != 0 ? updateParentPhone : null;
            int showParentConsent = requiresParent && !parentConfirmed ? 1 : 0;
            FragmentDialogAction parentConsent = new FragmentDialogAction(0, fragment, NotificationHelper.class, "showParentConsentDialog",
                  "showParentConsentDialog(Landroidx/fragment/app/Fragment;)V", 1, 7);
            FragmentDialogAction parentConsentAction = showParentConsent != 0 ? parentConsent : null;
            LauncherAction accountLauncher = new LauncherAction(launcher, context, 0);
            LauncherAction accountLauncherAction = accountActionsEnabled ? accountLauncher : null;
            LauncherAction accountSettingsLauncher = new LauncherAction(launcher, context, 1);
            LauncherAction accountSettingsAction = accountActionsEnabled ? accountSettingsLauncher : null;
            int featureAvailable;
            // Feature availability is checked only when the picker opens on start. After the first
            // check the result is kept in a static field for the rest of the process.
            if (openCountryPickerOnStart) {
               Boolean cached = FeatureAvailability.cachedResult;
               if (cached == null) {
                  cached = FeatureAvailability.instance.check(context);
                  FeatureAvailability.cachedResult = cached;
               }
               if (cached) {
                  featureAvailable = 1;
               } else {
                  featureAvailable = 0;
               }
            } else {
               featureAvailable = 0;
            }
            LauncherAction featureLauncher = new LauncherAction(launcher, context, 2);
            LauncherAction featureAction = featureAvailable != 0 ? featureLauncher : null;
            LauncherAction pickerLauncher = new LauncherAction(launcher, context, 3);
            LauncherAction pickerAction = openCountryPickerOnStart ? pickerLauncher : null;
            changedResult = true;
            FragmentDialogAction memberCard = new FragmentDialogAction(0, fragment, MemberCardDialogs.class, "showMemberCardDialog",
                  "showMemberCardDialog(Landroidx/fragment/app/Fragment;)V", 1, 8);
            // The member-card dialog and the QR-code dialog share one gate: both are hidden
            // together.
            FragmentDialogAction memberCardAction = !hidesMemberCard ? memberCard : null;
            FragmentDialogAction qrCode = new FragmentDialogAction(0, fragment, QrCodeUi.class, "showQRCodeDialog",
                  "showQRCodeDialog(Landroidx/fragment/app/Fragment;)V", 1, 0);
            FragmentDialogAction qrCodeAction = !hidesMemberCard ? qrCode : null;
            int showPassword = requiresParent && !parentConfirmed ? 0 : 1;
            FragmentDialogAction password = new FragmentDialogAction(0, fragment, UiHelpers3.class, "showPasswordDialog",
                  "showPasswordDialog(Landroidx/fragment/app/Fragment;)V", 1, 1);
            FragmentDialogAction passwordAction = showPassword != 0 ? password : null;
            int showPhoneNumber = requiresParent && !parentConfirmed ? 0 : 1;
            FragmentDialogAction phoneNumber = new FragmentDialogAction(0, fragment, MessengerUtils.class, "showMyPhoneNumberDialog",
                  "showMyPhoneNumberDialog(Landroidx/fragment/app/Fragment;)V", 1, 2);
            FragmentDialogAction phoneNumberAction = showPhoneNumber != 0 ? phoneNumber : null;
            FragmentDialogAction email = new FragmentDialogAction(0, fragment, WishlistScreens.class, "showMyEmailDialog",
                  "showMyEmailDialog(Landroidx/fragment/app/Fragment;)V", 1, 3);
            FragmentDialogAction emailAction = accountActionsEnabled ? email : null;
            // The callback is exposed only when requestFocus is set. Otherwise that slot is null.
            Function0 callbackAction = requestFocus ? callback : null;
            actionsValue = new AccountDialogActions(enableNotificationsAction, phoneVerificationAction, updateParentPhoneAction, parentConsentAction, accountLauncherAction, accountSettingsAction, featureAction, pickerAction, memberCardAction, qrCodeAction, passwordAction, phoneNumberAction, emailAction, callbackAction);
            composer.updateRememberedValue(actionsValue);
         }
         AccountDialogActions actions = (AccountDialogActions) actionsValue;
         resultModifier = Modifier.Companion;
         // Shifting right by 18 moves the forced modifier flags from 0x6000000 into the 0x180 slot
         // of the render call, so render treats its modifier as static.
         AccountDialogsContent.render(actions, header, resultModifier, composer, dirtyAll >> 18 & 0x380);
         // The event collector is rebuilt when eventSource changed or when the actions object
         // changed. The collector always pairs the current source with the current actions.
         boolean eventSourceChanged = (0x1c00000 & dirtyAll) != 8388608 && ((dirtyAll & 0x1000000) == 0 || !composer.changedInstance(eventSource)) ? false : changedResult;
         boolean collectorChanged = composer.changed(actions) | eventSourceChanged;
         Object collector = composer.rememberedValue();
         if (collectorChanged || collector == empty) {
            collector = new EventCollector(eventSource, actions, null, 3);
            composer.updateRememberedValue(collector);
         }
         // The effect is keyed on actions, so a new action set restarts event collection.
         Effects.launchedEffect((SuspendFunction2) collector, composer, actions);
      } else {
         composer.skipToGroupEnd();
         resultModifier = modifier;
      }
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      // The restart block takes the resolved modifier, not the caller's, so a recomposition reuses
      // what this pass used.
      restart = new AccountDialogsRestart(fragment, openCountryPickerOnStart, requestFocus, hasNotificationPrompt, hasMemberCard, region, callback, eventSource, resultModifier, changed);
      scope.updateScope(restart);
   }
}
