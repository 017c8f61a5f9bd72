/*
 * Shows a topic's reactions in a RecyclerView, with a chip group listener. On attach it wraps the
 * context in a component-aware wrapper, creates the component holder once, and takes the avatar
 * loader from the singleton component. When the view is created it wires the adapter. It then
 * builds a reactions flow from the database, either right away or through a deferred flow. That
 * flow is combined with the services flow and the view model's dispatcher state, and the result is
 * collected in a coroutine launched from the lifecycle scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import dagger.hilt.android.components.FragmentComponent;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.LifecycleRegistry;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.messenger.model.messages.MessagesDatabase;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;
import kotlin.jvm.internal.ClassReference;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;

public final class MessagesFragment extends MaxWidthSizer implements EventSink {
    public ComponentContextWrapper componentContext;
    /**
     * True when the host context already carries a component; getContext then returns the wrapper
     * even while super.getContext is null.
     */
    public boolean contextAttached;
    /**
     * Created lazily under componentLock. It is volatile so other threads see a fully built
     * holder.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock;
    /**
     * Limits injection to the first attach, whichever onAttach overload runs first.
     */
    public boolean injected;
    public ResourceHolder avatarLoader;
    public final ViewModelLazy viewModelProvider;

    public MessagesFragment() {
        super(LayoutIds.MESSAGES);
        this.contextAttached = false;
        this.componentLock = new Object();
        this.injected = false;

        // Producer chain for the view model owner: one lambda wraps this fragment and another
        // wraps the first. The chain is resolved once through a Lazy with no synchronization.
        ProducerLambda owner2SavedState = new ProducerLambda(2, this);
        ProducerLambda ownerProvider = new ProducerLambda(3, owner2SavedState);
        Lazy ownerLazy = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerProvider);

        kotlin.reflect.KClass vmKClass = KotlinReflection.createKClass(ReactionsViewModel.class);

        Function0 storeProducer = new ViewModelStoreLambda(ownerLazy, 8);
        Function0 factoryProducer = new ViewModelStoreLambda(ownerLazy, 9);
        ViewModelFactoryLambda extrasProducer = new ViewModelFactoryLambda(this, ownerLazy, 2);

        // ViewModelLazy creates the ReactionsViewModel on the first getValue, using the store,
        // extras and factory producers above, and caches it afterwards.
        this.viewModelProvider = new ViewModelLazy(vmKClass, storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        // Passes when no context has been wrapped yet or the wrapped one belongs to the same
        // activity. A retained fragment reattached to a new activity fails here.
        boolean sameActivity = contextWrapper == null || ComponentManagerHolder.getActivity(contextWrapper) == activity;
        Preconditions3.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            FragmentComponentImpl componentManager = (FragmentComponentImpl) fragmentComponent;
            ServiceContainer singletonComponent = componentManager.singletonComponent;
            // The singleton-scoped resource holder becomes avatarLoader. onViewCreated throws if
            // this step never ran.
            Object object = singletonComponent.resourceHolder.get();
            avatarLoader = (ResourceHolder) object;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same injection as the Activity overload, without the same-activity check. The injected
        // flag stops a second run when both overloads are called.
        ensureContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            FragmentComponentImpl componentManager = (FragmentComponentImpl) fragmentComponent;
            ServiceContainer singletonComponent = componentManager.singletonComponent;
            Object object = singletonComponent.resourceHolder.get();
            avatarLoader = (ResourceHolder) object;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        ComponentContextWrapper wrapper = new ComponentContextWrapper(layoutInflater, this);
        // Views inflated through this fragment get the component wrapper as their context.
        return layoutInflater.cloneInContext(wrapper);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed through ViewModelFactories.create together with this
        // fragment, and the result is the factory that view models use.
        return ViewModelFactories.create(this, factory);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is read once, and the lock is taken only while it is still null. The
        // re-check inside the lock stops a second thread from creating another holder.
        Object component = componentManager;
        if (component == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
                component = componentManager;
            }
        }
        ComponentManagerHolder manager = (ComponentManagerHolder) component;
        return manager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and no component-carrying context.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextAttached) return null;
        ensureContext();
        return componentContext;
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        MessagesBinding binding = (MessagesBinding) viewBinding;
        binding.getClass();

        RecyclerView recyclerView = binding.recyclerView;
        LifecycleOwner serviceHolder = getViewLifecycleOwner();
        serviceHolder.getLifecycle();
        LifecycleRegistry lifecycle = (LifecycleRegistry) serviceHolder.getLifecycle();

        ResourceHolder avatarLoader = this.avatarLoader;
        if (avatarLoader == null) {
            // No injection has happened, for example when this method runs before any onAttach.
            // throwUninitialized reports the field under the name xavatars.
            Objects3.throwUninitialized("xavatars");
            throw null;
        }

        TaskDispatcher2 uriStorage = new TaskDispatcher2(27, this);
        AvatarAdapter adapter = new AvatarAdapter(lifecycle, avatarLoader, uriStorage);

        // Lets RecyclerView skip a full relayout when adapter changes do not change the list's own
        // size.
        recyclerView.setHasFixedSize(true);
        RecyclerUtils.configure(recyclerView);
        recyclerView.setAdapter(adapter);

        CheckedListener listener = new CheckedListener(9, this);

        binding.chipGroup.setOnCheckedStateChangeListener(listener);
        ViewModelLazy vmLazy = viewModelProvider;
        Object vm = vmLazy.getValue();
        ReactionsViewModel messagesViewModel = (ReactionsViewModel) vm;

        DbOpenerHolder database = messagesViewModel.params;
        long topicId = messagesViewModel.topicId;
        DbOpener opener = (DbOpener) database.opener;
        Flow reactions;

        // If the database is already open, the Room flow is built now over the UserWithContactInfo
        // and Reaction tables, so it re-queries when either table changes. Otherwise
        // DatabaseFlowLambda, wrapped in SuspendDispatcher, supplies the flow for the same topic.
        if (opener.dbOpened) {
            MessagesDatabase db = (MessagesDatabase) opener.getDb();
            ReactionDao dao = db.getFriendRequestDao();
            ReactionQueryCallable loadCallable = new ReactionQueryCallable(topicId, dao, 1);
            reactions = RoomFlows.createFlow(
                    dao.database,
                    true,
                    new String[]{"UserWithContactInfo", "Reaction"},
                    loadCallable
            );
        } else {
            DatabaseFlowLambda flowLambda = new DatabaseFlowLambda(opener, null, topicId, 7);
            reactions = new SuspendDispatcher(11, flowLambda);
        }

        StateFlow servicesState = CallerIdentityResolver.servicesState;
        Flow servicesFlow = CallerIdentityResolver.getServicesFlow(messagesViewModel.context);
        SeedValue seedValue = new SeedValue(3, 8, null);
        // Pairs the reactions flow with the services flow for the view model's context, with
        // SeedValue as the third argument.
        SuspendFlowSink combinedFlow = new SuspendFlowSink(reactions, servicesFlow, seedValue, 1);

        // This second getValue returns the same cached view model.
        vmLazy = viewModelProvider;
        vm = vmLazy.getValue();
        messagesViewModel = (ReactionsViewModel) vm;

        StateFlow viewModelScope = messagesViewModel.dispatcher;
        Flow mergedFlow = combinedFlow;
        Transforms identity = Transforms.IDENTITY;
        // Wraps the combined flow again together with the view model's dispatcher StateFlow, using
        // Transforms.IDENTITY.
        combinedFlow = new SuspendFlowSink(mergedFlow, viewModelScope, identity, 1);

        serviceHolder = requireServiceHolder();
        // collectTask receives the binding and adapter to update. It is launched through
        // MultiTaskContinuation in the coroutine scope taken from the service holder's lifecycle
        // registry.
        CoroutineTask6 collectTask = new CoroutineTask6(combinedFlow, null, this, binding, adapter, 13);
        serviceHolder.getLifecycle();
        LifecycleRegistry registryValue = (LifecycleRegistry) serviceHolder.getLifecycle();
        CoroutineScope coroutineScope = ViewModelScopes.scopeOf(registryValue);
        Function2 multiTaskContinuation = new MultiTaskContinuation(serviceHolder, collectTask, null, 18);
        CoroutineLauncher.launch$default(coroutineScope, null, null, multiTaskContinuation, 3);
    }

    /**
     * Creates the wrapper only once. contextAttached records whether the host context at that
     * moment already holds a component.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new ComponentContextWrapper(parentContext, this);
            Context contextAttached = super.getContext();
            this.contextAttached = ContextChecks.hasComponent(contextAttached);
        }
    }
}
