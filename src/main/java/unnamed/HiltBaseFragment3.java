/*
 * Fragment base that wraps its context, builds a component lazily, and injects dependencies once.
 * Each onAttach overload first creates the context wrapper and then injects. Injection calls
 * generatedComponent, which creates the ComponentManagerHolder under componentLock on first use.
 * getContext and onGetLayoutInflater hand out ComponentContextWrapper instances instead of the
 * plain context. The default ViewModel factory is passed through ViewModelFactories.
 */
package unnamed;

import app.messenger.core.Help;
import com.garvivel.messenger.animations.AnimationManager;
import dagger.hilt.internal.GeneratedComponent;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment3 extends BaseFragment implements EventSink {
    public volatile ComponentManagerHolder componentManager;
    public boolean disableGetContextFix;
    public boolean injected;
    public ComponentContextWrapper contextWrapper;
    public final Object componentLock;

    public HiltBaseFragment3() {
        super(ChatsBindingFactory.INSTANCE);
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity: a wrapper left from an earlier attach
        // must belong to this same activity.
        Preconditions3.check(wrapper == null || ComponentManagerHolder.getActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arguments) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(arguments);
        // The inflater is cloned around a wrapper, so views inflated for this fragment get the
        // wrapper as their context.
        return baseInflater.cloneInContext(new ComponentContextWrapper(baseInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.createFactory(this, factory);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field skips the lock once it is set, and the second null test inside the
        // lock stops two threads from each building a holder.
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

    public final void initializeContextWrapper() {
        // The wrapper is built only once, and the context-fix flag is computed from the super
        // context at that same moment.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = new ComponentContextWrapper(superContext, this);
            this.disableGetContextFix = ContextUtils.needsContextFix(super.getContext());
        }
    }

    public final void inject() {
        // The flag makes repeated onAttach calls inject only once; because it is set before the
        // work, a failure partway still leaves it true.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent component = (GeneratedComponent) this.generatedComponent();
            // Injection assumes this fragment is a ChatsHostFragment; any other subclass fails this
            // cast.
            ChatsHostFragment main = (ChatsHostFragment) this;

            // Every dependency comes from the singleton component reached through the
            // FragmentComponentImpl cast; the ShortcutsManager is built fresh from the database
            // opener, resource holder and context.
            CallSettings settings = (CallSettings) ((FragmentComponentImpl) component).singletonComponent.callSettings.get();
            main.helpProvider = (Help) ((FragmentComponentImpl) component).singletonComponent.helpProviderProvider.get();
            main.settings = (AnimationManager) ((FragmentComponentImpl) component).singletonComponent.dispatcherProvider.get();
            main.preferences = (ChildrenRepository) ((FragmentComponentImpl) component).singletonComponent.childrenRepository.get();
            main.analytics = (BirthdayAnimationSource) ((FragmentComponentImpl) component).singletonComponent.birthdayAnimationSourceProvider.get();
            main.navController = new ShortcutsManager((DbOpener) ((FragmentComponentImpl) component).singletonComponent.dbOpenerProviderD.get(), (ResourceHolder) ((FragmentComponentImpl) component).singletonComponent.resourceHolder.get(), ((FragmentComponentImpl) component).singletonComponent.contextHolder.context);
            main.badgesProvider = ((FragmentComponentImpl) component).singletonComponent.createSyncManager();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null unless disableGetContextFix is set; otherwise the
        // wrapper is created on demand and returned in place of the raw context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeContextWrapper();
        return this.contextWrapper;
    }
}
