/*
 * Drives the consent step of child account validation. A web view loads the account validation
 * notice for the device's default locale, and a spinner is shown while it loads. Two checkboxes
 * are bound both ways to the shared validation model's terms and declaration flows. The child
 * record is observed from the database while the view lifecycle is at least STARTED. The
 * fragment's own view model exposes a state, starting at Idle, that a binding state collector
 * renders.
 */
package com.garvivel.messenger.parent.children.validation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;

import collectors.BindingStateCollector;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.parent.children.ChildBaseFragment.ChildModel;

import content.Idle;
import content.LegalPage;

import unnamed.Launcher;

import databinding.LegalsBinding;

import unnamed.ReadOnlyState;
import flow.StateFactory;


import java.util.Locale;
import java.util.UUID;

import unnamed.LazyValue;

import links.LegalLinks;

import reflect.KClasses;

import repositories.ChildRepository;

import unnamed.LifecycleScopes;

import steps.ChildValidationStepFragment;
import steps.LegalsBindingInflater;
import steps.LegalsCheckedListener;
import steps.LegalsChildCollector;
import steps.LegalsClickListener;
import steps.LegalsConsentCollector;
import steps.LegalsRepeatBlock;

import suppliers.FragmentSupplier;

import ui.UiExtensions;

import util.Buttons;
import unnamed.Flows;
import unnamed.Lazies;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.OwnerSupplier;
import viewmodels.StoreProducer;

import viewmodels.ViewModelLazies;

import webview.LinkClickHandler;
import webview.LoadingWebViewClient;

import widgets.ActionButton;

public final class ChildValidationLegalsFragment extends ChildValidationStepFragment {
    /**
     * Resolved on first getValue(), which happens at the end of onBindingCreated, so the view
     * model is created only once a view exists.
     */
    public final ViewModelLazy viewModel;

    public ChildValidationLegalsFragment() {
        // The base class receives 0 and the inflater singleton that builds the LegalsBinding this
        // fragment casts to in onBindingCreated.
        super(0, LegalsBindingInflater.INSTANCE);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(10, this);
        // The single owner lazy is shared by the store, extras and factory producers, so all three
        // resolve against the same owner.
        LazyValue ownerLazy = Lazies.unsafeLazy(new OwnerSupplier(22, fragmentSupplier));
        this.viewModel = ViewModelLazies.create(this, KClasses.of(Model.class), new StoreProducer(ownerLazy, 19), new ExtrasProducer(ownerLazy, 19), new FactoryProducer(this, ownerLazy, 19));
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding, Bundle bundle) {
        final LegalsBinding binding = (LegalsBinding) viewBinding;
        // Clipping to the outline makes the web view's content follow the container's outline
        // shape instead of drawing past it.
        binding.webviewContainer.setClipToOutline(true);
        binding.actionButton.setOnClickListener(new LegalsClickListener(this, 0));
        // The client is given the binding so it can reach the loading views, and it is installed
        // before loadUrl so it sees the first load.
        binding.webview.setWebViewClient(new LoadingWebViewClient(binding));
        CircularProgressIndicator circularProgressIndicator = binding.webviewLoading;
        // The indicator is made visible before the load starts, so it is already showing while the
        // page is fetched.
        UiExtensions.setVisible(circularProgressIndicator, true);
        // The locale is read once per view creation, so a locale change shows up only when the
        // view is rebuilt.
        binding.webview.loadUrl(LegalLinks.buildUri(requireContext(), LegalPage.AccountValidationNotice, Locale.getDefault()).toString());
        TextView textView = binding.cguAndPrivacyLabel;
        UiExtensions.setOnLinkClick(textView, new LinkClickHandler(28, this));
        ChildModel model = getChildModel();
        ChildRepository repository = model.repository;
        UUID childId = model.childId;
        // distinct drops consecutive equal emissions, so the collector is not called again when
        // the child row is rewritten unchanged.
        Flow childFlow = Flows.distinct(repository.database.childDao().observeChild(childId));
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        LegalsChildCollector childCollector = new LegalsChildCollector(childFlow, null, binding, this);
        // The collection runs in the view lifecycle scope, not the fragment's, so it ends with the
        // view and is tied to the STARTED state passed to the repeat block.
        Launcher.launch(LifecycleScopes.of(owner), null, 0, new LegalsRepeatBlock(owner, state, childCollector, null), 3);
        // The listener with index 0 writes the terms checkbox into the validation model, and the
        // collector below renders that flow back; distinct keeps unchanged values from being
        // pushed to the box again.
        binding.termsCheckbox.setOnCheckedChangeListener(new LegalsCheckedListener(this, 0));
        UiExtensions.collect(Flows.distinct(getValidationModel().termsAccepted), getViewLifecycleOwner(), new LegalsConsentCollector(binding, null, 0));
        // Same two-way binding as the terms checkbox, using index 1 and the declarationAccepted
        // flow.
        binding.declarationCheckbox.setOnCheckedChangeListener(new LegalsCheckedListener(this, 1));
        UiExtensions.collect(Flows.distinct(getValidationModel().declarationAccepted), getViewLifecycleOwner(), new LegalsConsentCollector(binding, null, 1));
        ActionButton actionButton = binding.validate;
        Buttons.setup(actionButton, R.string.parent_child_validation_validate, new LegalsClickListener(this, 1));
        // This is the first getValue() on the lazy, so the view model is created here.
        UiExtensions.collect(((Model) this.viewModel.getValue()).uiState, getViewLifecycleOwner(), new BindingStateCollector(binding, this, null, 9));
    }

    /**
     * stateFlow is the writable holder and uiState wraps that same flow read-only, so the UI
     * observes what writers put into stateFlow, starting from Idle.
     */
    public static final class Model extends ViewModel {
        public final ChildRepository repository;
        public final MutableStateFlow stateFlow;
        public final ReadOnlyState uiState;

        public Model(ChildRepository childRepository) {
            this.repository = childRepository;
            MutableStateFlow mutableState = StateFactory.create(Idle.INSTANCE);
            this.stateFlow = mutableState;
            this.uiState = new ReadOnlyState(mutableState);
        }
    }
}
