/*
 * Contacts screen fragment that draws its UI with Compose and wires it to a lazily resolved
 * ContactsListViewModel. On attach it wraps its context in a ComponentContextWrapper and pulls its
 * services from the generated component once. onCreate logs the screen on a fresh creation, and
 * onResume cancels notifications tagged "contacts". ContactsList collects the view model's state,
 * request results and status flows, and shows a progress indicator until state is non-null. It
 * then renders ContactsListScreen with remembered callbacks and at most one dialog: the cancel
 * confirmation first, else the sent results, else the denied results.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Lazy;
import kotlin.reflect.KClass;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Objects;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class ContactsListFragment extends ComposeFragment implements EventSink {
    /**
     * Created once by initContextWrapper and returned by getContext; onAttach(Activity) compares
     * its activity with the new one.
     */
    public ComponentContextWrapper contextWrapper;
    /**
     * Volatile so that a thread seeing it non-null in the unlocked check of generatedComponent
     * also sees a fully built holder.
     */
    public volatile ComponentManagerHolder componentManager;
    public SettingsStore settings;
    public CallPermissions imageLoader;
    public Args3 notify;
    public ResourceHolder eventLogger;
    public NetworkMonitor networkMonitor;
    public Telemetry analytics;
    /**
     * Set from ContextFixes.isFixDisabled when the wrapper is built; getContext returns null only
     * while this is false and the superclass has no context.
     */
    public boolean contextSet = false;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so the services are fetched only once, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;
    /**
     * Resolves the view model on its first getValue; getViewModel is its only reader.
     */
    public final LazyValue viewModelLazy;

    /**
     * Builds the view model lazy without resolving anything. The owner is itself a lazy value
     * derived from this fragment, and the store, extras and factory producers all read that same
     * owner, so nothing runs until getViewModel is first called.
     */
    public ContactsListFragment() {
        ProducerLambda ownerProducer = new ProducerLambda(12, this);
        ProducerLambda storeOwnerProducer = new ProducerLambda(13, ownerProducer);
        LazyValue owner = Lazies.lazyOf(LazyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = KotlinReflection.createKClass(ContactsListViewModel.class);
        StateValueProvider storeProducer = new StateValueProvider(owner, 16);
        StateValueProvider extrasProducer = new StateValueProvider(owner, 17);
        ViewModelOwnerLambda factoryProducer = new ViewModelOwnerLambda(this, owner, 5);
        this.viewModelLazy = new LazyValue(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test keeps the common path lock-free, and the
        // second test inside the lock stops two threads from each creating a holder.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component must be a FragmentComponentImpl, or this cast fails. Fragment-scoped
            // providers are read from it directly and singleton-scoped ones through its
            // singletonComponent.
            FragmentComponentImpl component = (FragmentComponentImpl) (ContactsListInjector) this.generatedComponent();
            ServiceContainer sc = component.singletonComponent;

            // Each field is filled from a provider. onCreate and onResume throw through
            // ErrorHandler.throwUninitialized if the field they need is still null, so injection
            // in onAttach must come before them.
            this.settings = (SettingsStore) sc.settingsProvider.get();
            this.imageLoader = (CallPermissions) component.callRequestProvider.get();
            this.notify = (Args3) sc.notifierProvider.get();
            this.eventLogger = (ResourceHolder) sc.resourceHolder.get();
            this.networkMonitor = (NetworkMonitor) sc.networkMonitorProvider.get();
            this.analytics = (Telemetry) sc.analyticsProvider.get();
        }
    }

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startReplaceGroup(-1439314872);
        Surfaces.surface(0L, 0L, null, ComposeLambdaFactory.composableLambda(-1990606005, new ContactsContentLambda(this), composer), composer, 3072, 7);
        composer.endReplaceGroup();
    }

    /**
     * Confirmation dialog for cancelling a friend request. The message is formatted with name, the
     * cancel button runs onConfirm, the keep button carries no action of its own, and loading is
     * passed through to the dialog.
     */
    public final void showCancelConfirmDialog(String name, boolean loading, Action onConfirm, Action onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1617882631);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1: name uses bits 1-3,
        // loading 4-6, onConfirm 7-9 and onDismiss 10-12. When the caller left a slot at zero, the
        // composer is asked and 4 (changed) or 2 (same) is stored, shifted into that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }

        if ((changed & 0xC00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }

        // 0x493 picks bit 0 and the "same" bit of each of the four slots. The result equals 1170
        // only when all four read same and bit 0 is clear, and only then is the body skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String title = ResourceUtils.loadString(R.string.friend_request_cancel_confirm_title, composer);
            String message = ResourceUtils.loadFormattedString(R.string.friend_request_cancel_confirm_message, new Object[]{name}, composer);
            ImageVector icon = DialogIcons.confirmIcon();
            IconStyle iconStyle = IconStyles.DEFAULT;
            // The flags move loading's bits 4-6 to bits 13-15 and onDismiss's bits 10-12 to bits
            // 25-27, so the dialog receives their change state without comparing them again.
            ConfirmDialogs.confirmDialog(title, message, icon, Theme.current(composer).colors.dialogBackground, loading,
                    new DialogButton(ResourceUtils.loadString(R.string.friend_request_cancel, composer), false, onConfirm, 2),
                    new DialogButton(ResourceUtils.loadString(R.string.friend_request_cancel_keep, composer), false, null, 14),
                    null, onDismiss, null, composer,
                    dirty << 9 & 0xE000 | dirty << 15 & 0xE000000, 0, 1664);
        }
        else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed on its own; the lambda replays the
        // call with the same arguments and the original changed value.
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new CancelDialogRestartLambda(this, name, loading, onConfirm, onDismiss, changed, 0));
        }
    }

    /**
     * Main screen body. It reads the view model flows on every composition, keeps its callbacks in
     * remembered slots, renders the list and then picks the single dialog to show.
     */
    public final void ContactsList(int changed, Composer composer) {
        composer.startRestartGroup(-1178594542);
        // The fragment is the only input, so its slot is bits 1-2. (dirty & 3) == 2 means the same
        // instance with bit 0 clear, and only then is the body skipped.
        int dirty = changed | (composer.changedInstance(this) ? 4 : 2);

        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // rememberedValue returns the EMPTY marker on first composition; the factory is stored
            // at that point and reused afterwards.
            Object initializer = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (initializer == empty) {
                initializer = new ProvidedValueFactory(5);
                composer.updateRememberedValue(initializer);
            }

            // Holds the cancel-dialog state: CancelDialogState.HIDDEN means no dialog, and any
            // other value carries the name to show.
            MutableState cancelDialog = (MutableState) ItemHelpers.lookupByClassName(MutableState.class, (Action) initializer, composer, 48);
            ItemList emptyList;
            // Starts from a pair of two empty lists so that sent and denied can be read before the
            // flow emits.
            State results = FlowStates.collectAsStateWithLifecycle(this.getViewModel().friendRequestResults,
                    new PartitionedPair(Objects.requireNonNull(emptyList = ItemLists.EMPTY), emptyList), composer, 0);
            ContactsState state = (ContactsState) FlowStates.collectAsStateWithLifecycle(this.getViewModel().state, null, composer, 48).getValue();
            Modifier modifier = Modifier.NONE;
            // Until the view model emits a state, only a full-size progress indicator is drawn.
            if (state == null) {
                composer.startReplaceGroup(-151945418);
                ProgressIndicators.indicator(6, 6, 0L, composer, Sizing.fill(modifier, null, 3));
                composer.endReplaceGroup();
                // The early return skips the endRestartGroup at the bottom. This branch must
                // therefore close the restart group and register its own restart lambda here, or
                // the groups would be unbalanced.
                ScopeUpdateScope effect = composer.endRestartGroup();
                if (effect != null) {
                    effect.updateScope(new ContactsContentLambda(this, changed, 2));
                    return;
                }
                return;
            }

            // An empty replace group keeps the group structure parallel to the loading branch.
            composer.startReplaceGroup(-151858928);
            composer.endReplaceGroup();
            FragmentLambda header = new FragmentLambda(1, this);
            ItemList contacts = state.contacts;
            boolean contactClickChanged = composer.changedInstance(this);
            Object contactClickRef = composer.rememberedValue();
            // Each callback is rebuilt only when the fragment instance changed or nothing was
            // stored yet, so ContactsListScreen receives the same objects across recompositions.
            if (contactClickChanged || contactClickRef == empty) {
                BiFunctionReference reference = new BiFunctionReference(2, this, ContactsListFragment.class, "onContactClick",
                        "onContactClick(Lcom/garvivel/messenger/model/messages/Contact;Lcom/garvivel/messenger/contacts/list/ContactAction;)V",
                        0, 4);
                composer.updateRememberedValue(reference);
                contactClickRef = reference;
            }

            BiInvokable onContactClick = (BiInvokable) (MethodReference) contactClickRef;
            ContactsItemLambda contactAction = new ContactsItemLambda(this, 0);
            ItemList pendingRequests = state.pendingRequests;
            boolean requestClickChanged = composer.changedInstance(this);
            Object requestClick = composer.rememberedValue();
            if (requestClickChanged || requestClick == empty) {
                requestClick = new ContactsActionLambda(this, 0);
                composer.updateRememberedValue(requestClick);
            }

            Function1 onRequestClick = (Function1) requestClick;
            // Keyed on cancelDialog rather than on the fragment, since this callback only writes
            // that state.
            boolean cancelRequestChanged = composer.changed(cancelDialog);
            Object cancelRequest = composer.rememberedValue();
            if (cancelRequestChanged || cancelRequest == empty) {
                cancelRequest = new StateUpdater(cancelDialog, 2);
                composer.updateRememberedValue(cancelRequest);
            }

            Function1 onCancelRequest = (Function1) cancelRequest;
            ItemList suggestions = state.suggestions;
            boolean suggestionClickChanged = composer.changedInstance(this);
            Object suggestionClickRef = composer.rememberedValue();
            if (suggestionClickChanged || suggestionClickRef == empty) {
                UnaryFunctionReference reference = new UnaryFunctionReference(1, this, ContactsListFragment.class, "onSuggestionClicked",
                        "onSuggestionClicked(Lcom/garvivel/messenger/model/messages/SuggestionWithSender;)V", 0, 14);
                composer.updateRememberedValue(reference);
                suggestionClickRef = reference;
            }

            Function1 onSuggestionClick = (Function1) (MethodReference) suggestionClickRef;
            ItemList bots = state.bots;
            ContactsItemLambda botAction = new ContactsItemLambda(this, 1);
            boolean botClickChanged = composer.changedInstance(this);
            Object botClickRef = composer.rememberedValue();
            if (botClickChanged || botClickRef == empty) {
                BiFunctionReference reference = new BiFunctionReference(2, this, ContactsListFragment.class, "onBotClick",
                        "onBotClick(Lcom/garvivel/messenger/bots/model/BotUser;Lcom/garvivel/messenger/contacts/list/ContactAction;)V",
                        0, 5);
                composer.updateRememberedValue(reference);
                botClickRef = reference;
            }

            BiInvokable onBotClick = (BiInvokable) (MethodReference) botClickRef;
            boolean navigateChanged = composer.changedInstance(this);
            Object navigate = composer.rememberedValue();
            if (navigateChanged || navigate == empty) {
                navigate = new ContactsNavigationLambda(this, 0);
                composer.updateRememberedValue(navigate);
            }

            Action onNavigate = (Action) navigate;
            Action onAdd;
            // When adding is disabled, onAdd is null; the empty replace group gives both branches
            // one group each.
            if (state.addEnabled) {
                composer.startReplaceGroup(-149391111);
                boolean addChanged = composer.changedInstance(this);
                Object add = composer.rememberedValue();
                if (addChanged || add == empty) {
                    add = new ContactsNavigationLambda(this, 1);
                    composer.updateRememberedValue(add);
                }

                onAdd = (Action) add;
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-149270677);
                composer.endReplaceGroup();
                onAdd = null;
            }

            ContactsListScreen.content(header, contacts, onContactClick, contactAction, pendingRequests, onRequestClick, onCancelRequest,
                    suggestions, onSuggestionClick, bots, botAction, onBotClick, onNavigate, onAdd,
                    TestTags.tag(modifier, "contacts_list"), composer, 1073774592, 24576);
            // Status of the latest request; it is handed to RequestStatusEffects.handle together
            // with a handler and an error handler built over this fragment.
            RequestStatus requestStatus = (RequestStatus) FlowStates.collectStateValue(this.getViewModel().requestStatus, composer).getValue();
            boolean requestHandlerChanged = composer.changedInstance(this);
            Object requestHandler = composer.rememberedValue();
            if (requestHandlerChanged || requestHandler == empty) {
                requestHandler = new ContactsActionLambda(this, 1);
                composer.updateRememberedValue(requestHandler);
            }

            Function1 onRequestStatus = (Function1) requestHandler;
            boolean requestErrorHandlerChanged = composer.changedInstance(this);
            Object requestErrorHandler = composer.rememberedValue();
            if (requestErrorHandlerChanged || requestErrorHandler == empty) {
                requestErrorHandler = new ContactsActionLambda(this, 2);
                composer.updateRememberedValue(requestErrorHandler);
            }

            RequestStatusEffects.handle(requestStatus, onRequestStatus, (Function1) requestErrorHandler, composer, 0);
            // The State object is kept as well as its value, because the dialog below reads it
            // again to decide loading.
            State cancelStatusState = FlowStates.collectStateValue(this.getViewModel().cancelStatus, composer);
            RequestStatus cancelStatus = (RequestStatus) cancelStatusState.getValue();
            boolean cancelHandlerChanged = composer.changed(cancelDialog);
            Object cancelHandler = composer.rememberedValue();
            if (cancelHandlerChanged || cancelHandler == empty) {
                cancelHandler = new StateUpdater(cancelDialog, 3);
                composer.updateRememberedValue(cancelHandler);
            }

            Function1 onCancelStatus = (Function1) cancelHandler;
            boolean cancelErrorHandlerChanged = composer.changedInstance(this);
            Object cancelErrorHandler = composer.rememberedValue();
            if (cancelErrorHandlerChanged || cancelErrorHandler == empty) {
                cancelErrorHandler = new ContactsActionLambda(this, 3);
                composer.updateRememberedValue(cancelErrorHandler);
            }

            RequestStatusEffects.handle(cancelStatus, onCancelStatus, (Function1) cancelErrorHandler, composer, 0);
            CancelDialogState dialogState = (CancelDialogState) cancelDialog.getValue();
            ItemList sent = ((PartitionedPair) results.getValue()).sent;
            ItemList denied = ((PartitionedPair) results.getValue()).denied;
            // Dialog priority: a visible cancel confirmation wins, then sent results, then denied
            // results; with none of these, only an empty group is emitted.
            if (!ErrorHandler.areEqual(dialogState, CancelDialogState.HIDDEN)) {
                composer.startReplaceGroup(-148195162);
                String name = dialogState.name;
                // True only while the cancel status is RequestPending, so the dialog reflects a
                // cancellation that is still running.
                boolean loading = (RequestStatus) cancelStatusState.getValue() instanceof RequestPending;
                // Rebuilt when the dialog state or the fragment changes, so onConfirm always acts
                // on the entry currently shown.
                boolean confirmChanged = composer.changed(dialogState) | composer.changedInstance(this);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new CancelConfirmLambda(14, dialogState, this);
                    composer.updateRememberedValue(confirm);
                }

                Action onConfirm = (Action) confirm;
                boolean dismissChanged = composer.changed(cancelDialog);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new StateResetLambda(cancelDialog, 5);
                    composer.updateRememberedValue(dismiss);
                }

                // Moves this fragment's change bits 1-3 to bits 13-15 of the callee's flags; its
                // four parameter slots stay zero, so showCancelConfirmDialog compares them itself.
                showCancelConfirmDialog(name, loading, onConfirm, (Action) dismiss, composer, dirty << 12 & 0xE000);
                composer.endReplaceGroup();
            }
            else if (sent.isNotEmpty()) {
                composer.startReplaceGroup(-147558422);
                String title;
                // Exactly one entry gives a title naming it through first().name(); two or more
                // use the plural string with no name.
                if (sent.size == 1) {
                    composer.startReplaceGroup(-147491028);
                    title = ResourceUtils.loadFormattedString(R.string.friend_request_by_name_sent, new Object[]{((StatusHolder) sent.first()).name()}, composer);
                    composer.endReplaceGroup();
                }
                else {
                    title = GroupedStrings.load(-147355217, R.string.friend_request_by_name_sent_many, composer, composer, false);
                }

                String message;
                if (sent.size == 1) {
                    composer.startReplaceGroup(-147196156);
                    message = ResourceUtils.loadFormattedString(R.string.friend_request_by_name_sent_message, new Object[]{((StatusHolder) sent.first()).name()}, composer);
                    composer.endReplaceGroup();
                }
                else {
                    message = GroupedStrings.load(-147052409, R.string.friend_request_by_name_sent_many_message, composer, composer, false);
                }

                // Keyed on both the fragment and the list, so dismissing always acts on the list
                // currently shown.
                boolean dismissChanged = composer.changedInstance(this) | composer.changedInstance(sent);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new CopyListTask(this, sent, 0);
                    composer.updateRememberedValue(dismiss);
                }

                showMessageDialog(title, message, (Action) dismiss,
                        ComposeLambdaFactory.composableLambda(-1165344231, new RequestResultContent(1, sent), composer), composer,
                        dirty << 12 & 0xE000 | 0xC00);
                composer.endReplaceGroup();
            }
            else if (denied.isNotEmpty()) {
                composer.startReplaceGroup(-146523084);
                String title;
                if (denied.size == 1) {
                    composer.startReplaceGroup(-146454264);
                    title = ResourceUtils.loadFormattedString(R.string.friend_request_by_name_denied, new Object[]{((StatusHolder) denied.first()).name()}, composer);
                    composer.endReplaceGroup();
                }
                else {
                    title = GroupedStrings.load(-146314547, R.string.friend_request_by_name_denied_many, composer, composer, false);
                }

                String message;
                if (denied.size == 1) {
                    composer.startReplaceGroup(-146151456);
                    message = ResourceUtils.loadFormattedString(R.string.friend_request_by_name_denied_message, new Object[]{((StatusHolder) denied.first()).name()}, composer);
                    composer.endReplaceGroup();
                }
                else {
                    message = GroupedStrings.load(-146003803, R.string.friend_request_by_name_denied_many_message, composer, composer, false);
                }

                boolean dismissChanged = composer.changedInstance(this) | composer.changedInstance(denied);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new CopyListTask(this, denied, 1);
                    composer.updateRememberedValue(dismiss);
                }

                showMessageDialog(title, message, (Action) dismiss,
                        ComposeLambdaFactory.composableLambda(435821816, new RequestResultContent(0, denied), composer), composer,
                        dirty << 12 & 0xE000 | 0xC00);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-145542864);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        // Normal exit shared by the rendered and skipped paths; the restart lambda passes the
        // original changed value, not dirty.
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new ContactsContentLambda(this, changed, 1));
        }
    }

    /**
     * Activity overload. The check fails when a wrapper already exists for a different activity,
     * that is, when this fragment is attached again to a new activity while keeping its old
     * wrapper.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.contextWrapper;
        StateChecks.checkState(wrapper == null || ComponentManagerHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    /**
     * Context overload. It builds the wrapper and injects the services; both steps do nothing
     * after their first run.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null only on a fresh creation, so the "contacts" screen is logged
        // then and not on restore.
        if (savedInstanceState == null) {
            Telemetry analytics = this.analytics;
            if (analytics == null) {
                // A missing injection ends in an exception, so the logging call is never reached
                // with a null analytics.
                ErrorHandler.throwUninitialized("analytics");
                throw null;
            }
            CatalogItems.logScreen(analytics, "contacts");
            return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call clones the inflater with a new ComponentContextWrapper around it, so views
        // inflated for this fragment get that wrapper as their context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Args3 notify = this.notify;
        if (notify == null) {
            ErrorHandler.throwUninitialized("notify");
            throw null;
        }

        AppNotifier manager = (AppNotifier) notify;
        // Every active notification tagged "contacts" is cancelled by its id once the screen
        // resumes; an empty list cancels nothing.
        ArrayList notifications = manager.findNotificationsByTag("contacts");
        int size = notifications.size();
        int index = 0;
        while (index < size) {
            Object notification = notifications.get(index);
            index++;
            manager.cancelNotification(((StatusBarNotification) notification).getId(), "contacts");
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created for this fragment go through
        // HiltViewModelFactories.
        return HiltViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Informational dialog with a single OK button and custom content; onDismiss is passed as its
     * dismiss callback.
     */
    public final void showMessageDialog(String title, String message, Action onDismiss, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(987706167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }

        if ((changed & 0xC00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }

        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposeWidgets.TitledActionSheet(title, message, InfoIconUtils.getInfoIcon(), 0L,
                    new DialogButton(ResourceUtils.loadString(R.string.ok, composer), false, null, 14), null, onDismiss, null, content, composer,
                    dirty & 0x7E | dirty << 15 & 0x1C00000 | dirty << 18 & 0x70000000, 360);
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new RestartLambda((Object) this, (Object) title, (Object) message, (Object) onDismiss, content, changed, 4));
        }
    }

    /**
     * The first call resolves the lazy value; later calls return that same view model.
     */
    public final ContactsListViewModel getViewModel() {
        return (ContactsListViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Builds the wrapper only once, using the superclass context as its base, so it must run after
     * super.onAttach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ComponentContextWrapper(context, this);
            this.contextSet = ContextFixes.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and contextSet is false; otherwise
        // it hands out the wrapper, building it if needed.
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
}
