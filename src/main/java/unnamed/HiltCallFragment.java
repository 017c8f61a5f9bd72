/*
 * Call controls fragment that supplies its own dependency component. Either onAttach overload
 * wraps the base context in a ComponentContextWrapper once, then injects the database opener, the
 * resource holder and the CallPermissions view model once from the lazily built component.
 * getContext and the layout inflater hand out wrapped contexts. When the view binding is ready, it
 * wires the action button, chooses the call type icon and launches a task scoped to the view
 * lifecycle, but only if a call session exists.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garvivel.android.messenger.R;

import java.util.List;

public final class HiltCallFragment extends CallFragmentBase implements EventSink {
    public ComponentContextWrapper componentManager;
    /**
     * Read outside the lock in generatedComponent, so volatile makes a holder built by one thread
     * visible to others.
     */
    public volatile ComponentManagerHolder componentManagerLazy;

    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context is
     * gone.
     */
    public boolean hasContext = false;
    public final Object lock = new Object();

    public boolean injected = false;
    public CallPermissions viewModel;

    public HiltCallFragment() {
        super(CallBindingFactory.INSTANCE);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentManager = this.componentManager;
        // A repeat attach is allowed only if it brings the same activity that the existing wrapper
        // was built from.
        StateChecks.checkState(
            componentManager == null || ComponentManagerHolder.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager
    @Override
    public final Object generatedComponent() {
        if (this.componentManagerLazy == null) {
            synchronized (this.lock) {
                // Checked again under the lock so that two threads racing here build only one
                // holder.
                if (this.componentManagerLazy == null) {
                    this.componentManagerLazy = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManagerLazy.generatedComponent();
    }

    // Binds the call controls and starts collecting while the view lifecycle is active
    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        CallControlsBinding uncVar = (CallControlsBinding) viewBinding;
        CallConfig callSession = getCallSession();
        if (callSession == null) {
            return;
        }
        uncVar.actionButton.setOnClickListener(new CallClickListener(0, this));
        // The participant list is read once here and handed to the task as it stands at bind time.
        List list = (List) callSession.participants().getValue();
        // An active session shows the video icon, an inactive one the voice icon.
        uncVar.callTypeButton.setIconResource(callSession.isActive() ? R.drawable.ic_video_chat : R.drawable.ic_voice_chat);
        SuspendTask5 task = new SuspendTask5(callSession, this, uncVar, list, null, 9);
        LifecycleOwner holder = getViewLifecycleOwner();
        holder.getLifecycle();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(holder.getLifecycle()), null, null, new ContinuationTask(holder, task, null, 27), 3);
    }

    // Creates the context wrapper on first use
    public final void ensureComponentManager() {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changes.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ComponentContextWrapper(context, this);
            this.hasContext = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    // Injects dependencies via Hilt entry point
    public final void injectOnce() {
        if (!this.injected) {
            // Set before the lookups, so a second onAttach skips injection.
            this.injected = true;
            FragmentComponentImpl holder = (FragmentComponentImpl)((Marker8) generatedComponent());
            ServiceContainer container = holder.singletonComponent;
            this.db = (DbOpener) container.dbOpenerProviderD.get();
            this.voipManager = (ResourceHolder) container.resourceHolder.get();
            this.viewModel = (CallPermissions) holder.callRequestProvider.get();
        }
    }
}
