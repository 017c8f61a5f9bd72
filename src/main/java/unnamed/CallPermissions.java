/*
 * Runs call actions behind a runtime permission check for a fragment: voice calls need microphone
 * access, video calls need microphone and camera. withPermissions first checks the caller identity
 * from CallerIdentityResolver. It then either runs the action at once, or parks it in a
 * fragment-scoped view model and asks for permission. runPendingAction later takes the parked
 * action and launches it in that view model's coroutine scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.ClassReference;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class CallPermissions {
    public final androidx.fragment.app.Fragment activity;
    public final CallStore store;
    public final Context context;
    public final CatalogResult microphonePermission;
    public final CatalogResult cameraPermission;

    /**
     * The getClass calls throw NullPointerException for a null fragment, store or context before
     * any field is set.
     */
    public CallPermissions(androidx.fragment.app.Fragment activity, CallStore store, MultiRoleHelper multiRoleHelper, Context context) {
        activity.getClass();
        store.getClass();
        context.getClass();
        this.activity = activity;
        this.store = store;
        this.context = context;
        // Callback index 0 goes with the single microphone request, and index 1 with the combined
        // microphone and camera request.
        PermissionCallback permissionCallback = new PermissionCallback(this, 0);
        this.microphonePermission = new CatalogResult(activity, "android.permission.RECORD_AUDIO", permissionCallback);
        this.cameraPermission = TlsConnectionKt.createDialogAdapter(activity, new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, new PermissionCallback(this, 1));
    }

    /**
     * Builds a provider over the fragment's own ViewModelStore and default factory on every call.
     * The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class's qualified
     * name, so each call returns the one instance kept in that store.
     */
    public final CallViewModel callViewModel() {
        androidx.fragment.app.Fragment owner = this.activity;
        owner.getClass();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
        factory.getClass();
        creationExtras.getClass();
        CatalogResult provider = new CatalogResult(viewModelStore, factory, creationExtras);
        ClassReference modelClass = KotlinReflection.createKClass(CallViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            return (CallViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        // Reached only when the class has no qualified name, as for local or anonymous classes.
        ThrowHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Reads and clears the parked action before launching, so a second call finds null. The
     * action, which may be null, goes to VoipCallCoroutine launched in the view model scope.
     */
    public final void runPendingAction() {
        SuspendFunction2 pendingAction = callViewModel().getPendingAction();
        callViewModel().setPendingAction(null);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(callViewModel()), null, null, new VoipCallCoroutine(pendingAction, this, null, 17), 3);
    }

    /**
     * Suspend-style entry: it returns COROUTINE_SUSPENDED when the action suspends, otherwise
     * Unit. For example, a video call with the camera already granted invokes the action right
     * away. Without the grant, the action is stored and Unit is returned before the user answers.
     */
    public final Object withPermissions(boolean video, SuspendFunction2 action, SuspendLambda suspendLambda) {
        StateFlow servicesState = CallerIdentityResolver.servicesState;
        CallerIdentity identity = CallerIdentityResolver.getServices(this.context);
        Unit unit = Unit.INSTANCE;
        if (identity != null && identity.isValidated) {
            // Missing permissions: remember the action and run it once the request is answered
            if (video) {
                CatalogResult launcher = this.cameraPermission;
                if (!launcher.isGranted()) {
                    callViewModel().setPendingAction(action);
                    launcher.requestPermission();
                    return unit;
                }
            } else {
                CatalogResult launcher = this.microphonePermission;
                if (!launcher.isGranted()) {
                    callViewModel().setPendingAction(action);
                    launcher.requestPermission();
                    return unit;
                }
            }
            Object result = action.invoke(this, suspendLambda);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return unit;
        }
        // With no identity, or an unvalidated one, the action is neither run nor stored; a default
        // alert is shown after the calling coroutine's job is checked.
        CoroutineContext coroutineContext = suspendLambda.getContext();
        coroutineContext.getClass();
        UiHelpers.ensureJobActive(coroutineContext);
        RequestInitializer initializer = new RequestInitializer(20, this);
        AppUiHelpers.showDefaultAlert(this.activity, initializer);
        return unit;
    }

    /**
     * The call helper's view model in the fragment's store: it keeps the call action that waits
     * for the permission answer, so the action outlives a configuration change while the system
     * permission dialog is shown.
     */
    public static final class CallViewModel extends ViewModel {
        /**
         * Null when nothing is waiting; each new request overwrites it, so only the latest action
         * is kept.
         */
        public SuspendFunction2 pendingAction;

        public final SuspendFunction2 getPendingAction() {
            return this.pendingAction;
        }

        public final void setPendingAction(SuspendFunction2 action) {
            this.pendingAction = action;
        }
    }
}
