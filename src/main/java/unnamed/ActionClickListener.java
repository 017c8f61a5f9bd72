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

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final Object payload;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.host = obj;
        this.payload = obj2;
    }

    /**
     * The action id picks both the behaviour and the casts used on host and payload, so a listener
     * must be built with the matching pair.
     */
    @Override
    public final void onClick(View view) {
        int i = this.action;
        kw3 start = kw3.DEFAULT;
        boolean defaultFlag = false;
        Object obj = this.payload;
        Object obj2 = this.host;
        String str = null;
        switch (i) {
            case 2:
                EditTextFragment editTextFragment = (EditTextFragment) obj2;
                EditTextFragment.submitText((EditText) obj, (EditTextViewModel) editTextFragment.viewModel.getValue());
                break;
            case 4:
                ((Function1) obj2).invoke(((OptionEntry) obj).value);
                break;
            case 9:
                Function0 beforeClick = (Function0) obj2;
                View.OnClickListener listener = (View.OnClickListener) obj;
                // The callback in host runs before the wrapped listener gets the click.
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
            case 12:
                ((AudioMessageAdapter) obj2).handleLongPress((ChatMessage) obj);
                break;
            case 24:
                SelectableAdapter memberAdapter = (MemberAdapter) obj2;
                SelectionFragment selectionFragment = (SelectionFragment) obj;
                SelectedItems members = memberAdapter.getSelection().items;
                members.getClass();
                // With members selected, they are stored in the shared model before moving on to
                // the next route.
                if (!members.isEmpty()) {
                    ((SelectionViewModel) ((ViewModelLazy) selectionFragment.sharedViewModel).getValue()).selectedItems.setValue(CollectionsKt.toList(members));
                    ij8 navController = whf.a(selectionFragment);
                    Uuid[] uuids = (Uuid[]) ((Collection) ((SelectionArgs) selectionFragment.args.getValue()).ids).toArray(new Uuid[0]);
                    navController.getClass();
                    uuids.getClass();
                    NavigationExtensions.navigate(navController, Routes.nextRoute, new RouteArgs(uuids, 0), null, 4);
                }
                break;
            case 25:
                EntryBinding entryBinding = (EntryBinding) obj2;
                EntryFragment entryFragment = (EntryFragment) obj;
                Editable text3 = entryBinding.input.getText();
                CharSequence trimmedEntry = text3 != null ? z7c.h0(text3) : null;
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
            case 0: case 1: case 3: case 5: case 6: case 7: case 8: case 10: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 26:
                throw new IllegalStateException("ActionClickListener kind " + i);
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
    }
}
