package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelLazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.MessagesLayoutManager;
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;
import java.util.Collection;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.coroutines.Continuation;

/*
 * ActionClickListener's set-aside kinds 0, 1, 3, 8, 13, 14, 16-18, 20-22 and 26. This file
 * stays out of the build. ActionClickListener is R8's merge of many small View.OnClickListener
 * lambdas; app code creates kinds 4 (BlockedContactsAdapter), 5-7
 * (LinkActionHandler), 9 (XavatarItemBinder), 11 (ContextMenuActivity.kt), 15
 * (MessageItemAdapter), 19 (ProgressItemBinder), 23 (DualViewModelFragment), 24
 * (SuggestionsFragment), 25 (HiltFragment3) and the default branch (ActionSuspendLambda3.kt's kind
 * 27); kind 12 compiles as it stands. Nothing creates the kinds below (grep of
 * "ActionClickListener(" over src and stubs, Java and Kotlin: DeveloperFragment.kt's
 * ActionClickListener is com.garvivel.messenger.main's own, MenuActionProvider's two-argument
 * ActionClickListener(1, this) another class), and each needs more than small mends: missing
 * classes whose content nothing shows (CredentialsFragment/CredentialsBinding, ItemPickerFragment,
 * PickableItem, RouteNavigator, AnimationPickerDialog, TextKeyItem, ChoiceEntry, ...) and
 * obfuscated names (ij8, vka). The lines below are ActionClickListener's own onClick branches,
 * unchanged; ActionClickListener throws for these kinds.
 * Kind 10 (the chat pane's scroll-to-start button, ChatMessagesFragment) is back in
 * ActionClickListener, vka read as RecyclerView.LayoutManager.
 * Kinds 12 and 13: AudioMessageAdapter creates them as PackageLifecycleConfigurator(12|13,
 * this, ..): their lines moved out of this file into unnamed.PackageLifecycleConfigurator (13's
 * AnimationPickerArgs.MESSAGE_ID -> ui.KEY_USER_ID, the picker's argument; h0/q0 -> setArguments/show).
 * Kind 15 is back in ActionClickListener with the emotion picker (MessageItemAdapter kind 1;
 * RefKeyItem -> EmotionItem, its reference -> entry).
 * Kinds 5, 6, 7 and 19: their creators are created by nothing
 * (LinkActionHandler for 5-7, built only by MessageItemAdapter, which no file builds;
 * ProgressItemBinder for 19; DeveloperFragment's ActionClickListener is
 * com.garvivel.messenger.main.ActionClickListener, another class); they need MessageLinkHandler,
 * MediaLink, IntentFactory and a ListEntry.value, whose content nothing shows.
 * Kind 23: its only creator, DualViewModelFragment, is a fragment nothing creates
 * (only ValueFactory kind 19 builds it, and no file reads ValueFactory.KIND_19); it needs
 * TextFieldBinding, TextFieldFragment, TextFieldViewModel and SelectionOption.
 * Kinds 25 and the default branch (setAside1; their creators are
 * screens not in the build; kind 24 is back in ActionClickListener, with its screen
 * SuggestionsFragment, its names mended to that screen's): 25 returns with its screen HiltFragment3 (it needs
 * EntryFragment, EntryViewModel and the obfuscated kw3/e63/a8c/vd4/fo4/ec4/qef; onClick's
 * `kw3 start` line, which kinds 0, 1, 17 and 25 read, stands in both setAside methods); the default branch (27) returns with
 * its screen ActionSuspendLambda3.kt kind 27 (it needs RowBinding, ChatEntry and ChatIntents).
 * Kind 12 (G6, setAside1): nothing creates it (no "ActionClickListener(12" anywhere); it needs
 * AudioMessageAdapter.handleLongPress, whose own body needs ChatMessage.type, AdminClient and
 * another form of ReflectionUtils.canModerate (AudioMessageAdapter: 21 errors).
 * Kinds 4 and 23 are back in ActionClickListener (G6: 4, BlockedContactsAdapter's row click, OptionEntry ->
 * BlockedContactEntry, .value -> .contact; G4: 23, DualViewModelFragment's reason step, names mended there); their
 * set-aside lines above (setAside1's case 4, setAside0's case 23) are their earlier forms, kept as they stand.
 * Kind 2 (EditTextFragment's send button) is back in ActionClickListener with its screen.
 */
final class ActionClickListenerSetAside {
    private ActionClickListenerSetAside() {
    }

