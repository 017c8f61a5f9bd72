/*
 * Builds the invite screen, where the user invites a contact by typed ID, by phone number or from
 * server suggestions. The constructor sets up two lazily created view models and registers the
 * contact, scan and gallery result launchers and the contacts permission. onAttach pulls the bot
 * manager and analytics from the application's component. onViewCreated sets up the phone field
 * and launches view-scoped coroutines that feed state flows into the binding. The static invite
 * helpers check the input, show field errors or alerts, hide the keyboard and hand an identifier
 * to InviteViewModel.invite, except for the bot ID, which goes to the bot manager.
 */
package com.garvivel.messenger.invite;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import unnamed.Analytics;

import unnamed.Coroutines;

import base.BindingFragment;

import androidx.viewbinding.ViewBinding;

import bot.BotInviteTask;
import bot.BotLog;
import unnamed.BotManager;
import bot.Bots;
import bot.PairLambda;

import callbacks.FragmentCallback;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberTextLayout;
import com.garvivel.messenger.model.messages.Account;
import unnamed.ApiSuggestion;

import compat.ContextHelper;

import avatars.AvatarStore;
import components.Permissions;


import unnamed.ResultContract;
import contracts.PickImageContract;

import databinding.InviteBinding;

import device.Capabilities;

import ext.Alerts;
import ext.FlowExtensions;
import ext.FragmentExtensions;
import unnamed.Lazies;
import ext.ModelExtensions;

import unnamed.FlowSource;
import unnamed.ReadonlyState;
import unnamed.States;

import kotlinx.coroutines.flow.Flow;

import flowstate.SharedState;

import helptips.HelpSource;
import helptips.HelpTips;

import ids.XoolooIds;

import account.PhoneIdentifier;
import invitation.ScanContract;
import invitation.XoolooId;
import account.XoolooIdIdentifier;

import inviteui.AlertBuilder;
import inviteui.ClickHandler;
import inviteui.ContactPickedCallback;
import inviteui.HelpBannerCollector;
import inviteui.HelpBannerRepeat;
import inviteui.HelpVisibilityCollector;
import inviteui.HelpVisibilityRepeat;
import inviteui.InitialTask;
import inviteui.InviteBindingInflater;
import inviteui.InviteStateCollector;
import inviteui.InviteStateRepeat;
import inviteui.LauncherCallback;
import inviteui.SuggestionInviteTask;
import inviteui.SuggestionStateCollector;
import inviteui.SuggestionStateRepeat;
import inviteui.SuggestionsCollector;
import inviteui.SuggestionsRepeat;
import inviteui.TipsCollector;
import inviteui.TipsRepeat;

import unnamed.LazyMode;
import unnamed.LazyValue;

import unnamed.OwnerProducerLambda;

import permission.PermissionRequest;

import com.garvivel.phonenumbers.PhoneNumbers;

import unnamed.ErrorSnackbar;
import phoneinput.ValidPhoneNumber;

import com.google.i18n.phonenumbers.Phonenumber;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import unnamed.ClassRefs;

import repository.SuggestionRepository;

import states.Idle;
import unnamed.Loading;

import strings.Strings;

import support.LayoutLambda;
import unnamed.Scopes;

import viewmodels.ViewModelLazies;

import watchers.TextChangeWatcher;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Screen for inviting a contact by Garvivel ID, by phone number or from server suggestions. It holds
 * two view models, one for direct invitations and one for suggestions, and wires their state flows
 * to the binding while the view is at least STARTED.
 */
public final class InviteFragment extends BindingFragment {

    /**
     * Filled in onAttach; inviteByXooloId uses it to add the bot, launching the task in the
     * manager's own scope.
     */
    public BotManager botManager;
    /**
     * Stays null until the first onAttach, which makes it the marker that injection has already
     * run; its visible flow feeds both the banner and the visibility collectors.
     */
    public HelpSource help;

    public Analytics settings;

    public final ActivityResultLauncher contactPicker;

