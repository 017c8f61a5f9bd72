/*
 * Hilt-injected screen fragment that shows a contacts search UI in a ComposeView, sets a title and
 * a back action, and asks for the READ_CONTACTS permission on resume. On attach, injectIfNeeded
 * creates a component-wrapped context before generatedComponent is called. generatedComponent
 * builds the component manager lazily under a lock. getContext and the layout inflater both hand
 * out that wrapped context, and the two ViewModelHolder fields resolve their view models lazily
 * through it.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;

import com.garvivel.android.messenger.R;

import permissions.ContactPermissions;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ContactsSearchFragment extends BaseScreenFragment implements GeneratedComponentManager<Object> {
    /**
     * Lock object for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object componentLock;
    /**
     * Comes from GetContextFix.isDisabled. When true, getContext returns the wrapper even if the
     * base context is null.
     */
    public boolean contextInjected;
    public ComponentContextWrapper componentContext;
    /**
     * Makes the injector lookup happen at most once, whichever onAttach overload runs first.
     */
    public boolean injected;
    /**
     * Limits the permission request to once per fragment instance.
     */
    private boolean contactsPermissionRequested;
    public volatile ComponentManagerHolder componentManager;
    
    public final ViewModelHolder contactsViewModelProvider;
    public final ViewModelHolder searchViewModelProvider;

    public ContactsSearchFragment() {
        super(CompositionInflater.INSTANCE);
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
        
        // The owner is produced lazily and shared by the three lambdas passed to the holder, so
        // each lambda sees the same owner instance.
        ViewModelOwnerProducer ownerProducer = new ViewModelOwnerProducer(this, 0);
        StatefulValue owner = AppUtils.createFactory(LazyMode.NONE, new ProducerLambda(13, ownerProducer));
        this.contactsViewModelProvider = new ViewModelHolder(KotlinReflection.createKClass(PhoneBookUpdater.class), new StateValueProvider(owner, 10), new ViewModelFactoryLambda(this, owner, 1), new StateValueProvider(owner, 11));
        
        // Same setup as above, but for StateViewModel, with its own owner.
        ViewModelOwnerProducer ownerProducer2 = new ViewModelOwnerProducer(this, 1);
        StatefulValue owner2 = AppUtils.createFactory(LazyMode.NONE, new ProducerLambda(14, ownerProducer2));
        this.searchViewModelProvider = new ViewModelHolder(KotlinReflection.createKClass(StateViewModel.class), new StateValueProvider(owner2, 12), new ViewModelFactoryLambda(this, owner2, 0), new StateValueProvider(owner2, 13));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentContext;
        // Once the wrapper exists, attaching to a different activity fails this check instead of
        // reusing a context that belongs to the old activity.
        Preconditions3.checkState(contextWrapper == null || ComponentManagerHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must run before generatedComponent so the component context already exists.
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ContactsSearchFragmentInjector injector = ((ContactsSearchFragmentInjector) this.generatedComponent());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ContactsSearchFragmentInjector injector = ((ContactsSearchFragmentInjector) this.generatedComponent());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the component-wrapped context instead of the
        // plain activity context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A result of zero means granted. Otherwise the permission is asked for once per fragment
        // instance, so a later resume without the permission does not ask again.
        if (!this.contactsPermissionRequested && Permissions.checkSelfPermission(this.requireContext(), "android.permission.READ_CONTACTS") != 0) {
            this.contactsPermissionRequested = true;
            ContactPermissions.request(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created from the fragment's Hilt
        // component.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each building a manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
        var b = (ContactsSearchBinding) binding;
        super.onBindingReady(b, savedInstanceState);
        // The title text is resolved through the compose view's context.
        this.getState().setTitle(b.composeView.getContext().getText(R.string.find_contacts_title));
        this.getState().showBack();
        var composeView = b.composeView;
        // The composition is disposed when the view tree's lifecycle owner is destroyed rather
        // than when the view is detached from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, new ContactsSearchContent(this, 1)));
    }

    @Override
    public final int getInsetsMode() {
        return 8;
    }

    public final void injectIfNeeded() {
        // The wrapper is built only once. contextInjected is computed from the base context
        // available at that moment.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = null;
        // Before attach, with no base context, this returns null unless contextInjected is set.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() != null || this.contextInjected) {
            this.injectIfNeeded();
            context = this.componentContext;
        }
        return context;
    }
}
