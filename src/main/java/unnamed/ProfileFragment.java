/*
 * Profile screen fragment that builds its own dependency component and injects its fields when
 * attached, wrapping each context it hands out in a ComponentContextWrapper. When the view binding
 * is ready it sets the toolbar title and extension and starts collecting an account flow in the
 * view lifecycle. It then applies a section argument to the view model once per fragment instance
 * and installs Compose content. The composable methods read view-model state and keep their
 * callbacks in composer slots, rebuilding each callback only when the inputs it captures change.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.viewbinding.ViewBinding;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;

import com.garvivel.android.messenger.R;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import java.time.LocalDate;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Profile screen. Its content is rendered with Compose inside the binding's ComposeView.
 */
public final class ProfileFragment extends BaseScreenFragment implements GeneratedComponentManager<Object> {

    public AnalyticsTracker analytics;

    public ResourceHolder dataStore;

    public SystemMonitor monitor;

    public ChildrenRepository childrenRepository;

    public final ViewModelLazy viewModel$delegate;

    /**
     * The view model is set up lazily: three producers built around the same
     * backStackEntry$delegate and a KClass for StateHolderBase go to ViewModelLazy, and nothing in
     * the constructor calls getValue.
     */
    public ProfileFragment() {
        super(CompositionInflater.INSTANCE);

        ProducerLambda ownerProducer = new ProducerLambda(17, this);

        ProducerLambda producer = new ProducerLambda(18, ownerProducer);
        final Lazy backStackEntry$delegate = AppUtils.createFactory(
                LazyThreadSafetyMode.NONE, producer);

        ClassReference clazz = KotlinReflection.createKClass(StateHolderBase.class);
        ViewModelStoreLambda factoryProducer = new ViewModelStoreLambda(backStackEntry$delegate, 22);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(backStackEntry$delegate, 23);
        ViewModelFactoryLambda viewModelProducer =
                new ViewModelFactoryLambda(this, backStackEntry$delegate, 8);
        this.viewModel$delegate = new ViewModelLazy(clazz, factoryProducer, viewModelProducer,
                extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.viewComponentManager;
        // Fails with the given message if a wrapper already exists and its activity differs from
        // the one now attaching; the first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                wrapper == null || ComponentManagerHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach overloads end in ensureContext then inject; inject's injected flag keeps a
        // second attach from fetching the dependencies again.
        this.ensureContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    public ComponentContextWrapper viewComponentManager;
    public boolean hasParentContext;

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and hasParentContext is false;
        // otherwise callers get the wrapper, never the raw host context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        this.ensureContext();
        return viewComponentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get, as their context, a
        // ComponentContextWrapper built from the inflater and this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        // Creates the wrapper only once; later calls keep the first wrapper even if the host
        // context changes.
        if (this.viewComponentManager == null) {
            Context superContext = super.getContext();
            this.viewComponentManager = new ComponentContextWrapper(superContext, this);
            // When FragmentGetContextFix reports the fix disabled, hasParentContext becomes true
            // and getContext keeps returning the wrapper after the host context is gone.
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.withHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile ComponentManagerHolder componentHolder;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on injectionLock: the volatile field lets the unlocked first
        // check see a fully built holder, and the second check inside the lock stops two threads
        // from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.injectionLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final int getInsetsMode() {
        return 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracks the screen only on a fresh creation; a recreation from saved state passes a
        // non-null bundle and is not tracked again.
        if (savedInstanceState == null) {
            AnchorTypes.trackScreen(this.analytics, "profile");
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The casts require the generated component to be a FragmentComponentImpl; its
            // singleton container supplies each provider below.
            ServiceContainer container =
                    ((FragmentComponentImpl) (ProfileFragmentInjector) this.generatedComponent()).singletonComponent;
            this.analytics =
                    (AnalyticsTracker)
                            container.analyticsProvider.get();
            this.dataStore =
                    (ResourceHolder)
                            container.viewContainerProvider.get();
            Args3 args = (Args3) container.notifierProvider.get();
            this.monitor =
                    (SystemMonitor)
                            container.monitorProvider.get();
            this.childrenRepository =
                    (ChildrenRepository)
                            container.childrenRepository.get();
        }
    }

    public boolean injected = false;
    public final Object injectionLock = new Object();

    /** Whether the arguments' section was applied: on the first view of this fragment only. */
    public boolean sectionApplied;

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle savedInstanceState) {
        ContactsSearchBinding binding = (ContactsSearchBinding) viewBinding;
        ComposeView composeView = binding.composeView;
        super.onBindingReady(binding, savedInstanceState);
        ToolbarController fl = this.getState();
        Context context = composeView.getContext();
        CharSequence title = context.getText(R.string.settings_title);
        fl.setTitle(title);
        fl = this.getState();
        WorkDispatcher contentFunc = new WorkDispatcher(1, binding);
        ToolbarExtra extra =
                (ToolbarExtra) (fl.extension = new ToolbarExtra(R.layout.profile_toolbar_extra, contentFunc));
        // The extension is always stored on the toolbar state; it is passed to the host only when
        // a host is attached.
        BaseScreenFragment.ScreenHost listener = fl.host;
        if (listener != null) {
            listener.bindExtension(extra);
        }
        Context ctx = composeView.getContext();
        StateFlow accountLookup = CallerIdentityResolver.getServicesState(ctx);
        // The account flow is built from the services state found through the compose view's
        // context and is handed to the CoroutineTaskHost.
        Flow accountFlow = FlowUtils2.wrap(
                new SuspendDispatcher2(accountLookup, 15));
        LifecycleOwner rq = this.getViewLifecycleOwner();
        SectionId sectionId = null;
        CoroutineTaskHost handler = new CoroutineTaskHost(accountFlow, null, this, 12);
        // The service holder is initialised before its lifecycle is used as the coroutine scope.
        // Collects the account flow in the view lifecycle's scope.
        CoroutineLaunchers.launch(LifecycleScopes.coroutineScope(rq.getLifecycle()), null, null,
                new LifecycleTask(rq, handler, null, 14), 3);
        // A fresh holder on each call, false unless the section branch below sets it; it is handed
        // to ComposeLambda for the content.
        final RepositoryHolder helpOrFaq = new RepositoryHolder();
        // Arguments are applied only on first creation; after a restore the view model keeps its
        // section and helpOrFaq stays false.
        // A view rebuilt on the back stack's pop (back from a page that the section opened) has no
        // saved state either: there too the view model keeps its section.
        if (savedInstanceState == null && !this.sectionApplied) {
            // Set before the arguments are read, so this fragment instance applies them at most
            // once, even across view recreation.
            this.sectionApplied = true;
            Bundle args = this.getArguments();
            String section = args != null
                    ? (String)
                    WorkScheduler.getBundleValue(args, Config.sectionKey)
                    : null;
            // True only for a non-null section that isSupportOrFaq accepts.
            helpOrFaq.value = section != null && RequestUtilsKt.isSupportOrFaq(section);
            StateHolderBase vm = (StateHolderBase) this.viewModel$delegate.getValue();
            // Without a section argument errorState is set to null rather than left as it was.
            SectionId id = section != null ? SectionId.of(section) : sectionId;
            vm.errorState.setValue(id);
        }
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ComposeLambda composable = new ComposeLambda(1, helpOrFaq, this);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, composable));
    }

    /**
     * The way back from the second pane on a narrow window (the top bar's back arrow and the back
     * button), whose action the screen's content sets while that pane covers the first (ComposeLambda
     * kind 2); made on first use and kept for the fragment's life.
     */
    public ClickBinder paneBack;

    public final ClickBinder clickBinder() {
        if (this.paneBack == null) {
            this.paneBack = new ClickBinder(this);
        }
        return this.paneBack;
    }

    /** Shows the avatar and contact information of an account. */
    public final void ProfileHeader(
            final CallerIdentity account, State coppa, Modifier modifier, Composer composer) {
        Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // When this COPPA check holds, both editing callbacks below are replaced by null, so the
        // details view gets no edit actions.
        boolean isCoppaForAd = CoppaChecker.isCoppaForAd(ctx, account);
        String contactName = Contacts.contactName(account);
        Gender gender = ChildMapperKt.toEntity(account.gender);
        LocalDate birthday = account.dateBirth;
        long l = account.dateJoined;
        String email = account.username;
        boolean changedThis = composer.changedInstance(this);
        Object value = composer.rememberedValue();
        Object empty = ComposerDefaults.EMPTY;
        // The birthday-edit callback is rebuilt only when this fragment instance changed or the
        // slot is still empty; otherwise the stored lambda is reused across recompositions.
        if (changedThis || value == empty) {
            value = new TaskRunner6(24, this);
            composer.updateRememberedValue(value);
        }
        Function0 onEditBirthday = (Function0) value;
        if (isCoppaForAd) {
            onEditBirthday = null;
        }
        // This callback captures both the context and the account, so a change in either rebuilds
        // it.
        boolean changed = composer.changedInstance(ctx) | composer.changed(account);
        Object value1 = composer.rememberedValue();
        if (changed || value1 == empty) {
            value1 = new ContextAccountCallback(0, ctx, account);
            composer.updateRememberedValue(value1);
        }
        Function0 function1 = (Function0) value1;

        ProfileComposables2Kt.showProfileDetails(contactName, gender, birthday, l, email, coppa, onEditBirthday,
                !isCoppaForAd ? function1 : null, modifier, composer, 0);
    }


    /** Account actions and the delete-account confirmation dialog. */
    public final void DeleteAccountContent(Modifier containerModifier, Composer composer, int startRestartGroupID) {
        composer.startRestartGroup(-1991213995);

        // Packs change flags: 2 or 4 mean the modifier is unchanged or changed, 16 or 32 the same
        // for this fragment, ORed with the caller's flags.
        int changed = (composer.changed(containerModifier) ? 4 : 2)
                | startRestartGroupID
                | (composer.changedInstance(this) ? 32 : 16);

        // The body may be skipped only when the masked flags equal 18, that is modifier and
        // fragment unchanged with bit 1 clear. Example: unchanged inputs and caller flags 0 give 2
        // | 16 = 18, so skipping is allowed; a changed modifier gives 4 | 16 = 20, masked to 16,
        // and the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Object value = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (value == empty) {
                // This initializer has no captured inputs, so it is created once and reused for
                // the life of the group.
                value = new ProvidedValueCacheRef(19);
                composer.updateRememberedValue(value);
            }
            // A non-zero selectedChild, together with an email on the current user, opens the
            // delete dialog below.
            MutableIntState selectedChild = (MutableIntState) CanvasHelpers.lookupByClassName(
                    MutableIntState.class, (Function0) value, composer, 48);

            boolean changedState = composer.changed(selectedChild);
            Object value2 = composer.rememberedValue();
            if (changedState || value2 == empty) {
                value2 = new IntStateCallback(selectedChild, 13);
                composer.updateRememberedValue(value2);
            }
            Function0 other = (Function0) value2;
            ViewModelLazy viewModel = this.viewModel$delegate;
            ProfileActions.showAction(this, other, ((StateHolderBase) viewModel.getValue()).errorState,
                    containerModifier, composer, changed << 9 & 0x1c00 | changed >> 3 & 0xe);

            State state2 = ComposeStateUtils.collectStateValue(
                    ((StateHolderBase) viewModel.getValue()).loadStateFlow, composer);
            State state = PreviewFixtures.rememberDefaultUser(composer);

            RequestState loadState = (RequestState) state2.getValue();
            boolean changed2 = composer.changed(selectedChild) | composer.changedInstance(this);
            Object value6 = composer.rememberedValue();
            if (changed2 || value6 == empty) {
                value6 = new SuspendDispatcher2Ref(26, selectedChild, this);
                composer.updateRememberedValue(value6);
            }
            // bindEffect receives the current load state and a callback capturing selectedChild
            // and this fragment, rebuilt when either changes.
            CommonUtilsKt.bindEffect(loadState, (Function1) value6, composer, 0);

            CallerIdentity account = (CallerIdentity) state.getValue();

            String address;
            if (account != null) {
                address = account.email;
            } else {
                address = null;
            }
            // A null user or a user without an email hides the dialog whatever selectedChild
            // holds.
            if (address != null && selectedChild.getIntValue() != 0) {
                // Each branch opens its own replaceable group with a distinct key, so the composer
                // keeps the dialog's slots apart from the empty branch.
                composer.startReplaceableGroup(1832995784);

                String loadString = ResourceUtils.loadString(R.string.settings_delete_account_title, composer);
                String msg = ResourceUtils.loadString(R.string.settings_delete_account_message, composer);

                AnnotatedString annotatedString = AnnotatedStrings.annotatedString(
                        R.string.settings_delete_account_confirm, null, null, composer, 14);

                // The dialog shows as busy while the load state is Loading.
                boolean isActive = (RequestState) state2.getValue() instanceof Loading;
                boolean changedThis = composer.changedInstance(this);
                Object value7 = composer.rememberedValue();
                if (changedThis || value7 == empty) {
                    value7 = new DispatchTaskRef(24, this);
                    composer.updateRememberedValue(value7);
                }

                Function0 other2 = (Function0) value7;

                boolean changed3 = composer.changed(selectedChild);
                Object value8 = composer.rememberedValue();
                if (changed3 || value8 == empty) {
                    value8 = new IntStateCallback(selectedChild, 14);
                    composer.updateRememberedValue(value8);
                }

                DeleteAccountDialog.show(loadString, msg, annotatedString, address, isActive, other2,
                        (Function0) value8, composer, 0);

                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1833523373);
                composer.endReplaceGroup();
            }

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup gives no scope when this group has nothing that can trigger a
        // recomposition; when it does, the restart lambda captures the original flags, this
        // fragment and the modifier to run the function again.
        if (scope != null) {
            scope.updateScope(new RestartLambda(startRestartGroupID, 27, this, containerModifier));
        }
    }
}