    public final ActivityResultLauncher galleryLauncher;
    public final ActivityResultLauncher scanLauncher;
    public final PermissionRequest contactsPermission;

    /**
     * Drives ID and phone invitations; the view model is created on the first getValue call, not
     * here.
     */
    public final ViewModelLazy inviteViewModel;
    /**
     * Drives suggestion invitations and exposes the suggestions flow; it is also created on its
     * first getValue.
     */
    public final ViewModelLazy model;
    public AvatarStore uiHelper;
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public InviteFragment() {
        super(5, InviteBindingInflater.INSTANCE);
        // Each view model gets its own owner producer chain, so the two lookups never share a
        // store-owner value.
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(24, this);
        kotlin.LazyThreadSafetyMode[] modes = LazyMode.values();
        // The store owner is resolved lazily, so nothing is looked up during construction, when
        // the fragment is not yet attached.
        LazyValue storeOwner = Lazies.lazyNone(new OwnerProducerLambda(16, ownerProducer));
        this.model = ViewModelLazies.create(this, ClassRefs.of(Model.class), new StoreProducer(storeOwner, 13), new ExtrasProducer(storeOwner, 13), new FactoryProducer(this, storeOwner, 14));
        OwnerProducerLambda ownerProducer2 = new OwnerProducerLambda(25, this);
        LazyValue storeOwner2 = Lazies.lazyNone(new OwnerProducerLambda(17, ownerProducer2));
        this.inviteViewModel = ViewModelLazies.create(this, ClassRefs.of(InviteViewModel.class), new StoreProducer(storeOwner2, 14), new ExtrasProducer(storeOwner2, 14), new FactoryProducer(this, storeOwner2, 13));
        ResultContract contactContract = new ResultContract(5);
        // Launchers must be registered while the fragment is being constructed, before it is
        // created; they are kept in final fields so the click handlers can launch them later.
        this.contactPicker = registerForActivityResult(contactContract, new ContactPickedCallback(this));
        ScanContract scanContract = new ScanContract();
        this.scanLauncher = registerForActivityResult(scanContract, new LauncherCallback(this, 0));
        PickImageContract imageContract = new PickImageContract();
        this.galleryLauncher = registerForActivityResult(imageContract, new LauncherCallback(this, 1));
        // The READ_CONTACTS request is registered at the same early point for the same reason; its
        // result goes to FragmentCallback.
        this.contactsPermission = Permissions.register(this, "android.permission.READ_CONTACTS", new FragmentCallback(6, this));
    }

