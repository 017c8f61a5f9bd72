/*
 * Compose-based Hilt fragment showing a child profile form with a delete-account confirmation and
 * a second child-account dialog. On attach it wraps its context in a HiltContextWrapper and
 * injects Telemetry once; onCreate logs a screen view only on a fresh start. Content waits for the
 * view model's child, passes the delete request state to RequestStateHandler with two
 * navigate-back actions, and builds the form from the view model's values or else the stored
 * child's. It then draws the scaffold and at most one dialog, chosen by two remembered int states.
 * The MessageDraft view model comes lazily from viewModelProvider.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ParentChildDeleteAccountFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentManager; getContext returns it instead of the base context.
     */
    public HiltContextWrapper componentManager;
    /**
     * Built at most once under lock in generatedComponent; volatile so that the unlocked first
     * check sees a fully built value.
     */
    public volatile ComponentManager generatedComponentManager;
    /**
     * Set by injectIfNeeded; onCreate fails if it is still null.
     */
    public Telemetry analytics;
    /**
     * Holds ContextFixes.isFixDisabled for the base context. When true, getContext keeps returning
     * the wrapper even after the base context becomes null.
     */
    public boolean isRtl = false;

    public final Object lock = new Object();
    /**
     * Set before the lookup in injectIfNeeded, so the two onAttach overloads inject once, and a
     * failed lookup is not tried again.
     */
    public boolean injected = false;
    public final LazyValue viewModelProvider;

    /**
     * Wires the lazy view model: store and extras come from a lazily resolved owner keyed by
     * ScopeRegistryHolder.key, and the factory comes from a TaskRunner over that owner. Nothing is
     * created until getViewModel first reads the value.
     */
    public ParentChildDeleteAccountFragment() {
        String key = ScopeRegistryHolder.key;
        // Fails with NullPointerException at construction if the key is null.
        key.getClass();
        TaskRunner ownerProducer = new TaskRunner(16, this, key);
        Lazy owner = new LazyValue(ownerProducer);
        LazyProvider2 storeProducer = new LazyProvider2(owner, 0);
        KClassRef viewModelClass = ClassRefs.createKClass(MessageDraft.class);
        LazyProvider2 extrasProducer = new LazyProvider2(owner, 1);
        TaskRunner factoryProducer = new TaskRunner(17, this, owner);
        viewModelProvider = new LazyValue(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets calledSuper directly instead of calling the superclass overload. The check fails
        // with the given message when an existing wrapper's activity differs from the one now
        // attaching.
        this.calledSuper = true;
        HiltContextWrapper componentManager = this.componentManager;
        Preconditions3.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // ensureComponentManager and injectIfNeeded both do their work at most once, so reaching
        // them from both onAttach overloads does no harm.
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state means the fragment is being recreated, so the screen view is logged only on
        // the first creation.
        if (savedInstanceState == null) {
            Telemetry analytics = this.analytics;
            if (analytics == null) {
                ErrorHandler.throwUninitialized("analytics");
                throw null;
            }

            CatalogItems.logScreen(analytics, "profile/children/new");
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone resolves views against a HiltContextWrapper bound to this
        // fragment.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids taking the lock once the manager
        // exists, and the locked check stops two threads from each building one.
        if (this.generatedComponentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-295932213);
        // Passing this fragment gives 4 when it changed and 2 otherwise, OR-ed with the caller's
        // bits. With changed 0 and an unchanged fragment, dirty is 2, (dirty & 3) is 2, and the
        // composer may skip; a changed fragment gives 4, which forces the body to run.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        ScopeUpdateScope scope;
        ContentRestart restart;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ChildProfileState profileState = (ChildProfileState) FlowStateCollectors.collectAsStateWithLifecycle(this.getViewModel().child, null, composer, 48).getValue();
            // With no child profile yet, nothing is drawn. The group is still ended and a restart
            // is registered, so Content runs again when the child arrives.
            if (profileState == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ContentRestart(this, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }

            ChildData child = profileState.child;
            Object rememberedDeleteDialog = composer.rememberedValue();
            Object empty = ColorPalette2.defaultSpacing;
            // rememberedValue returns the empty sentinel from ColorPalette2.defaultSpacing on
            // first composition; the initializer is stored then and reused on later passes.
            if (rememberedDeleteDialog == empty) {
                rememberedDeleteDialog = new SnackbarAction(9);
                composer.updateRememberedValue(rememberedDeleteDialog);
            }

            // The remembered SnackbarAction is the initializer for this MutableIntState; a nonzero
            // value shows the delete dialog.
            MutableIntState deleteDialogState = (MutableIntState) ItemHelpers.lookupByClassName(MutableIntState.class, (Function0) rememberedDeleteDialog, composer, 48);
            ComposeState deleteState = FlowStateCollectors.collectStateValue(this.getViewModel().deleteState, composer);
            Object rememberedChildDialog = composer.rememberedValue();
            if (rememberedChildDialog == empty) {
                rememberedChildDialog = new SnackbarAction(10);
                composer.updateRememberedValue(rememberedChildDialog);
            }

            MutableIntState childDialogState = (MutableIntState) ItemHelpers.lookupByClassName(MutableIntState.class, (Function0) rememberedChildDialog, composer, 48);
            RequestState requestState = (RequestState) deleteState.getValue();
            boolean primaryChanged = composer.changedInstance(this);
            Object rememberedPrimary = composer.rememberedValue();
            // Actions that capture this are rebuilt whenever the fragment instance changes, so
            // they always call the current fragment.
            if (primaryChanged || rememberedPrimary == empty) {
                rememberedPrimary = new NavigateBackAction(this, 0);
                composer.updateRememberedValue(rememberedPrimary);
            }

            Function1 primaryAction = (Function1) rememberedPrimary;
            boolean secondaryChanged = composer.changedInstance(this);
            Object rememberedSecondary = composer.rememberedValue();
            if (secondaryChanged || rememberedSecondary == empty) {
                rememberedSecondary = new NavigateBackAction(this, 1);
                composer.updateRememberedValue(rememberedSecondary);
            }

            RequestStateHandler.handle(requestState, primaryAction, (Function1) rememberedSecondary, composer, 0);
            // Each form field takes the view model's value when it is set and falls back to the
            // stored child's. Details fall back further to an empty string when both are null.
            Gender gender = this.getViewModel().gender;
            if (gender == null) {
                gender = child.gender;
            }

            LocalDate birthDate = this.getViewModel().birthDate;
            if (birthDate == null) {
                birthDate = child.birthDate;
            }

            String name = this.getViewModel().name;
            if (name == null) {
                name = child.name;
            }

            String detailsText = this.getViewModel().detailsText;
            if (detailsText == null) {
                detailsText = child.details.text;
                if (detailsText == null) {
                    detailsText = "";
                }
            }

            ChildSignupState formState = ChildAccountKt.rememberChildSignupState(true, gender, birthDate, name, detailsText, composer, 0);
            WeakHashMap holders = WindowInsetsRegistry.holders;
            // The scaffold content gets the form state, both dialog states and this fragment, and
            // is drawn inside the safe-drawing insets.
            AppScaffoldKt.AppScaffold(0L, 0L, WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing(), null, ComposeLambdaFactory.composableLambda(1272649011, new ChildFormContent(formState, deleteDialogState, this, childDialogState), composer), composer, 24576, 11);
            // The delete dialog takes precedence: when both states are nonzero, only it shows.
            // Each branch has its own replace group, and the empty third group keeps the group
            // structure the same when no dialog is open.
            if (deleteDialogState.getIntValue() != 0) {
                composer.startReplaceGroup(1453912740);
                String title = StringResource.loadFormattedString(R.string.parent_child_delete_account_title, new Object[]{formState.displayName()}, composer);
                String message = StringResource.loadFormattedString(R.string.parent_child_delete_account_message, new Object[]{formState.displayName()}, composer);
                String confirmLabel = StringResource.loadString(R.string.parent_child_delete_account_confirm, composer);
                // The dialog shows loading while the delete request state is Loading.
                boolean loading = (RequestState) deleteState.getValue() instanceof Loading;
                boolean confirmChanged = composer.changedInstance(this);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new IndexedAction(27, this);
                    composer.updateRememberedValue(rememberedConfirm);
                }

                Function0 confirmAction = (Function0) rememberedConfirm;
                // The dismiss action is rebuilt when the dialog state object changes, so it resets
                // the state that is currently in use.
                boolean dismissChanged = composer.changed(deleteDialogState);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(deleteDialogState, 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }

                ConfirmationDialog.show(title, message, confirmLabel, loading, confirmAction, (Function0) rememberedDismiss, composer, 0);
                composer.endReplaceGroup();
            } else if (childDialogState.getIntValue() != 0) {
                composer.startReplaceGroup(1454532492);
                boolean dismissChanged = composer.changed(childDialogState);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(childDialogState, 1);
                    composer.updateRememberedValue(rememberedDismiss);
                }

                ChildAccountKt.showChildAccountDialog((Function0) rememberedDismiss, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1454696823);
                composer.endReplaceGroup();
            }
        } else {
            // Inputs are unchanged, so the previous output is kept.
            composer.skipToGroupEnd();
        }

        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }

        // The restart registered here reruns Content with the same changed bits when its state is
        // invalidated.
        restart = new ContentRestart(this, changed, 1);
        scope.updateScope(restart);
    }

    public final MessageDraft getViewModel() {
        // Reading the lazy value creates the view model on the first call; Content reads it
        // several times in one pass.
        return (MessageDraft) this.viewModelProvider.getValue();
    }

    public final void ensureComponentManager() {
        // The wrapper is built at most once, from the base context at that moment, and the flag is
        // read at the same time.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            this.isRtl = ContextFixes.isFixDisabled(super.getContext());
        }

    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Telemetry comes from the singleton component's provider reached through this
            // fragment's generated component, which generatedComponent builds on first use.
            this.analytics = (Telemetry) ((FragmentComponent) (ChildFragmentEntryPoint) this.generatedComponent()).singletonComponent.telemetryProvider.get();
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the flag is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.isRtl) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

}
