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

import com.garvivel.messenger.main.MainFragment;
import com.garvivel.messenger.main.locked.LockedActivity;
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase_Impl;
import com.garvivel.messenger.messages.links.LinkDatabase_Impl;
import com.garvivel.messenger.qrcode.QRCodePickerFragment;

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
            case 1:
                ManagedValuesStore managedValuesStore = ((ManagedValuesHolder) obj2).store.state;
                // Entering is skipped once entered; an active store that is not entered means a
                // second install, which fails loudly.
                if (!managedValuesStore.entered) {
                    if (managedValuesStore.active) {
                        Errors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedValuesStore.enter();
                    // Marked active only after enter succeeds, so a failed enter leaves the store
                    // inactive.
                    managedValuesStore.active = true;
                }
                result = unit;
                break;
            case 2:
                result = new LinkDao((LinkDatabase_Impl) obj2);
                break;
            case 4:
                LockedActivity lockedActivity = (LockedActivity) obj2;
                int i2 = LockedActivity.DEFAULT_FLAG;
                result = new LockedActivityObserver(lockedActivity);
                break;
            case 6:
                ((MainFragment) obj2).getDialogQueue().refresh();
                result = unit;
                break;
            case 7:
                View view = (View) obj2;
                result = new Argument[]{new Argument(view, "root")};
                break;
            case 8:
                result = Boolean.valueOf(((qqb) ((jj4) ((AnchorSet) obj2).dragState.currentValue).getValue()) != qqb.Hidden);
                break;
            case 13:
                ScopeHolder scopeHolder = (ScopeHolder) obj2;
                int i3 = ListDefaults.INIT_FLAG;
                result = new AvatarStateFlow(FlowKt.shareIn(FlowOps.withBuffer(new SuspendDispatcher2(new SuspendFlowSink(scopeHolder.repository.items, scopeHolder.store.observe(QueryKind.DEFAULT), new Action(3, 6, null), 1), 15), -1), ScopeLookup.scopeOf(scopeHolder), SharingPolicy.INSTANCE, 1), null);
                break;
            case 16:
                Group2.navigateUp((HiltComposeFragment) obj2);
                result = unit;
                break;
            case 18:
                ComposeOnboardingFragment composeOnboardingFragment = (ComposeOnboardingFragment) obj2;
                pp5 hostActivity = composeOnboardingFragment.getActivity();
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
                result = new TimedEmitter((PendingAttachmentDatabase_Impl) obj2);
                break;
            case 22:
                cx9 serializer = (cx9) obj2;
                result = new ClassDescriptorHolder(DescriptorFactory.build("kotlinx.serialization.Polymorphic", DefaultInstanceHolder.INSTANCE, new SchemaNode[0], new ActionDispatcher6(20, serializer)), serializer.a);
                break;
            case 25:
                QRCodePickerFragment qRCodePickerFragment = (QRCodePickerFragment) obj2;
                Activity activity = qRCodePickerFragment.getActivity();
                if (activity != null) {
                    // A result code of 0 marks the picker as cancelled before the activity
                    // finishes.
                    activity.setResult(0);
                }
                Activity activity2 = qRCodePickerFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                result = unit;
                break;
            case 27:
                ChatState value = (ChatState) ((MessagesFragment) obj2).viewModelProvider.getValue();
                CallRegistry callRegistry = value.registry;
                long j = value.sessionId;
                CoroutineLauncher.launchDefault(IoDispatcher.INSTANCE, null, null, new SessionJob(j, callRegistry, null, null), 3);
                result = unit;
                break;
            case 0:
            case 3:
            case 5:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 17:
            case 20:
            case 21:
            case 23:
            case 24:
            case 26:
            case 28:
                throw new IllegalStateException("TaskDispatcher2 kind " + i);
            default:
                ((RingtoneSettingItem) obj2).invalidate();
                result = unit;
                break;
        }
        return result;
    }
}
