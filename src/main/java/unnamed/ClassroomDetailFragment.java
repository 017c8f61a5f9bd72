/*
 * Shows one classroom's detail screen. On attach it builds a component context and injects the
 * analytics, bot, animation and notifier dependencies, and later callbacks throw if these are
 * missing. On first creation it records a screen view. On resume it starts a view-model coroutine
 * and cancels the classroom's notification. Once the binding is ready it titles the screen from
 * the classroom flow and hosts Compose content built with a bot. The view model is created lazily
 * on the first getViewModel call.
 */
package unnamed;

import bots.BotInstance;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import com.garvivel.messenger.bots.Bot;
import com.garvivel.messenger.animations.AnimationManager;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;

import kotlin.uuid.Uuid;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.internal.ClassReference;

public final class ClassroomDetailFragment extends BaseScreenFragment implements EventSink {
    public AnalyticsTracker analytics;
    public BotManager botManager;
    public AnimationManager dispatcherHolder;
    public boolean hasContext = false;
    public boolean injected;
    /**
     * Guards the one-time creation of generatedComponent.
     */
    public final Object lock;
    /**
     * Volatile so the unsynchronized first null check in generatedComponent sees a fully built
     * holder.
     */
    public volatile ComponentManagerHolder generatedComponent;
    public ComponentContextWrapper componentManager;
    public Args3 notifier;
    public final ViewModelLazy viewModel3;

    public ClassroomDetailFragment() {
        super(CompositionInflater.INSTANCE);
        this.lock = new Object();
        this.injected = false;
        ProducerLambda ownerFunction = new ProducerLambda(29, this);
        OwnerProducerLambda ownerLazy = new OwnerProducerLambda(0, ownerFunction);
        // LazyThreadSafetyMode.NONE adds no locking around the owner lookup, so the first
        // view-model access is expected on one thread.
        StatefulValue statefulValueA = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerLazy);
        ClassReference kclass = KotlinReflection.createKClass(ClassroomDetailViewModel.class);
        final ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(statefulValueA, 22);
        final ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(statefulValueA, 23);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, statefulValueA, 22);
        this.viewModel3 = new ViewModelLazy(kclass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper activityComponentManager = this.componentManager;
        // A fragment that already has a wrapper must be reattached to the same activity; a
        // different activity fails this check with the message below.
        Preconditions3.check(activityComponentManager == null || ComponentManagerHolder.findActivity(activityComponentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The component context is built before injection because inject reads generatedComponent;
        // both calls do nothing after the first time.
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh creation rather than a restore, so a recreated screen is not
        // tracked a second time.
        if (bundle == null) {
            AnalyticsTracker tracker = this.analytics;
            if (tracker != null) {
                AnchorTypes.trackScreen(tracker, "classroom/detail");
            } else {
                // Reaching here means inject did not run before onCreate.
                Objects3.throwUninitialized("analytics");
                throw null;
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component context wrapper, so they can
        // reach the fragment's component.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onResume() {
        ClassroomDetailViewModel viewModel = getViewModel();
        // The coroutine starts before super.onResume and runs on the view model's scope, so it is
        // cancelled with the view model rather than with the view.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ActionCoroutine2(viewModel, null, 15), 3);
        super.onResume();
        Args3 listener = this.notifier;
        if (listener == null) {
            Objects3.throwUninitialized("notify");
            throw null;
        }
        Uuid uuid = getViewModel().classroomId;
        // getClass forces a NullPointerException when classroomId is null, before the value is
        // hashed.
        uuid.getClass();
        // The notification is cancelled by tag "classroom" with the uuid's hash as its id.
        int hash = NotificationManagerHelper.uuidHash(uuid);
        ((AppNotifier) listener).cancelNotification(hash, "classroom");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the holder exists, and the inner check stops two
        // threads from both creating one.
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                try {
                    if (this.generatedComponent == null) {
                        this.generatedComponent = new ComponentManagerHolder(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        // The cast throws ClassCastException if the inflater yields any other binding type.
        ContactsSearchBinding binding = (ContactsSearchBinding) viewBinding;
        super.onBindingReady(binding, bundle);
        ViewInsets.applyDefaults(requireView());
        // The screen's title is the classroom's name, as soon as the classroom is read.
        app.utils.android.FlowCollectionKt.collectFlowInOwner(getViewModel().getClassroomFlow(), getViewLifecycleOwner(),
                (classroom, continuation) -> {
                    getState().setTitle(((ClassroomWithMembers) classroom).classroom.name);
                    return kotlin.Unit.INSTANCE;
                });
        BotManager manager = this.botManager;
        if (manager != null) {
            BotInstance bot = manager.getBot(Bot.Lucy);
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
            ComposeView composeview = binding.composeView;
            composeview.setViewCompositionStrategy(strategy);
            ClassroomContent content = new ClassroomContent(this, binding, bot, 1);
            composeview.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, content));
            return;
        }
        // Reaching here means botManager was never injected.
        Objects3.throwUninitialized("botManager");
        throw null;
    }

    @Override
    public final int getInsetsMode() {
        return 0;
    }

    public final ClassroomDetailViewModel getViewModel() {
        return (ClassroomDetailViewModel) this.viewModel3.getValue();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Only the first call builds the wrapper; hasContext records whether the base context
            // was usable at that moment.
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.hasContext = ContextChecks.hasUsableContext(super.getContext());
        }
    }

    public final void inject() {
        // Stops a second injection when both onAttach overloads run for one attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentComponentImpl daggerServiceComponent = (FragmentComponentImpl) ((FragmentInjector) generatedComponent());
        ServiceContainer daggerServiceContainer = daggerServiceComponent.singletonComponent;
        this.analytics = (AnalyticsTracker) daggerServiceContainer.analyticsProvider.get();
        this.botManager = (BotManager) daggerServiceContainer.botManagerProvider.get();
        this.dispatcherHolder = (AnimationManager) daggerServiceContainer.dispatcherProvider.get();
        this.notifier = (Args3) daggerServiceContainer.notifierProvider.get();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no usable context, null is returned instead of a wrapper.
        if ((super.getContext() == null) && !this.hasContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