    // The set-aside branches of public final void onClick(View view).
    static Object setAside0(ActionClickListener actionClickListener, Object... args) {
        kw3 start = kw3.DEFAULT;
        Object obj = actionClickListener.payload;
        Object obj2 = actionClickListener.host;
        String str = null;
        switch (actionClickListener.action) {
            case 0:
                SelectableAdapter selectionAdapter = (RecipientAdapter) obj2;
                RecipientPickerFragment pickerFragment = (RecipientPickerFragment) obj;
                SelectedItems selectedItems = selectionAdapter.getSelection().items;
                selectedItems.getClass();
                // Nothing happens when no recipient is selected.
                if (!selectedItems.isEmpty()) {
                    RecipientPickerViewModel pickerViewModel = pickerFragment.getViewModel();
                    List selectedList = CollectionsKt.toList(selectedItems);
                    MutableStateFlow pickerState = pickerViewModel.requestState;
                    Uuid conversationId = pickerViewModel.conversationId;
                    e63 scope = a8c.b(pickerViewModel);
                    vd4 dispatcher = fo4.a;
                    ec4 coroutineContext = ec4.Z;
                    // A request already running ignores the click, so repeated taps do not start a
                    // second request.
                    if (!(((RequestState) pickerState.getValue()) instanceof Loading)) {
                        pickerState.setValue(new Loading(conversationId));
                        qef.d(scope, coroutineContext, start, new CoroutineTask3(pickerState, conversationId, null, pickerViewModel, selectedList, 3));
                    }
                }
                break;
            case 1:
                CredentialsFragment credentialsFragment = (CredentialsFragment) obj2;
                CredentialsBinding credentialsBinding = (CredentialsBinding) obj;
                CredentialsViewModel credentialsViewModel = (CredentialsViewModel) credentialsFragment.viewModel.getValue();
                String first = String.valueOf(credentialsBinding.firstField.getText());
                String second = String.valueOf(credentialsBinding.secondField.getText());
                MutableStateFlow credentialsState = credentialsViewModel.requestState;
                Credentials credentials = new Credentials(first, second);
                e63 scope2 = a8c.b(credentialsViewModel);
                vd4 dispatcher2 = fo4.a;
                ec4 coroutineContext2 = ec4.Z;
                // Same guard against starting a second credentials request.
                if (!(((RequestState) credentialsState.getValue()) instanceof Loading)) {
                    credentialsState.setValue(new Loading(credentials));
                    qef.d(scope2, coroutineContext2, start, new SuspendTaskCoroutine(credentialsState, (Object) credentials, (Continuation) null, (rod) credentialsViewModel, (Object) first, (Object) second, 1));
                }
                break;
            case 3:
                ((ItemPickerFragment) obj2).onItemPicked((PickableItem) obj);
                break;
            case 8:
                RouteNavigator.open((ij8) obj2, (String) obj);
                break;
            case 14:
                Function1 keyCallback = (Function1) obj2;
                String itemKey = ((TextKeyItem) obj).key;
                keyCallback.invoke(new ItemKey2(itemKey));
                break;
            case 16:
                ((Function1) obj2).invoke(((ChoiceEntry) obj).value);
                break;
            case 17:
                TextInputBinding inputBinding = (TextInputBinding) obj2;
                InputDialogFragment inputFragment = (InputDialogFragment) obj;
                Editable text2 = inputBinding.input.getText();
                // Input is trimmed; empty or blank text sends nothing.
                CharSequence trimmed = text2 != null ? TextFunctions.h0(text2) : null;
                if (trimmed != null) {
                    str = trimmed.toString();
                }
                if (str != null && str.length() != 0) {
                    InputDialogViewModel inputViewModel = (InputDialogViewModel) inputFragment.viewModel.getValue();
                    MutableStateFlow inputState = inputViewModel.requestState;
                    e63 scope3 = a8c.b(inputViewModel);
                    vd4 dispatcher3 = fo4.a;
                    ec4 coroutineContext3 = ec4.Z;
                    if (!(((RequestState) inputState.getValue()) instanceof Loading)) {
                        inputState.setValue(new Loading(str));
                        qef.d(scope3, coroutineContext3, start, new CoroutineTask3(inputState, str, null, inputViewModel, str, 22));
                    }
                }
                break;
            case 18:
                ((Function1) obj2).invoke(((ChoiceEntry) obj).value);
                break;
            case 20:
                MessageComposeFragment composeFragment = (MessageComposeFragment) obj2;
                ViewerLauncher viewerToClose = (ViewerLauncher) obj;
                composeFragment.getChatViewModel().setEditing(false);
                viewerToClose.close();
                break;
            case 21:
                ViewerLauncher viewer = (ViewerLauncher) obj2;
                MediaLink link = (MediaLink) obj;
                String linkUrl = link.url;
                String linkTitle = String.valueOf(link.title);
                linkUrl.getClass();
                linkTitle.getClass();
                Uri linkUri = Uri.parse(linkUrl);
                linkUri.getClass();
                viewer.open(linkUri, linkTitle);
                break;
            case 22:
                ToggleDialog toggleDialog = (ToggleDialog) obj2;
                ToggleState toggleState = (ToggleState) obj;
                // Enabled is true unless the state is present and disabled, so a null state counts
                // as enabled.
                boolean enabled = !(toggleState != null && !toggleState.enabled ? true : false);
                ((ToggleViewModel) toggleDialog.viewModel.getValue()).setEnabled(enabled);
                toggleDialog.j0();
                break;
            case 26:
                BannerViewHolder bannerHolder = (BannerViewHolder) obj2;
                BannerItem bannerItem = (BannerItem) obj;
                View bannerView = bannerHolder.view;
                bannerView.getClass();
                Context context = bannerView.getContext();
                vb3 owner;
                // Walks the wrapper chain until a matching base context is found.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        owner = null;
                        break;
                    }
                    if (context instanceof vb3) {
                        owner = (vb3) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // The mute update runs only when the view's context chain holds a vb3.
                if (owner != null) {
                    MuteStore muteStore = (MuteStore) bannerItem.holder;
                    muteStore.getClass();
                    qef.e(of0.X, null, null, new MuteUpdateTask(muteStore, null, 0), 3);
                }
                break;
            // Any other id opens the chat for the entry, using the row's context.
            case 5:
                MessageLinkHandler linkHandler = (MessageLinkHandler) obj2;
                Uri uri = (Uri) obj;
                // Opening a link can fail when nothing can handle it; the error is logged and the
                // click ends quietly.
                try {
                    androidx.fragment.app.Fragment fragment = linkHandler.fragment;
                    uri.getClass();
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Throwable th) {
                    Log2.error("messages", th);
                }
                break;
            case 6:
                MessageLinkHandler mediaHandler = (MessageLinkHandler) obj2;
                MediaLink mediaLink = (MediaLink) obj;
                androidx.fragment.app.Fragment mediaFragment = mediaHandler.fragment;
                mediaFragment.startActivity(IntentFactory.forMedia(mediaFragment.requireContext(), mediaLink));
                break;
            case 7:
                MessageLinkHandler selectHandler = (MessageLinkHandler) obj2;
                Uuid messageId = (Uuid) obj;
                selectHandler.listener.onSelected(messageId);
                break;
            case 19:
                ((Function1) obj2).invoke(((ListEntry) obj).value);
                break;
            case 23:
                TextFieldBinding fieldBinding = (TextFieldBinding) obj2;
                TextFieldFragment fieldFragment = (TextFieldFragment) obj;
                TextInputLayout inputLayout = fieldBinding.inputLayout;
                EditText editText = inputLayout.getEditText();
                if (editText != null) {
                    Editable fieldText = editText.getText();
                    if (fieldText != null) {
                        CharSequence trimmedField = TextFunctions.h0(fieldText);
                        if (trimmedField != null) {
                            str = trimmedField.toString();
                        }
                    }
                }
                // Blank text shows a required-field error instead of submitting.
                if (str != null && str.length() != 0) {
                    ((TextFieldViewModel) fieldFragment.viewModel.getValue()).submit(str, (SelectionOption) ((TextFieldFragment.State) fieldFragment.stateHolder.getValue()).selection.getValue());
                } else {
                    inputLayout.setError(fieldFragment.z(R.string.error_field_required));
                }
                break;
        }
        throw new IllegalStateException("ActionClickListener kind " + actionClickListener.action);
    }

