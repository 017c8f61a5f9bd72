/*
 * Shows a dialog where the user picks one of three fixed reasons from a dropdown, and renders the
 * view model's state into the bound layout. Both onAttach overloads and getContext call
 * initializeComponentContext, so once the fragment is attached a ComponentContextWrapper around
 * the base context exists. A single FragmentComponents is built lazily by generatedComponent. The
 * layout inflater and the default view model factory both go through that wrapper and this
 * fragment, so views and view models see the wrapped context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import androidx.viewbinding.ViewBinding;

import viewmodels.FactoryProducer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;

import java.util.Objects;

public final class DeleteReasonDialogFragment extends MaxWidthSizer implements EventSink {
    /**
     * Built once by initializeComponentContext from the base context and reused afterwards; it
     * stays null until the first attach or getContext call.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built
     * FragmentComponents published by another thread.
     */
    public volatile FragmentComponents componentManager;
    /**
     * Read from GetContextFix when the wrapper is built. When true, getContext returns the wrapper
     * even while the base context is null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injector step runs at most once per instance
     * whichever overload the framework calls.
     */
    public boolean injected = false;
    public final ViewModelHolder viewModel$delegate;

    public DeleteReasonDialogFragment() {
        super(LayoutRes.DELETE_REASON);
        // The owner provider wraps this fragment and the second provider wraps the owner provider.
        // The store, extras and factory providers all share the one lazy object, so
        // ViewModelHolder resolves the view model through a common source on first getValue.
        ProviderSwitch3 ownerProvider = new ProviderSwitch3(11, this);
        ProviderSwitch3 providerSwitch3 = new ProviderSwitch3(12, ownerProvider);
        StatefulValue lazy = AppUtils.createFactory(LazyMode.NONE, providerSwitch3);
        KClass viewModelClass = ClassRefs.classOf(DeleteReasonViewModel.class);
        StateValueProvider storeProvider = new StateValueProvider(lazy, 8);
        StateValueProvider extrasProvider = new StateValueProvider(lazy, 9);
        FactoryProducer factoryProducer = new FactoryProducer(this, lazy, 26);
        this.viewModel$delegate = new ViewModelHolder(viewModelClass, storeProvider, factoryProducer, extrasProvider);
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        ComponentContextWrapper wrapper = componentContext;
        // Passes when nothing is wrapped yet, or when the wrapped context belongs to the same
        // activity. Attaching the same instance to a different activity is rejected with the given
        // message.
        Checks.checkState(wrapper == null || FragmentComponents.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The cast makes generatedComponent build the component and checks that it is a
        // DeleteReasonInjector. A component of any other type fails here with ClassCastException.
        if (!injected) {
            injected = true;
            ((DeleteReasonInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one lets the superclass handle the attach before
        // wrapping the context.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DeleteReasonInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a ComponentContextWrapper means views inflated for this
        // fragment get the wrapped context instead of the plain one.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models requested through this fragment are
        // created by ViewModelFactories with the fragment at hand.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the component exists, and the
        // inner test stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context yet the fragment reports null, unless disableGetContextFix is set.
        // In that case the wrapper is built and returned anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Rect getDialogInset(FullscreenDialog fullscreenDialog) {
        // Left and right use the alert dialog horizontal inset, top and bottom the general dialog
        // inset. For example, 24 px and 16 px give Rect(24, 16, 24, 16).
        int dimensionPixelSize = fullscreenDialog.getContext().getResources().getDimensionPixelSize(R.dimen.alert_dialog_horizontal_inset);
        int dimensionPixelSize2 = fullscreenDialog.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_inset);
        return DialogUtils.applyInsets(fullscreenDialog, false, new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2), null);
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding, Bundle bundle) {
        DeleteReasonBinding deleteReasonBinding = (DeleteReasonBinding) viewBinding;
        AutoCompleteTextView autoCompleteTextView = deleteReasonBinding.reason;
        // The dropdown lists the three reasons in this order: mistake, hurtful, recipient. The
        // item listener also receives the binding, so it can act on the views when an entry is
        // chosen.
        autoCompleteTextView.setAdapter(new ArrayAdapter<>(Objects.requireNonNull(deleteReasonBinding.root.getContext()), R.layout.dropdown_list_item, new String[]{getString(R.string.message_delete_reason_mistake), getString(R.string.message_delete_reason_hurtful), getString(R.string.message_delete_reason_recipient)}));
        autoCompleteTextView.setOnItemClickListener(new ReasonItemClickListener(this, deleteReasonBinding));
        DialogButtonsLayout buttons = deleteReasonBinding.buttons;
        buttons.setButtonClickListener(Valence.Positive, true, new CallbackBinding(10, this));
        StateStream flow = ((DeleteReasonViewModel) this.viewModel$delegate.getValue()).state;
        MultiStepSuspendLambda collector = new MultiStepSuspendLambda(flow, null, deleteReasonBinding, 11);
        // Collection runs in the view lifecycle's scope rather than the fragment's, so it ends
        // when the view is destroyed and starts again with the new binding when onViewCreated runs
        // for a recreated view.
        Coroutines.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner), null, null, new RepeatBlock((Object) this, (Object) collector, (ResumeHandle) null, 1), 3);
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if super.getContext()
        // has changed since.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }
}
