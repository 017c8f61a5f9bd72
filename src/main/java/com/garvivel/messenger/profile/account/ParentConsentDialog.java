/*
 * Shows the parent consent status for the account and lets the user resend the validation, either
 * to the parent or to themselves. bindView fills the dialog from the stored account and wires the
 * two resend buttons. It then starts four collectors in the view lifecycle scope: one redraws from
 * the saved consent preference together with the account, one redraws from the pair of request
 * states in the model, and one per request state handles its result. The model holds only the two
 * request states, both starting at Idle.
 */
package com.garvivel.messenger.profile.account;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;

import accountdialogs.AccountDialog;
import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import accountdialogs.ConsentResultHandler;
import accountdialogs.ConsentStateCombiner;
import viewmodels.StoreProducer;
import accountdialogs.ConsentViewUpdater;
import accountdialogs.ParentConsentBindingInflater;
import accountdialogs.RequestStatesCombiner;
import accountdialogs.RequestStatesUpdater;
import accountdialogs.ResendClick;
import accountdialogs.ValidationResultHandler;


import kotlin.jvm.internal.Intrinsics;

import unnamed.Flows;
import unnamed.ReadOnlyState;

import unnamed.SuspendBlock;

import owners.OwnerProducer;

import unnamed.ApiClient;
import unnamed.Idle;

import unnamed.Scopes;

import utils.ButtonSetup;
import app.messenger.core.util.ViewExtensionsKt;
import unnamed.FlowOps;
import unnamed.Lazies;

import accountbindings.DialogParentConsentBinding;
import androidx.viewbinding.ViewBinding;
import buttonbinding.ButtonRowBinding;
import viewmodels.ViewModels;
import kotlin.Lazy;
import unnamed.FlowCollectors;
import kotlin.jvm.internal.Reflection;
import sections.ConsentKey;
import unnamed.OwnerProducerLambda;
import unnamed.SettingsKeys;
import unnamed.AccountStore;
import session.Preferences;
import unnamed.Analytics;

public final class ParentConsentDialog extends AccountDialog {

    public static final int stable;
    public Analytics initialValue;
    /**
     * The model is created on first use; every access in bindView goes through getModel, so all
     * collectors see the same instance.
     */
    public final ViewModelLazy consentController;

    static {
        stable = 0;
    }

    public ParentConsentDialog() {
        super(2, ParentConsentBindingInflater.INSTANCE);
        OwnerProducer ownerProducer = new OwnerProducer(25, this);
        Lazy storeOwner = Lazies.lazy(new OwnerProducerLambda(3, ownerProducer));
        this.consentController = ViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Model.class), new StoreProducer(storeOwner, 0), new ExtrasProducer(storeOwner, 0), new FactoryProducer(this, storeOwner, 0));
    }

    public final Model getModel() {
        return (Model) this.consentController.getValue();
    }

    @Override
    public final void bindView(ViewBinding binding, Bundle bundle) {
        final DialogParentConsentBinding consentBinding = (DialogParentConsentBinding) binding;
        Context context = this.requireContext();
        FlowCollectors.collect(AccountStore.accountFlow(context), getViewLifecycleOwner(), new SuspendBlock(consentBinding, this, null, 15));
        ButtonRowBinding resend = consentBinding.resend;
        Intrinsics.checkNotNullExpressionValue(resend, "resend");
        // Both buttons use ResendClick, told apart by the argument passed to it. The first is set
        // up through ButtonSetup; the second gets its text and listener set directly on its
        // button.
        ButtonSetup.configure(resend, R.string.settings_parent_validation_send, new ResendClick(this, 0));
        ButtonRowBinding resendMyself = consentBinding.resendMyself;
        Intrinsics.checkNotNullExpressionValue(resendMyself, "resendMyself");
        ResendClick resendMyselfClick = new ResendClick(this, 1);
        MessengerButton button = resendMyself.button;
        button.setText(R.string.settings_parent_validation_send_myself);
        button.setOnClickListener(resendMyselfClick);
        SettingsKeys keys = SettingsKeys.INSTANCE;
        // Emits once both the stored consent value and the account have emitted. After that it
        // emits whenever either changes, with ConsentStateCombiner merging the two latest values.
        Flow consentFlow = FlowOps.combine2(Preferences.of(requireContext()).observe(ConsentKey.INSTANCE), AccountStore.accountFlow(requireContext()), ConsentStateCombiner.INSTANCE);
        FlowOps.launchIn(FlowOps.onEach(new ConsentViewUpdater(consentBinding, null), consentFlow), Scopes.lifecycleScope(getViewLifecycleOwner()));
        // The two request states are combined so RequestStatesUpdater always gets the latest pair,
        // whichever of the two changed.
        Flow requestsFlow = FlowOps.combine2(ViewExtensionsKt.asFlow(getModel().consentStateFlow), ViewExtensionsKt.asFlow(getModel().validationStateFlow), RequestStatesCombiner.INSTANCE);
        FlowOps.launchIn(FlowOps.onEach(new RequestStatesUpdater(consentBinding, null), requestsFlow), Scopes.lifecycleScope(getViewLifecycleOwner()));
        Model model = this.getModel();
        // The same states are also collected one by one, so each result handler runs on changes to
        // its own state and not on changes to the other.
        FlowOps.launchIn(FlowOps.onEach(new ConsentResultHandler(this, null), model.consentStateFlow), Scopes.lifecycleScope(getViewLifecycleOwner()));
        Model model1 = this.getModel();
        FlowOps.launchIn(FlowOps.onEach(new ValidationResultHandler(this, null), model1.validationStateFlow), Scopes.lifecycleScope(getViewLifecycleOwner()));
    }

    public static final class Model extends ViewModel {

        public final ReadOnlyState consentStateFlow;
        public final MutableStateFlow consentState;
        public final MutableStateFlow validationState;
        public final ReadOnlyState validationStateFlow;
        public final ApiClient api;
        public final Context context;

        /**
         * Both states start at Idle, so the combined request flow has a value for each from the
         * first collection.
         */
        public Model(ApiClient api, Context context) {
            Intrinsics.checkNotNullParameter(api, "api");
            this.api = api;
            this.context = context;
            Idle idle = Idle.INSTANCE;
            this.consentState = Flows.mutableState(idle);
            this.consentStateFlow = new ReadOnlyState(consentState);
            this.validationState = Flows.mutableState(idle);
            this.validationStateFlow = new ReadOnlyState(validationState);
        }
    }
}