    /**
     * The field injection of this screen (the Hilt part of its missing generated base): the bot
     * manager and the analytics from the app's graph, its own help state; set once on attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fields are filled only on the first attach; a later re-attach keeps the existing
        // manager, analytics and help source.
        if (this.help == null) {
            // The application context must implement GeneratedComponentManager and return a
            // ServiceContainer, or these casts throw ClassCastException.
            unnamed.ServiceContainer graph = (unnamed.ServiceContainer) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
            this.botManager = (BotManager) graph.botManagerProvider.get();
            this.settings = (Analytics) graph.analyticsProvider.get();
            this.help = new HelpSource(context.getApplicationContext());
        }
    }

    /** The graph's view models of this screen (inviteui.InviteModelFactory). */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the same cast as onAttach. The platform's default factory is passed on to
        // InviteModelFactory together with the graph.
        unnamed.ServiceContainer graph = (unnamed.ServiceContainer) ((GeneratedComponentManager) requireContext().getApplicationContext()).generatedComponent();
        return new inviteui.InviteModelFactory(graph, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Example: the text "  abc  " is trimmed to "abc" and normalized. A null result leads to the
     * field error, the bot ID leads to the bot path, and any other ID leads to the permission
     * check and then the view model.
     */
    public static final void inviteByXooloId(InviteFragment fragment, InviteBinding binding, boolean allowed) {
        Editable text = binding.inviteByIdInput.getText();
        View view = null;
        String input;
        if (text == null) {
            input = null;
        } else {
            input = Strings.trim(text).toString();
        }
        // Null or blank input returns without any message or error.
        if (input != null && !Strings.isBlank(input)) {
            // A null result from normalize marks the input as invalid and ends in the field error
            // at the bottom of this method.
            String normalized = XoolooIds.normalize(input);
            XoolooId garvivelId;
            if (normalized != null) {
                garvivelId = new XoolooId(normalized);
            } else {
                garvivelId = null;
            }
            String id;
            if (garvivelId != null) {
                id = garvivelId.value;
            } else {
                id = null;
            }
            if (id != null) {
                BotManager botManager = fragment.botManager;
                // The bot comparison happens before the allowed check, so adding the bot never
                // shows the not-allowed alert.
                if (!id.equals(Bots.BOT_ID)) {
                    if (!allowed) {
                        // The alert is shown under the "messenger.alert" tag, and no invitation is
                        // started.
                        Alerts.show(fragment, "messenger.alert", AlertBuilder.NOT_ALLOWED);
                    } else {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            // Hides the keyboard using the focused view's window token, or the
                            // decor view's token when nothing has focus. If the activity, the
                            // manager or the window is missing, this step is skipped.
                            InputMethodManager manager = (InputMethodManager) ContextHelper.getSystemService(activity,
                                    InputMethodManager.class);
                            if (manager != null) {
                                View currentFocus = activity.getCurrentFocus();
                                if (currentFocus == null) {
                                    Window window = activity.getWindow();
                                    if (window != null) {
                                        view = window.getDecorView();
                                    }
                                } else {
                                    view = currentFocus;
                                }
                                if (view != null) {
                                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                }
                            }
                        }
                        ((InviteViewModel) fragment.inviteViewModel.getValue()).invite(new XoolooIdIdentifier(id));
                    }
                } else {
                    // The bot is added directly through the bot manager
                    BotLog.get().debug("On invite: %s", id);
                    BotInviteTask task = new BotInviteTask(botManager, null);
                    // The task runs in the bot manager's scope rather than the view's, so it is
                    // not cancelled when the view is destroyed.
                    Coroutines.launch(botManager.scope, null, 0, task, 3);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        InputMethodManager manager = (InputMethodManager) ContextHelper.getSystemService(activity,
                                InputMethodManager.class);
                        if (manager != null) {
                            View currentFocus = activity.getCurrentFocus();
                            if (currentFocus == null) {
                                Window window = activity.getWindow();
                                if (window != null) {
                                    view = window.getDecorView();
                                }
                            } else {
                                view = currentFocus;
                            }
                            if (view != null) {
                                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        }
                    }
                    // The success message appears as soon as the task is launched, without waiting
                    // for the task's result.
                    ErrorSnackbar messageBar = FragmentExtensions.messageBar(fragment);
                    if (messageBar != null) {
                        ErrorSnackbar.showSuccess(messageBar, R.string.invitation_sent);
                    }
                }
            } else {
                // Reached when the ID cannot be normalized; the error stays on the field until the
                // text changes.
                TextInputLayout idField = binding.inviteByIdField;
                String message = fragment.getString(R.string.invite_invalid_garvivel_id);
                showFieldError(idField, message);
            }
        }
    }

