/*
 * Shows the screen for joining a classroom as a Compose view hosted in a view-binding fragment,
 * with Hilt-style injection. Construction sets up a lazy ClassroomEntriesModel. Attachment wraps
 * the context once in a ComponentContextWrapper and pulls a dependency from the generated
 * component. onBindingReady then fills the toolbar and mounts the Compose content. getContext,
 * onGetLayoutInflater and the attach methods all go through ensureInjected, so every one of them
 * sees the same wrapper.
 */
package unnamed;

import com.garvivel.messenger.animations.AnimationManager;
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

public final class ClassroomsJoinFragment extends BaseScreenFragment implements EventSink {

    public final ViewModelLazy viewModelProvider;
    public AnimationManager injector;
    public ComponentContextWrapper componentContext;
    public boolean contextRetained = false;
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ClassroomsJoinFragment() {
        super(CompositionInflater.INSTANCE);
        // The producer chain is resolved only when the view model is first requested;
        // LazyMode.NONE skips synchronization.
        final LazyValue provider = Lazies.lazy(LazyMode.NONE, new ProducerLambda(4, new ProducerLambda(3, this)));
        viewModelProvider = new ViewModelLazy(KotlinReflection.createKClass(ClassroomEntriesModel.class),
            new ViewModelStoreLambda(provider, 2),
            new ViewModelFactoryLambda(this, provider, 6),
            new ViewModelStoreLambda(provider, 3));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = componentContext;
        // A wrapper from an earlier attach must belong to the same activity; otherwise the
        // fragment was kept across a new host, and the check fails.
        Preconditions3.checkState(
            componentContextWrapper == null
                || ComponentManagerHolder.findActivity(componentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // The flag makes field injection happen once even if both onAttach overloads run or attach
        // repeats.
        if (!injected) {
            injected = true;
            injector = (AnimationManager) ((FragmentComponentImpl) ((ClassroomsJoinFragmentInjector) generatedComponent()))
                .singletonComponent.dispatcherProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            injector = (AnimationManager) ((FragmentComponentImpl) ((ClassroomsJoinFragmentInjector) generatedComponent()))
                .singletonComponent.dispatcherProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapper context, so they resolve dependencies from this
        // fragment's component.
        return cloneInContext.cloneInContext(
            new ComponentContextWrapper(cloneInContext, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads from each creating a holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        ContactsSearchBinding binding = (ContactsSearchBinding) viewBinding;

        super.onBindingReady(binding, bundle);

        // Toolbar state is set before the content is mounted, so the back button and title appear
        // with the screen.
        getState().showBack();
        getState().setTitle(getText(R.string.classrooms_join_title));

        ComposeView composeView = binding.composeView;
        // Composition is disposed when the view tree's lifecycle is destroyed, not when the view
        // detaches.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(
            (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, new AppContentLambda(this, 1)));
    }

    @Override
    public final int getInsetsMode() {
        return 8;
    }

    public final void ensureInjected() {
        // Only the first call creates the wrapper; contextRetained is fixed from the base context
        // at that moment.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextRetained = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach without retention, null is returned instead of a wrapper
        // over no base context.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        ensureInjected();
        return componentContext;
    }
}
