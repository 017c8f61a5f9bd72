/*
 * Hosts a chat participants screen as a Compose fragment that gets its dependencies through a Hilt
 * component. Attaching wraps the host context once and then injects the analytics tracker and
 * avatar loader, which onCreate relies on when it logs the screen event. Content collects the
 * chat's members and details plus the current user, and returns early until all three exist. It
 * then draws the participant list, an invite dialog for the selected member and a floating button
 * for the chat admin. The selected member's id lives in one saved MutableState shared by the list,
 * the dialog and the error handler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponent;
import kotlin.reflect.KClass;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class ChatFragment extends BaseComposeFragment implements EventSink {
    /**
     * True once initContext found a valid parent context; with it set, getContext keeps returning
     * the wrapper even when super.getContext gives null.
     */
    public boolean hasParentContext;
    /**
     * Created lazily under componentLock; volatile so the unlocked first null check in
     * generatedComponent sees a fully built holder.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock;
    /**
     * Guards injectIfNeeded so the fields are filled once, although both onAttach overloads call
     * it.
     */
    public boolean injected;
    public AnalyticsTracker analytics;
    public ResourceHolder avatarLoader;
    /**
     * Wrapper around the parent context, built once by initContext and handed out by getContext.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Resolves the AvatarsViewModel on first getValue; its members and chat flows feed Content.
     */
    public final LazyViewModel avatarsViewModelProvider;
    /**
     * Resolves the FriendRequestHandler, whose requestState drives the error handlers and the
     * invite dialog's loading flag.
     */
    public final LazyViewModel chatViewModelProvider;

    public ChatFragment() {
        this.hasParentContext = false;
        this.componentLock = new Object();
        this.injected = false;
        // Each view model gets its own owner supplier, with index 0 or 1; the store, extras and
        // factory lambdas below share one lazy owner, so all three resolve against the same owner.
        IndexedValueSupplier chatOwner = new IndexedValueSupplier(this, 0);
        ProducerLambda chatOwnerLambda = new ProducerLambda(9, chatOwner);
        // NONE adds no locking around the first creation of each lazy owner.
        kotlin.LazyThreadSafetyMode mode = LazyMode.NONE;
        LazyValue chatOwnerLazy = AppUtils.createFactory(mode, chatOwnerLambda);
        KClass chatClass = KotlinReflection.createKClass(FriendRequestHandler.class);
        ViewModelStoreLambda chatStore = new ViewModelStoreLambda(chatOwnerLazy, 24);
        ViewModelStoreLambda chatExtras = new ViewModelStoreLambda(chatOwnerLazy, 25);
        ViewModelFactoryLambda chatFactory = new ViewModelFactoryLambda(this, chatOwnerLazy, 1);
        // Nothing is created yet; the view model is looked up, or built through chatFactory, on
        // the first getValue.
        this.chatViewModelProvider = new LazyViewModel(chatClass, chatStore, chatFactory, chatExtras);
        IndexedValueSupplier avatarsOwner = new IndexedValueSupplier(this, 1);
        LazyValue avatarsOwnerLazy = AppUtils.createFactory(mode, new ProducerLambda(10, avatarsOwner));
        KClass avatarsClass = KotlinReflection.createKClass(AvatarsViewModel.class);
        ViewModelStoreLambda avatarsStore = new ViewModelStoreLambda(avatarsOwnerLazy, 26);
        ViewModelStoreLambda avatarsExtras = new ViewModelStoreLambda(avatarsOwnerLazy, 27);
        ViewModelFactoryLambda avatarsFactory = new ViewModelFactoryLambda(this, avatarsOwnerLazy, 0);
        this.avatarsViewModelProvider = new LazyViewModel(avatarsClass, avatarsStore, avatarsFactory, avatarsExtras);
    }

    /**
     * Runs at most once per instance: it reads the singleton component off this fragment's
     * generated component and pulls both dependencies from its providers.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the providers are called, so a second attach skips injection;
            // if a provider throws, the flag stays set and the fields stay null.
            this.injected = true;
            ServiceContainer component = ((FragmentComponentImpl) (GeneratedComponent) this.generatedComponent()).singletonComponent;
            this.analytics = (AnalyticsTracker) component.analyticsProvider.get();
            this.avatarLoader = (ResourceHolder) component.resourceHolder.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) only marks the super call as made.
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentContext;
        // A fragment attached again to an activity other than the one its existing wrapper holds
        // fails here; the first attach passes because the wrapper is still null.
        Checks.checkArgument(wrapper == null || ComponentManagerHolder.unwrapActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created first, then injection runs.
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, minus the same-activity check.
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh creation, so the event is logged once and not again when the
        // fragment is restored from saved state.
        if (bundle == null) {
            AnalyticsTracker tracker = this.analytics;
            if (tracker == null) {
                // analytics is set only by injectIfNeeded; the throw null that follows ensures the
                // method never continues without a tracker.
                KotlinChecks.throwMissing("analytics");
                throw null;
            }
            CatalogItems.trackEvent(tracker, "chat/participants");
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see the component wrapper as their context,
        // not the plain host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested from this fragment use a factory that wraps the default one.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the holder exists, and
        // the locked recheck stops two threads from each creating one.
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


    public final void initContext() {
        // Builds the wrapper once; later calls keep the first wrapper even if the parent context
        // changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            // Records whether the parent was valid when the wrapper was made; getContext reads
            // this flag.
            this.hasParentContext = ContextUtils.isValid(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no parent context and none ever valid, this returns null like a
        // plain fragment; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        } else {
            this.initContext();
            return this.componentContext;
        }
    }

    /** The error snackbar of this screen (Kotlin's Fragment.errorSnackbar). */
    public final ErrorSnackbar errorSnackbar() {
        return ErrorSnackbarsKt.getErrorSnackbar(this);
    }

    @Override
    public final void Content(int changed, Composer composer) {
        // The restart group lets Compose rerun just this function; every exit path below ends it
        // and registers a retry lambda.
        composer.startRestartGroup(1352435390);
        // Merges whether this fragment instance changed into the caller's change bits: 4 marks it
        // changed, 2 marks it the same.
        int i = (composer.changedInstance(this) ? 4 : 2) | changed;
        // When the low bits read 2 (nothing changed) and skipping is allowed, the body is skipped
        // through skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            LazyViewModel avatarsViewModel = this.avatarsViewModelProvider;
            // Both flows start from null, which is what the early returns below test for.
            State chatState = FlowCollectors.collectState(((AvatarsViewModel) avatarsViewModel.getValue()).members, null, composer, 48);
            State avatarsState = FlowCollectors.collectState(((AvatarsViewModel) avatarsViewModel.getValue()).chat, null, composer, 48);
            State accountState = PreviewFixtures.rememberDefaultUser(composer);
            ChatMembers value = (ChatMembers) chatState.getValue();
            // Until members arrive nothing is drawn: the group is closed and retry kind 0 is
            // registered, so a later recomposition runs Content again.
            if (value == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RetryLambda(this, changed, 0));
                }

                return;
            }

            ChatInfo2 value1 = (ChatInfo2) avatarsState.getValue();
            // Same early exit while the chat details are still null, with retry kind 2.
            if (value1 == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RetryLambda(this, changed, 2));
                }

                return;
            }

            CallerIdentity value2 = (CallerIdentity) accountState.getValue();
            // Same early exit while no current user is known, with retry kind 3.
            if (value2 == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RetryLambda(this, changed, 3));
                }

                return;
            }
            Uuid accountId = value2.uuid;
            State chatInfoState = FlowCollectors.observeState(((FriendRequestHandler) this.chatViewModelProvider.getValue()).requestState, composer);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Resources resources = (Resources) composer.consume(AndroidLocals.localResources);
            // The empty sentinel marks the first composition, so the initializer for the saved
            // selection is created only once.
            Object selectionInit = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (selectionInit == empty) {
                selectionInit = new SnackbarAction(5);
                composer.updateRememberedValue(selectionInit);
            }

            // Holds the selected participant's Uuid or null; the list sets it, the dialog clears
            // it and the lookup below reads it.
            MutableState selected = (MutableState) ItemHelpers.rememberSaved(MutableState.class, (Function0) selectionInit, composer, 48);
            RequestState value3 = (RequestState) chatInfoState.getValue();
            // The error handler captures selected, this fragment and resources, so it is rebuilt
            // when any of them changes.
            boolean z = composer.changed(selected) | composer.changedInstance(this) | composer.changedInstance(resources);
            Object o1 = composer.rememberedValue();
            if (z || o1 == empty) {
                o1 = new ErrorDispatchLambda(selected, this, 5, resources);
                composer.updateRememberedValue(o1);
            }

            Function1 yt = (Function1) o1;
            ErrorSnackbar snackbar = this.errorSnackbar();
            boolean i2 = composer.changedInstance(snackbar);
            Object o2 = composer.rememberedValue();
            if (i2 || o2 == empty) {
                // Bound reference to showError on the current snackbar, rebuilt whenever
                // errorSnackbar returns a different instance.
                o2 = new DispatchFunction7(1, snackbar, ErrorSnackbar.class, "showError", "showError(Lcom/garvivel/messenger/webservices/ApiResult$Error;)V", 0, 11);
                composer.updateRememberedValue(o2);
            }

            // Hands the request state to two handlers: the one built above with the selection, and
            // the snackbar's showError.
            CommonUtilsKt.bindEffectPair(value3, (Function1) yt, (Function1) (FunctionReference) o2, composer, 0);
            MeasurePolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            long l = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing the high half into the low half; for
            // example 0x0000000100000002 becomes 3.
            int i4 = (int) (l ^ l >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier z1 = Modifiers.NONE;
            Modifier c = ModifierMaterializer.materialize(composer, z1);
            UiNodes.companion.getClass();
            composer.startNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused and only updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            NodeUpdates.set(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
            NodeUpdates.set(MultiRoleNodeFactory.SET_LOCALS, composer, locals);
            Integer integer = i4;
            NodeUpdates.set(MultiRoleNodeFactory.SET_KEY_HASH, composer, integer);
            NodeUpdates.reconcile(composer);
            NodeUpdates.set(MultiRoleNodeFactory.SET_MODIFIER, composer, c);
            // Falls back to a dash when no title can be derived from the chat details, context and
            // account id.
            String title = ChatTitles.titleFor(value1, context, accountId);
            if (title == null) {
                title = "-";
            }

            ResponsiveDimens v = ResponsiveDimensProvider.current(composer);
            // The empty replace groups keep the group layout stable; the second one reads the
            // phone gutter used as padding for the screen.
            composer.startReplaceGroup(-1698062354);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698061215);
            v.getClass();
            float b1 = ResponsiveDimens.getPhoneGutter(composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698058194);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698055954);
            composer.endReplaceGroup();
            // Only the second padding value is non-zero, and it is set to the gutter.
            Modifier c3 = PaddingCalculator.padding(z1, 0.0F, b1, 0.0F, 0.0F);
            ComposableLambdaBody oic1 = new ComposableLambdaBody(5, this);
            boolean i5 = composer.changedInstance(this);
            Object o3 = composer.rememberedValue();
            // Rebuilt only when this fragment instance changes.
            if (i5 || o3 == empty) {
                o3 = new CoroutineTask2(1, this);
                composer.updateRememberedValue(o3);
            }

            Function1 yt1 = (Function1) o3;
            boolean g = composer.changed(selected);
            Object o4 = composer.rememberedValue();
            if (g || o4 == empty) {
                o4 = new SelectionSetter(selected, 2);
                composer.updateRememberedValue(o4);
            }

            // Shows the participant list; its last handler writes the tapped member's id into
            // selected.
            ParticipantsScreen.show(title, value, oic1, yt1, (Function1) o4, c3, composer, 0);
            Uuid value4 = (Uuid) selected.getValue();
            ChatMember participant;
            // Look up the selected participant: the owner first, then each member list in turn.
            if (value4 != null) {
                participant = value.admin;
                // A null owner compares as a null id, which never equals the non-null selection,
                // so the search moves on to the contacts.
                if (!KotlinChecks.equal(participant != null ? participant.id() : null, value4)) {
                    ItemList c4 = value.contacts;
                    Object[] items = c4.items;
                    int count = c4.size;
                    int index = 0;
                    Object match;
                    // Linear scan of contacts; match ends up null once the index passes size, so a
                    // size of 0 gives null at once.
                    while (true) {
                        if (index >= count) {
                            match = null;
                            break;
                        }
                        match = items[index];
                        if (KotlinChecks.equal(((ChatMember) match).id(), value4)) {
                            break;
                        }
                        index++;
                    }

                    participant = (ChatMember) match;
                    if (participant == null) {
                        // Searched only when no contact matched; an id found nowhere leaves
                        // participant null, and no dialog is shown.
                        ItemList d = value.others;
                        Object[] otherItems = d.items;
                        int otherCount = d.size;
                        int otherIndex = 0;
                        while (true) {
                            Object otherMatch;
                            if (otherIndex < otherCount) {
                                otherMatch = otherItems[otherIndex];
                                if (!KotlinChecks.equal(((ChatMember) otherMatch).id(), value4)) {
                                    otherIndex++;
                                    continue;
                                }
                            } else {
                                otherMatch = null;
                            }
                            participant = (ChatMember) otherMatch;
                            break;
                        }
                    }
                }
            } else {
                participant = null;
            }

            if (participant != null) {
                // Separate replace-group keys for the shown and hidden dialog keep Compose from
                // mixing their slots.
                composer.startReplaceGroup(-1647532284);
                String s1 = participant.displayName();
                Gender d = participant.user.gender;
                ResourceHolder avatarLoader1 = this.avatarLoader;
                // avatarLoader comes from injection; when it is null this throws instead of
                // drawing the dialog.
                if (avatarLoader1 == null) {
                    KotlinChecks.throwMissing("xavatars");
                    throw null;
                }

                // Avatar of the selected member, read from the loader's cache by id and starting
                // as null.
                State avatarState = FlowCollectors.collectState(avatarLoader1.cache.observe(participant.id()), null, composer, 48);
                Gender gender = ChildMapperKt.toEntity(value2.gender);
                Object u = chatInfoState.getValue();
                // The dialog shows loading while the request state is Loading.
                boolean z2 = ((RequestState) u) instanceof Loading;
                // The confirm action captures the participant, so it is rebuilt when the selection
                // resolves to another member.
                boolean z3 = composer.changedInstance(this) | composer.changed(participant);
                Object o5 = composer.rememberedValue();
                if (z3 || o5 == empty) {
                    o5 = new DispatchTask(23, this, participant);
                    composer.updateRememberedValue(o5);
                }

                Function0 wt = (Function0) o5;
                boolean g1 = composer.changed(selected);
                Object o6 = composer.rememberedValue();
                if (g1 || o6 == empty) {
                    // Dismiss clears the selection, which hides the dialog on the next
                    // composition.
                    o6 = new SelectionClearer(selected, 4);
                    composer.updateRememberedValue(o6);
                }

                InviteUi.inviteDialog(s1, d, avatarState, gender, z2, wt, (Function0) o6, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1646880726);
                composer.endReplaceGroup();
            }

            // The floating button appears only when the chat's admin id equals the current
            // account's id.
            if (KotlinChecks.equal(value1.details.adminId, accountId)) {
                composer.startReplaceGroup(778161399);
                boolean z2 = composer.changedInstance(this) | composer.changed(value1);
                Object o5 = composer.rememberedValue();
                if (z2 || o5 == empty) {
                    // The action captures the chat details and is rebuilt when they change.
                    o5 = new DispatchTask(24, this, value1);
                    composer.updateRememberedValue(o5);
                }

                Function0 wt = (Function0) o5;
                Alignment corner = Alignments.CORNER;
                // Aligned to a corner of the box and inset by 20 on every side.
                FloatingButtons.show(wt, PaddingCalculator.paddingAll(BoxScopes.INSTANCE.align(z1, corner), 20.0F), null, 0L, 0L, null, FabContent.icon, composer, 12582912);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1646370838);
                composer.endReplaceGroup();
            }

            // Closes the box node started above, before the restart group ends.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // On the normal exit, retry kind 1 is registered so Compose can run Content again with the
        // same change bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RetryLambda(this, changed, 1));
        }
    }
}