    /**
     * Runs its checks in order: the account permission, then whether a valid number was entered,
     * then whether it is supported, then whether it is the user's own number. Only after all of
     * them does it hide the keyboard and invite by phone.
     */
    public static final void inviteByPhone(InviteFragment fragment, InviteBinding binding, Account account) {
        if (!ModelExtensions.canInvite(account)) {
            Alerts.show(fragment, "messenger.alert", AlertBuilder.NOT_ALLOWED);
        } else {
            ValidPhoneNumber validPhoneNumber = binding.inviteByPhoneInput.getValidPhoneNumber();
            // When the input holds no valid number, the method returns silently.
            if (validPhoneNumber != null) {
                boolean supported = validPhoneNumber.supported;
                PhoneNumberTextLayout phoneField = binding.inviteByPhoneField;
                if (!supported) {
                    String message = fragment.getString(R.string.input_phone_not_supported);
                    showFieldError(phoneField, message);
                } else {
                    String str = account.getPhoneNumber();
                    Phonenumber.PhoneNumber number = validPhoneNumber.number;
                    // Self-detection is a plain string comparison between account.getPhoneNumber()
                    // and PhoneNumbers.format of the entered number. It matches only if the
                    // account stores its number in that same format, and a null account number
                    // never matches.
                    if (str != null && str.equals(PhoneNumbers.format(number, 1))) {
                        String message = fragment.getString(R.string.input_phone_is_self);
                        showFieldError(phoneField, message);
                    } else {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            InputMethodManager manager = (InputMethodManager) ContextHelper.getSystemService(activity,
                                    InputMethodManager.class);
                            if (manager != null) {
                                View currentFocus = activity.getCurrentFocus();
                                if (currentFocus == null) {
                                    Window window = activity.getWindow();
                                    if (window != null) {
                                        currentFocus = window.getDecorView();
                                    } else {
                                        currentFocus = null;
                                    }
                                }
                                if (currentFocus != null) {
                                    manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                                }
                            }
                        }
                        ((InviteViewModel) fragment.inviteViewModel.getValue()).invite(new PhoneIdentifier(number));
                    }
                }
            }
        }
    }

    public static void showFieldError(TextInputLayout textInputLayout, String message) {
        // Every call attaches a new watcher to the field's EditText; a layout without an EditText
        // keeps the error until it is cleared elsewhere.
        textInputLayout.setError(message);
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            // Clears the error again once the text changes
            LayoutLambda clearError = new LayoutLambda(5, textInputLayout);
            editText.addTextChangedListener(new TextChangeWatcher(editText, clearError));
        }
    }

    @Override
    public final void onViewCreated(ViewBinding layoutBinding, Bundle bundle) {
        InviteBinding binding = (InviteBinding) layoutBinding;
        boolean canPickContact = Capabilities.hasContactPicker(requireContext());
        TextInputLayout phoneField = binding.inviteByPhoneField;
        // With a contact picker, the error icon is removed so that an error never takes the end
        // icon's place, keeping the picker button (ClickHandler 0) usable. Without a picker, the
        // end icon is removed entirely.
        if (canPickContact) {
            phoneField.setErrorIconDrawable(null);
            phoneField.setEndIconOnClickListener(new ClickHandler(this, 0));
        } else {
            phoneField.setEndIconDrawable(null);
        }
        phoneField.setPlaceholderText(PhoneNumbers.exampleNumber());
        // Launched once each time a view is created, in the view's lifecycle scope, so it is
        // cancelled when the view is destroyed.
        Coroutines.launch(Scopes.lifecycleScope(getViewLifecycleOwner()), null, 0, new InitialTask(binding, this, null), 3);
        binding.helpBanner.getRoot().setOnClickListener(new ClickHandler(this, 1));
        Context context = requireContext();
        SharedState tipsState = FlowExtensions.toShared(HelpTips.observe(context));
        // Every collector below uses the view lifecycle owner and STARTED, so each collection is
        // tied to the current view rather than to the fragment instance.
        Lifecycle.State started = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        TipsCollector tipsCollector = new TipsCollector(binding, this, null, tipsState);
        Coroutines.launch(Scopes.lifecycleScope(owner), null, 0, new TipsRepeat(owner, started, tipsCollector, null), 3);
        ViewModelLazy inviteViewModel = this.inviteViewModel;
        FlowSource inviteChanges = ModelExtensions.changes(((InviteViewModel) inviteViewModel.getValue()).stateFlow);
        HelpSource help = this.help;
        // Joins the changes in invite state with the help visibility, so the banner collector
        // reacts when either of them changes.
        Flow combined = FlowExtensions.combineWith(inviteChanges, help.visible, new PairLambda(2, null));
        LifecycleOwner bannerOwner = getViewLifecycleOwner();
        HelpBannerCollector bannerCollector = new HelpBannerCollector(combined, null, binding);
        Coroutines.launch(Scopes.lifecycleScope(bannerOwner), null, 0, new HelpBannerRepeat(bannerOwner, started, bannerCollector, null), 3);
        // getValue creates the invite view model here if no earlier call has created it.
        InviteViewModel viewModel = (InviteViewModel) inviteViewModel.getValue();
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        InviteStateCollector stateCollector = new InviteStateCollector(binding, this, null, viewModel.stateFlow);
        Coroutines.launch(Scopes.lifecycleScope(stateOwner), null, 0, new InviteStateRepeat(stateOwner, started, stateCollector, null), 3);
        ViewModelLazy model = this.model;
        Model suggestionsModel = (Model) model.getValue();
        LifecycleOwner suggestionsOwner = getViewLifecycleOwner();
        SuggestionsCollector suggestionsCollector = new SuggestionsCollector(binding, this, null, suggestionsModel.suggestions);
        Coroutines.launch(Scopes.lifecycleScope(suggestionsOwner), null, 0, new SuggestionsRepeat(suggestionsOwner, started, suggestionsCollector, null), 3);
        Model stateModel = (Model) model.getValue();
        LifecycleOwner suggestionStateOwner = getViewLifecycleOwner();
        // Unlike the other collectors, this one receives the fragment rather than the binding.
        SuggestionStateCollector suggestionStateCollector = new SuggestionStateCollector(stateModel.stateFlow, null, this);
        Coroutines.launch(Scopes.lifecycleScope(suggestionStateOwner), null, 0, new SuggestionStateRepeat(suggestionStateOwner, started, suggestionStateCollector, null), 3);
        HelpSource helpSource = this.help;
        MutableStateFlow helpVisible = helpSource.visible;
        LifecycleOwner visibilityOwner = getViewLifecycleOwner();
        HelpVisibilityCollector visibilityCollector = new HelpVisibilityCollector(helpVisible, null, binding);
        Coroutines.launch(Scopes.lifecycleScope(visibilityOwner), null, 0, new HelpVisibilityRepeat(visibilityOwner, started, visibilityCollector, null), 3);
    }

    /**
     * Holds the suggestion list and the state of a suggestion invitation. The suggestions flow is
     * taken once from the repository at construction, and the state starts as Idle.
     */
    public static final class Model extends ViewModel {
        public final SuggestionRepository suggestionRepository;
        public final FlowSource suggestions;
        public final MutableStateFlow state;
        public final ReadonlyState stateFlow;

        public Model(SuggestionRepository suggestionRepository) {
            super();
            this.suggestionRepository = suggestionRepository;
            this.suggestions = suggestionRepository.suggestions();
            MutableStateFlow initialState = States.create(Idle.INSTANCE);
            this.state = initialState;
            // Exposes only a read-only view, so the fragment cannot change state; only this model
            // and its launched task write to it.
            this.stateFlow = new ReadonlyState(initialState);
        }

        public final void invite(ApiSuggestion suggestion, boolean confirmed) {
            CoroutineScope scope = Coroutines.viewModelScope(this);
            MutableStateFlow currentState = this.state;
            // Only one invitation runs at a time
            if (currentState.getValue() instanceof Loading) {
                return;
            }
            // Loading carries the suggestion, so collectors can tell which suggestion the request
            // belongs to.
            currentState.setValue(new Loading(suggestion));
            // Runs in viewModelScope, so the request survives view recreation and is cancelled
            // only when the model is cleared. The task receives the mutable state to write the
            // outcome and the confirmed flag unchanged.
            Coroutines.launch(scope, null, 1, new SuggestionInviteTask(currentState, suggestion, null, confirmed, this, suggestion), 1);
        }
    }
}
