/*
 * Shows a selectable list of suggestions in a RecyclerView, with dependencies supplied through a
 * Hilt-style component manager. Attaching wraps the host context and injects the avatar resource
 * holder once. Creating the binding then builds the adapter, wires a SelectionTracker with an
 * observer, collects the UserFormViewModel ui state into the adapter on the view lifecycle, and
 * reapplies a saved selection from SuggestionsModel. The three view models are resolved lazily:
 * one through a lazily produced owner, two through the same fragment-side producers.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.RecyclerView;

import fragments.TrackerObserver;

import com.garvivel.messenger.parent.suggestions.SuggestionsModel;

import java.util.Collection;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public final class SuggestionsFragment extends BaseBindingFragment implements EventSink {
    /**
     * Built by ensureContext from the superclass context and then kept; it stays null until an
     * attach, or a getContext call that finds a context.
     */
    public ComponentContextWrapper componentContext;

    /**
     * Result of ContextFixes.isEnabled for the original context; when true, getContext returns the
     * wrapper even if the superclass context is null.
     */
    public boolean hasParentContext;

    /**
     * Monitor that guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();

    /**
     * Volatile, so the double-checked creation in generatedComponent makes the finished holder
     * visible to other threads.
     */
    public volatile ComponentManagerHolder componentManager;

    /**
     * Set on the first attach, so injection runs once even if both onAttach overloads are called.
     */
    public boolean injected = false;

    /**
     * Injected on attach and required by onBindingCreated, which stops with an uninitialized error
     * named xavatars if it is still null.
     */
    public ResourceHolder avatarLoader;

    public final LazyViewModel suggestionsViewModel;

    public final LazyViewModel avatarViewModel;

    public final LazyViewModel sharedViewModel;

    public final ActivityResultLauncher resultLauncher;

    public SuggestionsFragment() {
        super(SuggestionsBindingInflater.INSTANCE);
        this.hasParentContext = false;
        // The owner is resolved through a lazy wrapper around this producer, so it is created only
        // when one of the store, extras or factory lambdas first asks for it.
        SuggestionsFragmentLambda ownerProducer = new SuggestionsFragmentLambda(this, 3);
        LazyValue owner = Lazies.create(LazyMode.NONE, new ProducerLambda(23, ownerProducer));
        KClass viewModelClass = ClassRefs.of(UserFormViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 4);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 5);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 13);
        // The arguments are the class, then the store, factory and extras producers, all of them
        // tied to the lazy owner rather than to this fragment directly.
        this.suggestionsViewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The avatar and shared view models use the same three fragment lambda variants for store
        // (0), factory (2) and extras (1); only their classes differ.
        this.avatarViewModel = new LazyViewModel(ClassRefs.of(AvatarViewModel.class), new SuggestionsFragmentLambda(this, 0), new SuggestionsFragmentLambda(this, 2), new SuggestionsFragmentLambda(this, 1));
        this.sharedViewModel = new LazyViewModel(ClassRefs.of(SuggestionsModel.class), new SuggestionsFragmentLambda(this, 0), new SuggestionsFragmentLambda(this, 2), new SuggestionsFragmentLambda(this, 1));
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the fragment is created.
        this.resultLauncher = this.registerForActivityResult(new ResultContract(6), new ResultCallbackLambda(6, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory, together with this fragment, through
        // ViewModelFactories.wrap.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Runs its body only once; later calls keep the first wrapper and the first isEnabled
        // result.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.hasParentContext = ContextFixes.isEnabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper, so inflation for this fragment goes through the
        // component context instead of the plain one.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        SuggestionsFragmentInjector injector;
        // Marks the superclass callback as invoked.
        super.onAttach(activity);
        ComponentContextWrapper current = this.componentContext;
        // The check passes when no wrapper exists yet; otherwise the wrapper's activity must be
        // the activity passed in, so reattaching to a different activity fails.
        StateChecks.checkState(current == null || ComponentManagerHolder.findActivity(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        // Injection runs only on the first attach: avatarLoader is taken from the singleton
        // component's resource holder provider.
        if (!this.injected) {
            this.injected = true;
            injector = (SuggestionsFragmentInjector) this.generatedComponent();
            this.avatarLoader = (ResourceHolder) ((FragmentComponentImpl) injector).singletonComponent.resourceHolder.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        SuggestionsFragmentInjector injector;
        super.onAttach(context);
        this.ensureContext();
        // Same one-time injection as the Activity overload; whichever overload runs first performs
        // it, and the flag stops the other.
        if (!this.injected) {
            this.injected = true;
            injector = (SuggestionsFragmentInjector) this.generatedComponent();
            this.avatarLoader = (ResourceHolder) ((FragmentComponentImpl) injector).singletonComponent.resourceHolder.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no superclass context and ContextFixes was not enabled;
        // otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // The test outside the lock skips locking once the holder exists, and the repeat test
        // inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        LazyViewModel sharedLazy = (LazyViewModel) this.sharedViewModel;
        SuggestionsBinding binding = (SuggestionsBinding) viewBinding;
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewSetup.configure(recyclerView);
        // Fixed size tells RecyclerView that adapter content changes do not change the view's own
        // size, so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        lifecycleOwner.getLifecycle();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        ResourceHolder xavatars = this.avatarLoader;
        // If avatarLoader was never injected, the method stops with an error before any adapter is
        // built.
        if (xavatars == null) {
            ErrorHandler.throwUninitialized("xavatars");
            throw null;
        }
        AvatarViewModel avatars = (AvatarViewModel) this.avatarViewModel.getValue();
        DispatchTask5 onSuggestion = new DispatchTask5(6, this);
        Map viewTypes = GenderFilters.lookup;
        SuggestionsAdapter adapter = new SuggestionsAdapter(lifecycle, xavatars, avatars, onSuggestion);
        recyclerView.setAdapter(adapter);
        // Selection is set up only while the adapter has no tracker yet; if one already exists,
        // the method ends with a Check failed illegal state.
        if (adapter.selectionTracker == null) {
            SuggestionKeyProvider keyProvider = adapter.keyProvider = new SuggestionKeyProvider(adapter);
            RecyclerGestureHelper detailsLookup = new RecyclerGestureHelper();
            detailsLookup.recyclerView = recyclerView;
            // Selection keys are SuggestionKey parcelables, so the tracker can save the selection
            // into a Bundle and restore it from one.
            StorageStrategy storage = StorageStrategy.createParcelableStorage(SuggestionKey.class);
            // The id suggestions names this selection within the fragment's saved state, and the
            // predicate set next decides which items may be selected.
            SelectionTracker.Builder builder = new SelectionTracker.Builder("suggestions", recyclerView, keyProvider, detailsLookup, storage);
            builder.withSelectionPredicate(new SuggestionSelectionPredicate(adapter));
            adapter.setupSelection(builder);
            SelectionTracker selection = adapter.getSelection();
            SelectionButtonLambda onSelectionChanged = new SelectionButtonLambda(binding);
            // The observer pairs the tracker with a lambda bound to the binding, so selection
            // changes reach the lambda along with the current tracker.
            selection.addObserver(new TrackerObserver(selection, onSelectionChanged));
            Flow state = ((UserFormViewModel) this.suggestionsViewModel.getValue()).uiState;
            LifecycleOwner launchOwner = this.getViewLifecycleOwner();
            SuggestionListCollector collector = new SuggestionListCollector(state, adapter);
            launchOwner.getLifecycle();
            // The ui state collection is launched in the scope of the view lifecycle, not the
            // fragment lifecycle, so it is tied to the current view.
            Coroutines.launch(LifecycleScopes.scopeOf(launchOwner.getLifecycle()), null, null, new ContinuationTask(launchOwner, collector, null, 24), 3);
            binding.actionButton.setOnClickListener(new ActionClickListener(24, adapter, this));
            // A saved non-empty selection is reapplied in a single step (the observers are told once).
            // An empty selection is left as it is.
            if (!((Collection) ((SuggestionsModel) sharedLazy.getValue()).childrenStateFlow.getValue()).isEmpty()) {
                SelectionTracker current = adapter.getSelection();
                current.setItemsSelected((Iterable) ((SuggestionsModel) sharedLazy.getValue()).childrenStateFlow.getValue(), true);
            }
            return;
        }
        Errors.illegalState("Check failed.");
    }
}
