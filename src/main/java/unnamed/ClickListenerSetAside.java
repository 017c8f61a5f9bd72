package unnamed;

import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;
import com.garvivel.messenger.coreui.utils.TypedUri;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.MainCoroutineDispatcher;

/*
 * ClickListener's set-aside kinds 0, 1, 3, 4 and its default body (5 and above). This file stays out
 * of the build; ClickListener throws for these kinds. ClickListener came into the build
 * with its kind 2 (the message context menu's reaction chips, created by UiStateHandler kind 20). No
 * live file creates the kinds below (the only other three-argument "new ClickListener(" is kind 1 in
 * CallSessionLambdaSetAside, itself out of the build; XavatarEditorFragment's and PhoneFragment's
 * ClickListener(kind, this) are their own packages' two-argument listeners), and each needs classes
 * missing from the code base whose content no file shows: 0 BaseFragment0 (a camera screen with a
 * view-model delegate); 1 XavatarFragment, XavatarRequest, XavatarBuilder; 3 BotChatFragment,
 * ContainerHolder; 4 ComponentFragment, ContactFormBinding, SessionController, NamePair, JobScope;
 * default AttachmentViewerFragment.showAttachment (no such member). The lines below are
 * ClickListener's own cases for these kinds, unchanged.
 */
final class ClickListenerSetAside {
   public final int kind;
   public final Object target;
   public final Object argument;

   ClickListenerSetAside(ClickListener listener) {
      this.kind = listener.kind;
      this.target = listener.target;
      this.argument = listener.argument;
   }

   public final void onClick(final View view) {
      switch (this.kind) {
         // The camera view model is disabled before the host gets a result (-1 is RESULT_OK)
         // carrying the uri and mime type, and then finishes.
         case 0:
            BaseFragment0 fragment = (BaseFragment0) this.target;
            ((CameraViewModel) fragment.viewModelLazy.getValue()).isEnabled = false;
            Activity activity = fragment.getHostActivity();
            TypedUri outcome = (TypedUri) this.argument;
            Intent intent = new Intent().setData(outcome.uri).putExtra("mime_type", outcome.type);
            intent.getClass();
            activity.setResult(-1, intent);
            fragment.getHostActivity().finish();
            return;
         // Does nothing until the view model has item data. Missing defaults are filled from the
         // request's gender before the builder is reset.
         case 1:
            XavatarFragment fragment2 = (XavatarFragment) this.target;
            ItemData itemData = fragment2.getXavatarViewModel().itemData;
            if (itemData != null) {
               XavatarRequest request = (XavatarRequest) this.argument;
               request.getClass();
               XavatarBuilder builder = request.builder;
               AvatarItems avatarItems = AvatarItems.instance;
               ItemData filledData = AvatarItems.addMissingDefaults(itemData, request.gender, request.defaultsSource);
               builder.reset(filledData, true);
            }
            return;
         case 3:
            // Here the roles are swapped: argument is the fragment and target the uuid string. A
            // null uuid ignores the click.
            BotChatFragment fragment3 = (BotChatFragment) this.argument;
            String targetUuid = (String) this.target;
            if (targetUuid != null) {
               ContainerHolder container = fragment3.getViewModel();
               // The work runs on the IO dispatcher, and navigation to the phone path follows
               // without waiting for it.
               CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new CoroutineAction(container, null, targetUuid, 25), 3);
               NavController component = ChatHostAccessor.getChatComponent(fragment3);
               component.getClass();
               Group2.navigateTo(component, ApiPaths.PHONE, null, null, 6);
            }
            return;
         case 4:
            // Both names are checked before anything is submitted, so both fields can show an
            // error at once.
            ComponentFragment fragment4 = (ComponentFragment) this.target;
            LazyField sessionControllerLazy = fragment4.viewModelLazy;
            ContactFormBinding binding = (ContactFormBinding) this.argument;
            TextInputEditText firstNameEdit = binding.firstNameEdit;
            TextInputLayout lastNameError = binding.lastNameLayout;
            TextInputEditText lastNameEdit = binding.lastNameEdit;
            TextInputLayout firstNameError = binding.firstNameLayout;
            Editable firstNameText = firstNameEdit.getText();
            CharSequence trimmedFirstName;
            String firstNameBuffer;
            // The text is trimmed, then sanitized. A null result clears the field and counts as
            // empty.
            if (firstNameText != null && (trimmedFirstName = StringSplitter.trim(firstNameText)) != null) {
               firstNameBuffer = trimmedFirstName.toString();
            } else {
               firstNameBuffer = null;
            }
            String firstName;
            if (firstNameBuffer != null) {
               firstName = ((SessionController) sessionControllerLazy.getValue()).nameSanitizer.sanitize(firstNameBuffer);
            } else {
               firstName = null;
            }
            // The sanitized value is written back, so the field shows exactly what will be
            // submitted.
            firstNameEdit.setText(firstName);
            if (firstName != null && firstName.length() != 0) {
               firstNameError.setError(null);
            } else {
               String error = fragment4.getString(R.string.error_field_required);
               firstNameError.setError(error);
            }
            Editable lastNameText = lastNameEdit.getText();
            CharSequence trimmedLastName;
            String lastNameBuffer;
            if (lastNameText != null && (trimmedLastName = StringSplitter.trim(lastNameText)) != null) {
               lastNameBuffer = trimmedLastName.toString();
            } else {
               lastNameBuffer = null;
            }
            String lastName;
            if (lastNameBuffer != null) {
               lastName = ((SessionController) sessionControllerLazy.getValue()).nameSanitizer.sanitize(lastNameBuffer);
            } else {
               lastName = null;
            }
            lastNameEdit.setText(lastName);
            if (lastName != null && lastName.length() != 0) {
               lastNameError.setError(null);
            } else {
               String error2 = fragment4.getString(R.string.error_field_required);
               lastNameError.setError(error2);
            }
            if (firstName != null && firstName.length() > 0 && lastName != null && lastName.length() > 0) {
               SessionController sessionController = (SessionController) sessionControllerLazy.getValue();
               MutableStateFlow stateFlow = sessionController.stateFlow;
               NamePair names = new NamePair(firstName, lastName);
               JobScope scope = ScopeFactory.create(sessionController);
               MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.instance;
               CoroutineDispatcher start = MainDispatchers2.DEFAULT;
               // Nothing is submitted if the state is already active.
               if (!((RequestState) stateFlow.getValue() instanceof Loading)) {
                  stateFlow.setValue(new Loading(names));
                  SuspendTaskCoroutine coroutine = new SuspendTaskCoroutine(stateFlow, names, null, sessionController, firstName, lastName, 14);
                  CoroutineLauncher.launchIn(scope, start, CoroutineStart.DEFAULT, coroutine);
               }
            }
            return;
         default:
            // Every kind above 4 opens the attachment.
            AttachmentViewerFragment fragment5 = (AttachmentViewerFragment) this.target;
            DownloadItem ref = (DownloadItem) this.argument;
            fragment5.showAttachment(ref);
      }
   }
}
