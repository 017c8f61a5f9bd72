/*
 * Hosts the school picker screen: the activity creates its component manager on first use,
 * resolves a SchoolPickerViewModel through a holder, and renders a Compose view once the view
 * binding exists. onCreate turns on edge-to-edge, then startCreate runs the base onCreate and
 * starts the component manager, which onDestroy releases. searchCities is the entry point for a
 * typed query: it trims the text and either asks the view model for a code lookup, starts a
 * cancellable city search whose progress is published as a Loading state, or shows an error
 * snackbar.
 */
package com.garvivel.messenger.classrooms.picker;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.ui.platform.ComposeView;

import com.garvivel.android.messenger.R;

import androidx.activity.EdgeToEdge;
import unnamed.BaseActivity;
import kotlinx.coroutines.Job;
import unnamed.CityLookupTask;
import unnamed.CityRequest;
import kotlin.Pair;
import unnamed.ComponentManager;
import unnamed.ComposeBinding;
import unnamed.ContactsSearchBinding;
import unnamed.ErrorSnackbar;
import unnamed.ContentLambda;
import unnamed.ContextListener;
import unnamed.CoreCompositionInflater;
import unnamed.CoroutineLauncher;
import unnamed.EventSink;
import unnamed.KotlinReflection;
import unnamed.Log2;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import unnamed.SchoolPickerAction;
import unnamed.SchoolPickerComposable;
import unnamed.SchoolPickerViewModel;
import unnamed.SnackbarHost;
import androidx.viewbinding.ViewBinding;
import unnamed.Loading;
import unnamed.StringHelpers;
import unnamed.StringSplitter;
import unnamed.ViewModelFactories;
import unnamed.ViewModelHolder;
import unnamed.ViewModelScopes;

public final class SchoolPickerActivity extends BaseActivity implements EventSink {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created at most once; volatile together with componentLock lets getComponentManager check
     * without locking after the first creation and still see a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public final ViewModelHolder viewModel;
    /** Shows the screen's errors (no city found) as snackbars on this activity. */
    public final ErrorSnackbar errorSnackbar = new ErrorSnackbar(new SnackbarHost(this));

    public SchoolPickerActivity() {
        super(CoreCompositionInflater.INSTANCE);
        // Registered in the constructor so the listener is in place when the base onCreate
        // announces that the context is available.
        addOnContextAvailableListener(new ContextListener(this, 9));
        SchoolPickerAction factoryAction = new SchoolPickerAction(this, 1);
        viewModel = new ViewModelHolder(KotlinReflection.createKClass(SchoolPickerViewModel.class), new SchoolPickerAction(this, 2), factoryAction, new SchoolPickerAction(this, 3));
    }

    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final SchoolPickerViewModel getViewModel() {
        return (SchoolPickerViewModel) this.viewModel.getValue();
    }

    public final ErrorSnackbar getErrorSnackbar() {
        return this.errorSnackbar;
    }

    /**
     * The base onCreate must run before the component manager starts; onCreate calls this only
     * after enabling edge-to-edge.
     */
    public final void startCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().start();
    }

    public final void searchCities(CharSequence charSequence, CityRequest cityRequest) {
        CharSequence charSequenceTrimmed;
        String string;
        // A null input and a null trim result both count as no text.
        if (charSequence == null || (charSequenceTrimmed = StringSplitter.trimmed(charSequence)) == null) {
            string = null;
        } else {
            string = charSequenceTrimmed.toString();
        }
        // Empty input returns with no state change and no message.
        if (string == null || string.length() == 0) {
            return;
        }
        // Digits-only text of any length goes to the code lookup, so '7' is looked up while 'ab'
        // falls to the error branch; the three-character minimum applies only to other text.
        // Example: '75001' goes to lookupCode, 'Lyon' starts a city search.
        if (TextUtils.isDigitsOnly(string)) {
            getViewModel().lookupCode(cityRequest.city, string);
        } else if (string.length() >= 3) {
            SchoolPickerViewModel model = getViewModel();
            String city = cityRequest.city;
            if (Log2.isLoggable(4, "schools.picker")) {
                Log2.println(4, "schools.picker", StringHelpers.concat("lookup cities: ", city, " / ", string), null);
            }
            // a newer query replaces the running one
            Job searchJob = model.searchJob;
            if (searchJob != null) {
                searchJob.cancel(null);
            }
            // The same city and query pair goes into the Loading state and into the task.
            Pair search = new Pair(city, string);
            model.state.setValue(new Loading(search));
            // Storing the job is what lets the next call cancel it.
            model.searchJob = CoroutineLauncher.launch(ViewModelScopes.of(model), null, null, new CityLookupTask(model, city, string, search, null, 1), 3);
        } else {
            getErrorSnackbar().showErrorRes(R.string.school_picker_no_city);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        startCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }

    @Override
    public final void onViewCreated(final ViewBinding viewBinding, Bundle savedInstanceState) {
        ComposeView composeView = ((ContactsSearchBinding) viewBinding).composeView;
        // The composition is disposed when the view tree's lifecycle owner is destroyed rather
        // than when the view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, new SchoolPickerComposable(this, 1)));
    }
}
