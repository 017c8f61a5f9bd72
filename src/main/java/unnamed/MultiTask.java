package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SheetValue;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.MessagesLayoutManager;
import com.garvivel.messenger.parent.children.validation.IdentityVerificationActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.uuid.Uuid;

import org.webrtc.VideoCodecInfo;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;

/**
 * One callback type for many unrelated actions; caseId picks the branch and decides how the four
 * object slots are cast.
 */
public final class MultiTask implements Callback2 {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiTask(Object obj, Object obj2, int i, Object obj3, Object obj4) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes case 1; the callback goes in second and the launch scope in third, not in argument
     * order.
     */
    public MultiTask(AnchorSet anchorSet, CoroutineScope launchScope, Animatable animatableState, Callback2 callback2) {
        this.caseId = 1;
        this.first = anchorSet;
        this.third = launchScope;
        this.fourth = animatableState;
        this.second = callback2;
    }

    @Override
    public final Object invoke() {
        List validSheetValues;
        int i = this.caseId;
        VideoCodecInfo[] videoCodecInfoArr = null;
        switch (i) {
            case 7:
                FormController formController = (FormController) this.first;
                Context context3 = (Context) this.second;
                ParentFormModel parentFormModel = (ParentFormModel) this.third;
                MutableIntState mutableIntState2 = (MutableIntState) this.fourth;
                // A null form means validation failed; the else branch reports why instead of
                // submitting.
                UserFormData buildForm = formController.buildForm(context3);
                if (buildForm != null) {
                    parentFormModel.getFormData().gender = buildForm.gender;
                    parentFormModel.getFormData().firstName = buildForm.firstName;
                    parentFormModel.getFormData().lastName = buildForm.lastName;
                    parentFormModel.getFormData().dateOfBirth = buildForm.dateOfBirth;
                    // Form fields are copied into the model before the create request is sent, so
                    // the request sees current data.
                    Group2.send(ViewModelScopes.viewModelScope(parentFormModel), Routes.CREATE, new NetworkRequest(parentFormModel.getSessionTarget().uuid, null, 0), null, 4);
                } else {
                    if (((FieldState) ((MutableState) formController.genderState).getValue()) instanceof GenderRequired) {
                        ErrorSnackbar findSnackbarProvider = MediaUtils2.findSnackbarProvider(parentFormModel);
                        if (findSnackbarProvider != null) {
                            findSnackbarProvider.showErrorRes(R.string.parent_child_gender_required);
                        }
                    }
                    if (formController.getFormState() instanceof FormIncomplete) {
                        // Setting 1 marks the form as incomplete for the UI.
                        mutableIntState2.setValue(1);
                    }
                }
                return UnitValue.INSTANCE;
            case 9:
                Context context5 = (Context) this.first;
                CallTracker callTracker = (CallTracker) this.second;
                CallRepository callRepository = (CallRepository) this.third;
                State mutableState = (State) this.fourth;
                ChildVerifier childVerifier = ChildVerifier.INSTANCE;
                // Callers allowed to start calls only see the visibility flag set; others trigger
                // a start attempt.
                if (ChildVerifier.canStartCall(context5, (CallerIdentity) mutableState.getValue())) {
                    ((MutableIntState) callTracker.visibleState).setValue(1);
                } else {
                    CallSession session = callRepository.getSession();
                    SessionStateFlow state = session.state;
                    Long sessionId = session.sessionId;
                    ScopedResource create = ScopeFactory.create(session);
                    MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                    CoroutineDispatchers coroutineDispatchers = CoroutineDispatchers.IO;
                    LaunchMode launchMode = CoroutineStart.DEFAULT;
                    // only one start attempt at a time
                    if (!(((CallState) state.getValue()) instanceof PendingCall)) {
                        // The compare-and-set only succeeds from null, so a state already set to
                        // something else is kept.
                        state.compareAndSet(null, new PendingCall(sessionId));
                        CoroutineLauncher.launchIn(create, coroutineDispatchers, launchMode, new StartCallCoroutine(state, sessionId, null, session, 0));
                    }
                }
                return UnitValue.INSTANCE;
            case 12:
                FormController formController3 = (FormController) this.first;
                Context context7 = (Context) this.second;
                ParentFormFragment parentFormFragment = (ParentFormFragment) this.third;
                MutableIntState mutableIntState4 = (MutableIntState) this.fourth;
                UserFormData buildForm3 = formController3.buildForm(context7);
                if (buildForm3 != null) {
                    CoroutineLauncher.launch(LifecycleScopes.get(parentFormFragment.lifecycleOwner), null, null, new SuspendLambdaJob(context7, parentFormFragment, buildForm3.dateOfBirth, buildForm3.firstName, buildForm3.lastName, buildForm3.gender, null, 6), 3);
                } else {
                    if (((FieldState) ((MutableState) formController3.genderState).getValue()) instanceof GenderRequired) {
                        ErrorSnackbar findSnackbarProvider3 = MediaUtils2.findSnackbarProvider(parentFormFragment);
                        if (findSnackbarProvider3 != null) {
                            findSnackbarProvider3.showErrorRes(R.string.parent_child_gender_required);
                        }
                    }
                    if (formController3.getFormState() instanceof FormIncomplete) {
                        mutableIntState4.setValue(1);
                    }
                }
                return UnitValue.INSTANCE;
            case 15:
                ChildWishlistDetailFragment childWishlistDetailFragment = (ChildWishlistDetailFragment) this.first;
                Activity activity = (Activity) this.second;
                Uuid uuid2 = (Uuid) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                // Purchases a fixed single pack identifier for the given item, then clears the
                // state.
                childWishlistDetailFragment.getViewModel().purchaseItem(activity, uuid2, CollectionUtilsKt.singletonListOf("item.pack_15"));
                mutableState2.setValue(null);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("MultiTask kind " + i);
        }
    }
}
