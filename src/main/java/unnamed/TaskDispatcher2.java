package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.fragment.app.FragmentActivity;

import com.garvivel.messenger.main.locked.LockedActivity;
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase_Impl;
import com.garvivel.messenger.messages.links.LinkDatabase_Impl;

import java.util.Arrays;
import java.util.Collection;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Runs one of many small actions picked by kind; payload must be the type that case casts to, or a
 * ClassCastException follows.
 */
public final class TaskDispatcher2 implements Callback2 {
    public final int kind;
    public final Object payload;

    public TaskDispatcher2(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.kind;
        Object obj = null;
        kotlin.Unit unit = y8d.a;
        Object obj2 = this.payload;
        switch (i) {
            case 2:
                result = new LinkMetaDataDao((LinkDatabase_Impl) obj2);
                break;
            case 7:
                View view = (View) obj2;
                result = new Argument[]{new Argument(view, "root")};
                break;
            case 16:
                Group2.navigateUp((HiltComposeFragment) obj2);
                result = unit;
                break;
            case 18:
                ComposeOnboardingFragment composeOnboardingFragment = (ComposeOnboardingFragment) obj2;
                FragmentActivity hostActivity = composeOnboardingFragment.getActivity();
                if (hostActivity != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) hostActivity.getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        View currentFocus = hostActivity.getCurrentFocus();
                        // Without a focused view the decor view's window token is used to hide the
                        // keyboard; with no window nothing is hidden.
                        if (currentFocus == null) {
                            Window window = hostActivity.getWindow();
                            if (window != null) {
                                obj = window.getDecorView();
                            }
                            if (obj != null) {
                                currentFocus = (View) obj;
                                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                            }
                        } else {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                }
                // Navigation happens whether or not the activity or keyboard service was
                // available.
                Group2.navigateUp(composeOnboardingFragment);
                result = unit;
                break;
            case 19:
                result = new PendingAttachmentDao((PendingAttachmentDatabase_Impl) obj2);
                break;
            case 27:
                ChatState value = (ChatState) ((MessagesFragment) obj2).viewModelProvider.getValue();
                CallRegistry callRegistry = value.registry;
                long j = value.sessionId;
                CoroutineLauncher.launchDefault(IoDispatcher.INSTANCE, null, null, new SessionJob(j, callRegistry, null, null), 3);
                result = unit;
                break;
            default:
                throw new IllegalStateException("TaskDispatcher2 kind " + i);
        }
        return result;
    }
}
