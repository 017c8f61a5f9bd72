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

/**
 * Profile screen. Its content is rendered with Compose inside the binding's ComposeView.
 */
public final class ProfileFragment extends BaseScreenFragment implements GeneratedComponentOwner {

    public AnalyticsTracker analytics;

    public ResourceHolder dataStore;

    public SystemMonitor monitor;

    public ChildrenRepository childrenRepository;

    public final ViewModelLazy viewModel$delegate;

    public ProfileFragment() {
        // The layout is handed to the base fragment, which inflates it and passes its binding to
        // onViewCreated.
        super(CompositionInflater.INSTANCE);

        // The owner producer resolves to this fragment, so the view model is scoped to it and
        // survives configuration changes.
        ProducerLambda ownerProducer = new ProducerLambda(17, this);

        ProducerLambda producer = new ProducerLambda(18, ownerProducer);
        // NONE means no locking, so the lazy must only be read from one thread.
        final Lazy backStackEntry$delegate = AppUtils.createFactory(
                LazyThreadSafetyMode.NONE, producer);

        ClassReference clazz = KotlinReflection.createKClass(StateHolderBase.class);
        ViewModelStoreLambda factoryProducer = new ViewModelStoreLambda(backStackEntry$delegate, 22);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(backStackEntry$delegate, 23);
        ViewModelFactoryLambda viewModelProducer =
                new ViewModelFactoryLambda(this, backStackEntry$delegate, 8);
        // Nothing is built here; the view model is created on the first getValue call.
        this.viewModel$delegate = new ViewModelLazy(clazz, factoryProducer, viewModelProducer,
                extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        // This overload does not call super, so mCalled is set by hand; without it the fragment
        // framework reports that super was not called.
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.viewComponentManager;
        // A wrapper already built for another activity means the fragment was retained across
        // activities, which this check rejects.
        Preconditions.checkState(
                wrapper == null || ComponentManagerHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before injection, because inject reads the generated component.
        this.ensureContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads may run on one attach; the injected flag makes the second inject
        // call do nothing.
        this.ensureContext();
        this.inject();
    }

    public ComponentContextWrapper viewComponentManager;
    public boolean hasParentContext;

    @Override
    public final Context getContext() {
        // Before attach, with no parent context recorded, this returns null instead of building a
        // wrapper over a null context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        this.ensureContext();
        return viewComponentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over the component wrapper, so views inflated for this fragment
        // see that context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    /**
     * The wrapper is built once; later calls keep the first one even if the base context changes.
     */
    public final void ensureContext() {
        if (this.viewComponentManager == null) {
            Context superContext = super.getContext();
            this.viewComponentManager = new ComponentContextWrapper(superContext, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.withHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Volatile so the holder written inside the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile ComponentManagerHolder componentHolder;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read is the common fast path, and the second read
        // inside the lock stops two threads from each creating a holder.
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
        // The screen is tracked only on first creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            AnchorTypes.trackScreen(this.analytics, "profile");
        }
    }

    public final void inject() {
        // The flag is set before the providers are read, so a nested call cannot inject twice.
        if (!this.injected) {
            this.injected = true;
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

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle savedInstanceState) {
        ContactsSearchBinding binding = (ContactsSearchBinding) viewBinding;
        ComposeView composeView = binding.composeView;
        super.onBindingReady(binding, savedInstanceState);
        ToolbarController fl = this.getState();
        Context context = composeView.getContext();
        CharSequence title = context.getText(R.string.settings_title);
        fl.setTitle(title);
        // The toolbar state is read again before the extra is attached.
        fl = this.getState();
        WorkDispatcher contentFunc = new WorkDispatcher(1, binding);
        // The extra is stored first and then pushed to an already registered listener; a listener
        // added later must read fl.extra itself.
        ToolbarExtra extra =
                (ToolbarExtra) (fl.extension = new ToolbarExtra(R.layout.profile_toolbar_extra, contentFunc));
        BaseScreenFragment.ScreenHost listener = fl.host;
        if (listener != null) {
            listener.bindExtension(extra);
        }
        Context ctx = composeView.getContext();
        StateFlow accountLookup = CallerIdentityResolver.getServicesState(ctx);
        Flow accountFlow = FlowUtils2.wrap(
                new SuspendDispatcher2(accountLookup, 15));
        LifecycleOwner rq = this.getViewLifecycleOwner();
        SectionId sectionId = null;
        CoroutineTaskHost handler = new CoroutineTaskHost(accountFlow, null, this, 12);
        // The service holder is initialised before its lifecycle is used as the coroutine scope.
        // Collects the account flow in the view lifecycle's scope.
        CoroutineLaunchers.launch(LifecycleScopes.coroutineScope(rq.getLifecycle()), null, null,
                new LifecycleTask(rq, handler, null, 14), 3);
        final RepositoryHolder helpOrFaq = new RepositoryHolder();
        // Arguments are applied only on first creation; after a restore the view model keeps its
        // section and helpOrFaq stays false.
        if (savedInstanceState == null) {
            Bundle args = this.getArguments();
            String section = args != null
                    ? (String)
                    WorkScheduler.getBundleValue(args, Config.sectionKey)
                    : null;
            helpOrFaq.value = section != null && RequestUtilsKt.isSupportOrFaq(section);
            StateHolderBase vm = (StateHolderBase) this.viewModel$delegate.getValue();
            // A missing section argument clears the section to null.
            SectionId id = section != null ? SectionId.of(section) : sectionId;
            vm.errorState.setValue(id);
        }
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ComposeLambda composable = new ComposeLambda(1, helpOrFaq, this);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, composable));
    }

    /** Shows the avatar and contact information of an account. */
    public final void ProfileHeader(
            final CallerIdentity account, State coppa, Modifier modifier, Composer composer) {
        Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean isCoppaForAd = CoppaChecker.isCoppaForAd(ctx, account);
        String contactName = Contacts.contactName(account);
        Gender gender = ChildMapperKt.toEntity(account.gender);
        LocalDate birthday = account.dateBirth;
        long l = account.dateJoined;
        String email = account.email;
        boolean changedThis = composer.changedInstance(this);
        Object value = composer.rememberedValue();
        Object empty = ComposerDefaults.EMPTY;
        if (changedThis || value == empty) {
            value = new TaskRunner6(24, this);
            composer.updateRememberedValue(value);
        }
        Function0 onEditBirthday = (Function0) value;
        // Under the COPPA rule, both the birthday edit callback and the second callback are
        // withheld.
        if (isCoppaForAd) {
            onEditBirthday = null;
        }
        // The second callback captures the context and account, so it is rebuilt when either one
        // changes.
        boolean changed = composer.changedInstance(ctx) | composer.changed(account);
        Object value1 = composer.rememberedValue();
        if (changed || value1 == empty) {
            value1 = new ContextAccountCallback(0, ctx, account);
            composer.updateRememberedValue(value1);
        }
        Function0 function1 = (Function0) value1;

        ProfileComposables.showBirthdate(contactName, gender, birthday, l, email, coppa, onEditBirthday,
                !isCoppaForAd ? function1 : null, modifier, composer, 0);
    }

}