    // G6: the set-aside branches 4, 12, 25 and default of public final void onClick(View view).
    static Object setAside1(ActionClickListener actionClickListener, View view) {
        int i = actionClickListener.action;
        kw3 start = kw3.DEFAULT;
        Object obj = actionClickListener.payload;
        Object obj2 = actionClickListener.host;
        String str = null;
        switch (i) {
            case 4:
                ((Function1) obj2).invoke(((OptionEntry) obj).value);
                break;
            case 25:
                EntryBinding entryBinding = (EntryBinding) obj2;
                EntryFragment entryFragment = (EntryFragment) obj;
                Editable text3 = entryBinding.input.getText();
                CharSequence trimmedEntry = text3 != null ? TextFunctions.h0(text3) : null;
                if (trimmedEntry != null) {
                    str = trimmedEntry.toString();
                }
                if (str != null && str.length() != 0) {
                    EntryViewModel entryViewModel = (EntryViewModel) entryFragment.viewModel.getValue();
                    MutableStateFlow entryState = entryViewModel.requestState;
                    e63 scope4 = a8c.b(entryViewModel);
                    vd4 dispatcher4 = fo4.a;
                    ec4 coroutineContext4 = ec4.Z;
                    // Same guard against starting a second submission.
                    if (!(((RequestState) entryState.getValue()) instanceof Loading)) {
                        entryState.setValue(new Loading(str));
                        qef.d(scope4, coroutineContext4, start, new CoroutineTask6(entryState, str, null, entryViewModel, str, 19));
                    }
                }
                break;
            default:
                RowBinding rowBinding = (RowBinding) obj2;
                ChatEntry chatEntry = (ChatEntry) obj;
                View rowView = (LinearLayout) rowBinding.root;
                Context rowContext = rowView.getContext();
                rowContext.getClass();
                Context rowContext2 = rowView.getContext();
                rowContext2.getClass();
                rowContext.startActivity(ChatIntents.open(rowContext2, chatEntry.getKey(), null, 6));
                break;
        }
        return null;
    }
}
