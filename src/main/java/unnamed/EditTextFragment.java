/*
 * Fragment showing a text input and a submit button, backed by a ContextStateHolder view model
 * that receives the trimmed text. The view model is created lazily through ViewModelLazy, with its
 * store owner, factory and extras all drawn from one shared lazy owner. On attach, the fragment
 * wraps its context in a ComponentContextWrapper and looks up its component once; getContext and
 * onGetLayoutInflater then hand out that wrapper. Once the binding is ready, the editor action and
 * the button get listeners, and two coroutines tied to the view lifecycle watch the view model
 * state and a services state.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import producers.FragmentProducer;

import owners.OwnerProducer;
import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class EditTextFragment
        extends BaseFragment
        implements EventSink {
    /**
     * Wrapper built once by inject around the base context; getContext returns it, and
     * onAttach(Activity) compares its base context with the new activity.
     */
    public ComponentContextWrapper hiltContext;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built holder.
     */
    public volatile ComponentManagerHolder componentManager;
    /**
     * Set in inject from a check on the base context; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    /**
     * Makes the component lookup in either onAttach run only once per instance.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public EditTextFragment() {
        super(EditTextBindingFactory.INSTANCE);
        FragmentProducer fragmentProducer = new FragmentProducer(16, this);
        FragmentProducer ownerProducer = new FragmentProducer(17, fragmentProducer);
        // One lazy owner feeds the store owner, the factory and the extras, so all three resolve
        // against the same owner.
        final StatefulValue ownerLazy = AppUtils.lazy(LazyMode.NONE, ownerProducer);

        KClass kClass = KotlinReflection.createKClass(ContextStateHolder.class);
        LazyValueSupplier factoryProducer = new LazyValueSupplier(ownerLazy, 16);
        LazyValueSupplier extrasProducer = new LazyValueSupplier(ownerLazy, 17);

        ViewModelFactoryLambda viewModelStoreOwner = new ViewModelFactoryLambda(this, ownerLazy, 8);
        viewModel = new ViewModelLazy(kClass, factoryProducer, viewModelStoreOwner, extrasProducer);
    }

    /**
     * Trims the text and ignores null or blank input: "  hi " submits "hi", while "   " submits
     * nothing. A call made while the state flow holds Loading returns without doing anything.
     */
    public static void submitText(EditText editText, ContextStateHolder viewModel) {

        Editable text = editText.getText();
        CharSequence trimmed;
        String value;
        if (text != null && (trimmed = StringsKt.trim(text)) != null) {
            value = trimmed.toString();
        } else {
            value = null;
        }

        if (value == null || value.length() == 0) {
            return;
        }

        viewModel.getClass();
        MutableStateFlow a1 = viewModel.scope;
        CoroutineScope feature = ScopeFactory.scopeOf(viewModel);
        MainCoroutineDispatcher defaultDispatcher = MainDispatcherHolder.dispatcher;
        EmptyCoroutineContext dispatcher = EmptyContext.INSTANCE;

        RequestState wrapper = (RequestState) a1.getValue();
        if (wrapper instanceof Loading) {
            return;
        }
        Loading waitingWrapper = new Loading(value);

        // Loading is set before the launch so that a repeat call sees it at once.
        a1.setValue(waitingWrapper);

        CoroutineTask3 task = new CoroutineTask3(a1, value, null, viewModel, value, 6);
        CoroutineLauncher.launch(feature, dispatcher, CoroutineStart.DEFAULT, task);
    }

    /**
     * Fails with the given message when a wrapper already exists around a context other than this
     * activity. It then builds the wrapper if it is missing and looks up the component once.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ComponentContextWrapper wrapper = hiltContext;
        boolean condition = (wrapper != null) && (ComponentManagerHolder.unwrapContext(wrapper) != activity);
        Preconditions3.checkState(!condition,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        inject();

        if (!injected) {
            injected = true;
            ((EditTextFragmentInjector) generatedComponent())
                    .getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            ((EditTextFragmentInjector) generatedComponent())
                    .getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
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
    public final void onBindingReady(ViewBinding p0, Bundle p1) {
        FragmentEditTextBinding binding = (FragmentEditTextBinding) p0;
        TextView editText;
        MessengerButtonWithProgress messengerButtonWithProgress;

        messengerButtonWithProgress = binding.submitButton;

        editText = binding.inputLayout.getEditText();
        if (editText == null) {
            return;
        }
        editText.setOnEditorActionListener(new EditorActionHandler(this, editText, 0));

        messengerButtonWithProgress.setText(R.string.update);

        messengerButtonWithProgress.setOnClickListener(new ActionClickListener(2, this, editText));

        // Reading viewModel.getValue creates the view model on first access; its state is
        // collected in a scope taken from the view lifecycle.
        StateFlow stateFLow = ((ContextStateHolder) viewModel.getValue()).state;
        ActionCoroutine action = new ActionCoroutine(binding, this, null, 2);
        SuspendFlowAlt a2 = new SuspendFlowAlt(stateFLow, action, 3);

        LifecycleOwner callRepository = getViewLifecycleOwner();
        callRepository.getLifecycle();
        DeleteHelper.launchIn(a2, ViewModelScopes.scopeOf(callRepository.getLifecycle()));

        StateFlow a3 = CallerIdentityResolver.servicesState;
        Context context = binding.root.getContext();
        context.getClass();
        // The services state for this context is collected by a second coroutine launched in a
        // scope from the same view lifecycle.
        StateFlow servicesState = CallerIdentityResolver.getServicesState(context);

        LifecycleOwner callRepository2 = getViewLifecycleOwner();
        SuspendTask3 task = new SuspendTask3(servicesState, null, binding, this, 4);
        callRepository2.getLifecycle();
        CoroutineLauncher.launchDefault(ViewModelScopes.scopeOf(callRepository2.getLifecycle()), null, null,
                new CoroutineTask5(callRepository2, task, null, 19), 3);

    }

    /**
     * Builds the wrapper only on the first call; later calls keep it even if the base context
     * changes.
     */
    public final void inject() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext =
                    new ComponentContextWrapper(context, this);
            contextInitialized = GetContextFix.isEnabled(super.getContext());
        }
    }

    /**
     * Returns null before attach unless the flag set in inject is true; otherwise makes sure the
     * wrapper exists and returns it in place of the base context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        inject();
        return hiltContext;
    }

}
