/*
 * Sends clicks from many screens through one listener class. The action number given at
 * construction picks a branch in onClick, and that branch casts host and payload to the types it
 * needs. The branches do these things: call a callback with a row's contact or an emotion key, run
 * a callback before another listener, dismiss a context menu, validate a text field and launch a
 * request with it, pass a selection to the next screen, scroll the chat to its start, or submit
 * edited text. An action without a branch throws IllegalStateException when the view is clicked.
 */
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

import androidx.navigation.NavController;
import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.MessagesLayoutManager;
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;
import com.garvivel.messenger.parent.suggestions.SuggestionsModel;

import java.util.Collection;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.coroutines.Continuation;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick, so it also fixes the runtime types that host and payload must
     * have. Each branch casts them without checking, so a mismatch throws ClassCastException on
     * click.
     */
    public final int action;
    public final Object host;
    public final Object payload;

    /**
     * Stores its arguments without checking them, so an unsupported action or a wrong type fails
     * only when the view is clicked.
     */
    public ActionClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.host = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        boolean defaultFlag = false;
        Object obj = this.payload;
        Object obj2 = this.host;
        // Stays null unless every step of the text lookup in action 23 succeeds, so a missing
        // EditText or missing text counts as an empty field.
        String str = null;
        switch (i) {
            case 4:
                // A blocked contact's row (BlockedContactsAdapter): the screen's click callback gets
                // the row's contact.
                ((Function1) obj2).invoke(((BlockedContactEntry) obj).contact);
                break;
            // Runs the callback first and then passes the same view to the wrapped listener, so
            // whatever the callback changes is already in place when that listener runs.
            case 9:
                Function0 beforeClick = (Function0) obj2;
                View.OnClickListener listener = (View.OnClickListener) obj;
                beforeClick.invoke();
                listener.onClick(view);
                break;
            case 11:
                Function0 onDismiss = (Function0) obj2;
                ContextMenuActivity contextMenuActivity = (ContextMenuActivity) obj;
                int noFlags = ContextMenuActivity.NO_ACTION;
                onDismiss.invoke();
                contextMenuActivity.finishAfterTransition();
                break;
            case 23:
                ContactReportDialogReasonBinding fieldBinding = (ContactReportDialogReasonBinding) obj2;
                DualViewModelFragment fieldFragment = (DualViewModelFragment) obj;
                TextInputLayout inputLayout = fieldBinding.inputLayout;
                EditText editText = inputLayout.getEditText();
                if (editText != null) {
                    Editable fieldText = editText.getText();
                    if (fieldText != null) {
                        CharSequence trimmedField = StringUtils.trim(fieldText);
                        if (trimmedField != null) {
                            str = trimmedField.toString();
                        }
                    }
                }
                // Null and empty both take the error branch. For example, an input layout without
                // an EditText leaves str null and shows the required-field error instead of
                // launching the request.
                if (str != null && str.length() != 0) {
                    ((FriendRequestViewModel) fieldFragment.pageLazy.getValue()).launchRequest(str, (ReportReason) ((DualViewModelFragment.StateHolder) fieldFragment.holderLazy.getValue()).state.getValue());
                } else {
                    inputLayout.setError(fieldFragment.getString(R.string.error_field_required));
                }
                break;
            case 24:
                SuggestionsAdapter memberAdapter = (SuggestionsAdapter) obj2;
                SuggestionsFragment selectionFragment = (SuggestionsFragment) obj;
                Selection members = memberAdapter.getSelection().getSelection();
                members.getClass();
                // An empty selection makes the click do nothing. Otherwise the selected keys are
                // stored as a list in the shared model's childrenState before navigation.
                if (!members.isEmpty()) {
                    ((SuggestionsModel) ((LazyViewModel) selectionFragment.sharedViewModel).getValue()).childrenState.setValue(CollectionsKt.toList(members));
                    NavController navController = NavControllers.find(selectionFragment);
                    // toArray with a zero-length array returns a new Uuid array sized to the
                    // number of selected ids.
                    Uuid[] uuids = (Uuid[]) ((Collection) ((UserFormViewModel) selectionFragment.suggestionsViewModel.getValue()).selectedIds).toArray(new Uuid[0]);
                    navController.getClass();
                    uuids.getClass();
                    // The next screen takes the same children as this one (the route's selected_ids).
                    Group2.navigate(navController, FragmentTags.COLLECTION, (Function1) arguments -> {
                        ((InsertBuilder) arguments).putUuids(StateKeys.SELECTED_IDS, uuids);
                        return kotlin.Unit.INSTANCE;
                    }, null, 4);
                }
                break;
            case 15:
                // An emotion picker cell (MessageItemAdapter kind 1): the picker's callback
                // (SwitchLambda2 kind 9) gets the emotion's key.
                Function1 refCallback = (Function1) obj2;
                String refKey = ((EmotionItem) obj).entry.key;
                refCallback.invoke(new ItemKey2(refKey));
                break;
            case 10:
                // The chat pane's scroll-to-start button (ChatMessagesFragment's actionButton).
                ChatMessagesFragment chatFragment = (ChatMessagesFragment) obj2;
                RecyclerView recyclerView = ((ChatMessagesBinding) obj).messagesList;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // getClass throws if the list has no layout manager, and the cast below throws
                // unless that manager is a MessagesLayoutManager.
                layoutManager.getClass();
                MultiTask multiTask = ((MessagesLayoutManager) layoutManager).scrollListener;
                // The layout manager's scrollListener is optional; when it is set, it is invoked
                // before the scroll starts.
                if (multiTask != null) {
                    multiTask.invoke();
                }
                String logTag = chatFragment.logTag;
                if (LogUtils.isLoggable(4, logTag)) {
                    LogUtils.println(4, logTag, "[go to start] scroll to bottom", null);
                }
                // Position 0 is the start this button scrolls to; the log message above calls it
                // the bottom.
                recyclerView.scrollToPosition(0);
                break;
            case 2:
                // The fragment's view model is resolved here and handed to submitText together
                // with the EditText taken from payload.
                EditTextFragment editTextFragment = (EditTextFragment) obj2;
                EditTextFragment.submitText((EditText) obj, (ContextStateHolder) editTextFragment.viewModel.getValue());
                break;
            // These listed kinds and any other value fail the same way, with the kind in the
            // message; for example, action 7 throws "ActionClickListener kind 7".
            case 0: case 1: case 3: case 5: case 6: case 7: case 8: case 13: case 14: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 26:
            default:
                throw new IllegalStateException("ActionClickListener kind " + i);
        }
    }
}
