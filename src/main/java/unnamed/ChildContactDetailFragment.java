/*
 * A Compose-based fragment that shows a child's contact detail and gets its dependencies from a
 * Hilt generated component. On attach it wraps its context in a ComponentContextWrapper and
 * injects the analytics tracker from a lazily built component. onCreate logs a screen view only on
 * a fresh creation. Content collects the contacts view model's flows and a remembered
 * expanded-state flow from the detail view model, and renders ChildCard only once both the child
 * contact and the expanded state are present. getContext and onGetLayoutInflater hand out the
 * wrapped context, so lookups made through it reach the component.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import kotlin.uuid.Uuid;

public final class ChildContactDetailFragment extends ComposeFragment implements GeneratedComponentManager {
    /**
     * Built once by initializeComponentContext and returned from getContext. A non-null value also
     * shows the fragment was attached before, which the activity check in onAttach relies on.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built holder
     * to other threads.
     */
    public volatile FragmentComponentHolder componentManager;
    /**
     * Filled by inject during attach. onCreate fails with an exception if it is still null.
     */
    public AnalyticsTracker analytics;
    /**
     * Read once from the base context. When true, getContext returns the wrapper even while the
     * base context is null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject run at most once, even though onAttach(Activity) and onAttach(Context) both
     * call it.
     */
    public boolean injected = false;
    public final ViewModelLazy contactsViewModel;
    public final ViewModelLazy detailViewModel;

    public ChildContactDetailFragment() {
        ContactDetailProducer ownerProducer = new ContactDetailProducer(this, 3);
        StoreOwnerProducer storeOwnerProducer = new StoreOwnerProducer(16, ownerProducer);
        // The owner is resolved lazily on first use and shared by the store, extras and factory
        // producers of the contacts view model.
        LazyValue owner = LazyFactory.create(LazyMode.NONE, storeOwnerProducer);
        ClassHandle contactsClass = InstrumentationUtils2.getKotlinClass(ContactsViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 8);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 9);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 15);
        // ViewModelLazy takes the factory before the extras producer, so the argument order
        // differs from the order they are built in. The view model itself is created on the first
        // getValue call.
        contactsViewModel = new ViewModelLazy(contactsClass, storeProducer, factoryProducer, extrasProducer);
        ClassHandle detailClass = InstrumentationUtils2.getKotlinClass(DetailViewModel.class);
        // The detail view model uses this fragment's own producers, told apart by kinds 0, 1 and
        // 2, instead of the shared owner.
        ContactDetailProducer detailStore = new ContactDetailProducer(this, 0);
        ContactDetailProducer detailExtras = new ContactDetailProducer(this, 1);
        ContactDetailProducer detailFactory = new ContactDetailProducer(this, 2);
        detailViewModel = new ViewModelLazy(detailClass, detailStore, detailFactory, detailExtras);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper context = componentContext;
        // If a wrapper already exists, the activity behind it must be this activity; reattaching
        // to a different one fails the check with the given message.
        StateChecks.check(context == null || FragmentComponentHolder.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is wrapped before injecting. Both calls return early when repeated, so the
        // two onAttach overloads can both run them safely.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh creation rather than a restore from saved state, so the
        // screen is tracked only once.
        if (bundle == null) {
            AnalyticsTracker tracker = analytics;
            if (tracker == null) {
                KotlinChecks.throwUninitialized("analytics");
                // Whatever the helper does, this branch ends in an exception, so trackScreen never
                // receives a null tracker.
                throw null;
            }
            AnchorTypes.trackScreen(tracker, "profile/children/detail/contacts/detail");
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapped context, so the views it inflates see the
        // component-aware context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default view model factory is passed through ViewModelFactories.forFragment before
        // it is returned.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the base context is null, null is returned unless disableGetContextFix is set. That
        // flag can only be true after the wrapper was built, so the existing wrapper is then
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-283231549);
        // dirty is 4 if the composer reports this fragment changed and 2 otherwise, ORed with the
        // caller's bits. With changed 0 and no change, dirty is 2, (2 & 3) equals 2, and the body
        // is skipped.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ViewModelLazy contacts = contactsViewModel;
            ComposeState childEntryState = StateCollectors.collectAsStateWithLifecycle(((ContactsViewModel) contacts.getValue()).childEntryFlow, null, composer, 48);
            ChildGroupContact childContact = (ChildGroupContact) StateCollectors.collectAsStateWithLifecycle(((ContactsViewModel) contacts.getValue()).childContactFlow, null, composer, 48).getValue();
            ConnectionFlow connectionFlow = ((ContactsViewModel) contacts.getValue()).connectionFlow;
            ItemList defaultList = ItemLists.DEFAULT;
            ComposeState connectionState = StateCollectors.collectAsStateWithLifecycle(connectionFlow, defaultList, composer, 0);
            // The Empty.Empty sentinel means no remembered value yet. The expanded flow is then
            // built once and stored, so recomposition does not call observe again and does not
            // restart collection on a new flow.
            Object expandedFlow = composer.rememberedValue();
            if (expandedFlow == Empty.Empty) {
                DetailViewModel detail = (DetailViewModel) detailViewModel.getValue();
                Uuid callId = ((ContactsViewModel) contacts.getValue()).callId;
                expandedFlow = detail.expandedSource.observe(callId);
                composer.updateRememberedValue(expandedFlow);
            }
            ExpandedState expanded = (ExpandedState) StateCollectors.collectAsStateWithLifecycle((kotlinx.coroutines.flow.Flow) expandedFlow, null, composer, 48).getValue();
            // Nothing is drawn until both the child contact and the expanded state have arrived.
            // Separate replace groups keep the two branches apart in the composition.
            if (childContact != null && expanded != null) {
                composer.startReplaceGroup(1860173619);
                ChildEntry childEntry = (ChildEntry) childEntryState.getValue();
                // A missing child entry shows an empty name instead of hiding the card.
                ChildCard.render(childEntry != null ? Contacts.displayName(childEntry.contact) : "", childContact.user, expanded,
                        (ItemList) connectionState.getValue(), new AbstractCallback6(8, this), null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1860492671);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The returned scope is given a callback that reruns Content with the same changed
            // bits when recomposition is needed.
            endRestartGroup.updateScope(new AbstractCallback5(this, changed, 19));
        }
    }

    /**
     * Builds the wrapper at most once and reads the fix flag at the same time. It must run after
     * the base fragment has a context, because it reads super.getContext().
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = ContextChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * injected is set before the lookup, so a repeated call does nothing. The tracker comes from
     * the singleton component's analytics provider, reached by casting the generated component.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            analytics = (AnalyticsTracker) ((FragmentComponentImpl) (ContactDetailInjector) generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }
}
