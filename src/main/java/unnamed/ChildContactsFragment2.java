/*
 * A Compose fragment that shows the detail screen for one contact of one child. Two view models
 * are resolved lazily: one holds the child and contact ids taken from saved state, and the other
 * is a contacts view model. Content builds three flows once, remembers them in the composer and
 * collects them with the lifecycle: the child record, the child–contact row and the contact info.
 * The screen is drawn only when both the contact row and the contact info are non-null, and
 * onCreate tracks a screen view only on a fresh creation.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.SavedStateHandle;

import kotlin.reflect.KClass;
import formatting.NameFormatter;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Bundle;

import com.garvivel.messenger.parent.model.ParentDatabase;

import kotlin.uuid.Uuid;

public final class ChildContactsFragment2 extends BaseComposeFragment {
    public final LazyViewModel childArgsViewModel$delegate;
    public final LazyViewModel contactsViewModel$delegate;
    /**
     * Both are assigned from outside; each is null-checked where it is used and throws an
     * uninitialized error if it was never set.
     */
    public AnalyticsTracker analytics;
    public ChildrenRepository repository;

    public ChildContactsFragment2() {
        CommonExtensions ownerProducer = new CommonExtensions(this, 3);
        LazyInitializer ownerInitializer = new LazyInitializer(13, ownerProducer);
        StatefulValue ownerLazy = AppUtils.createFactory(LazyMode.NONE, ownerInitializer);
        KClass viewModelClass = KotlinReflection.createKClass(ChildContactArgs.class);
        // The store and extras producers and the factory producer all read the same ownerLazy, so
        // they resolve against one owner.
        StateAccessor storeProducer = new StateAccessor(ownerLazy, 2);
        StateAccessor extrasProducer = new StateAccessor(ownerLazy, 3);
        ExtrasProvider factoryProducer = new ExtrasProvider(this, ownerLazy, 14);
        this.childArgsViewModel$delegate = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        viewModelClass = KotlinReflection.createKClass(ContactsViewModel.class);
        CommonExtensions contactsStoreProducer = new CommonExtensions(this, 0);
        CommonExtensions contactsExtrasProducer = new CommonExtensions(this, 1);
        CommonExtensions contactsFactoryProducer = new CommonExtensions(this, 2);
        this.contactsViewModel$delegate = new LazyViewModel(viewModelClass, contactsStoreProducer, contactsFactoryProducer, contactsExtrasProducer);
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(1625131067);
        // Example: with changed 0 and this fragment unchanged, dirty is 2 and dirty & 3 equals 2,
        // so the body may be skipped; if the fragment changed, dirty is 4, dirty & 3 is 0 and the
        // body runs.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Each rememberedValue call reads the next slot, so the three reads must stay in this
            // order; EMPTY means the slot is new and the flow is built and stored.
            Object childFlow = composer.rememberedValue();
            LazyViewModel argsLazy = this.childArgsViewModel$delegate;
            Object empty = ComposerConstants.EMPTY;
            if (childFlow == empty) {
                ChildrenRepository childrenRepository = this.repository;
                if (childrenRepository == null) {
                    LateinitChecks.throwUninitialized("repository");
                    throw null;
                }
                Flow source = childrenRepository.observeChild(((ChildContactArgs) argsLazy.getValue()).childId);
                FlowWrapper wrapped = new FlowWrapper(source, 12);
                composer.updateRememberedValue(wrapped);
                childFlow = wrapped;
            }
            CollectedState childState = ComposeFlows.collectAsStateWithLifecycle((Flow) childFlow, null, composer, 48);
            Object contactFlow = composer.rememberedValue();
            if (contactFlow == empty) {
                ChildrenRepository childrenRepository = this.repository;
                if (childrenRepository == null) {
                    LateinitChecks.throwUninitialized("repository");
                    throw null;
                }
                Uuid childId = ((ChildContactArgs) argsLazy.getValue()).childId;
                Uuid contactId = ((ChildContactArgs) argsLazy.getValue()).contactId;
                DbOpener dbOpener = childrenRepository.dbOpener;
                // When the database is open, the flow comes from a DAO query with the User and
                // ChildContact table names; otherwise a DeferredContactQuery carrying the opener
                // and both ids is wrapped in a FlowBuilder.
                if (dbOpener.initialized) {
                    ChildContactDao dao = ((ParentDatabase) dbOpener.database()).childContactDao();
                    contactFlow = RoomFlows.createFlow(dao.database, true, new String[]{"User", "ChildContact"}, new DaoQuery(childId, contactId, 6, dao));
                } else {
                    DeferredContactQuery query = new DeferredContactQuery(dbOpener, null, childId, contactId, 0);
                    contactFlow = new FlowBuilder(11, query);
                }
                composer.updateRememberedValue(contactFlow);
            }
            ChildContactDetail contact = (ChildContactDetail) ComposeFlows.collectAsStateWithLifecycle((Flow) contactFlow, null, composer, 48).getValue();
            Object contactInfoFlow = composer.rememberedValue();
            if (contactInfoFlow == empty) {
                // Contact info comes from the contacts view model's repository, not from the
                // children repository, and is collected as a StateStream.
                ContactsViewModel viewModel = (ContactsViewModel) this.contactsViewModel$delegate.getValue();
                Uuid contactId = ((ChildContactArgs) argsLazy.getValue()).contactId;
                contactInfoFlow = viewModel.contactRepository.observeContact(contactId);
                composer.updateRememberedValue(contactInfoFlow);
            }
            ContactInfo contactInfo = (ContactInfo) ComposeFlows.collectStateFlowWithLifecycle((StateStream) contactInfoFlow, null, composer, 48).getValue();
            // While either value is null nothing is drawn; the else branch opens its own empty
            // replace group so each branch keeps a distinct group.
            if (contact != null && contactInfo != null) {
                composer.startReplaceGroup(1408804629);
                ChildInfo child = (ChildInfo) childState.getValue();
                // A null child record gives an empty name rather than hiding the screen.
                String childName = child != null ? NameFormatter.format(child.name) : "";
                composer.startReplaceGroup(905126560);
                composer.startReplaceGroup(820735881);
                ThemeProvider.current(composer);
                float horizontal = Dimens.horizontalPadding(composer);
                float vertical = Dimens.verticalPadding(composer);
                Modifier modifier = ModifierExtensions.padding(Modifier.Companion, horizontal, vertical);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                ContactDetailScreen.show(childName, contact, contactInfo, modifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1409067943);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means nothing here needs a restart; otherwise Content can rerun with the
        // same changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda5(this, changed, 17));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment is being restored, so tracking happens only on a
        // fresh creation.
        if (savedInstanceState == null) {
            AnalyticsTracker tracker = this.analytics;
            if (tracker != null) {
                AnchorTypes.trackScreen(tracker, "profile/children/detail/contacts/detail");
            } else {
                LateinitChecks.throwUninitialized("analytics");
                throw null;
            }
        }
    }

    /**
     * Both ids are read once from the SavedStateHandle when this view model is built and stay
     * fixed afterwards.
     */
    public static final class ChildContactArgs extends BaseViewModel {
        public final Uuid childId;
        public final Uuid contactId;

        public ChildContactArgs(SavedStateHandle savedStateHandle) {
            super();
            this.childId = (Uuid) WorkScheduler.getRequired(savedStateHandle, ChatMembership.CHILD_UUID_ARG);
            this.contactId = (Uuid) WorkScheduler.getRequired(savedStateHandle, ContactArgs.CONTACT_UUID_ARG);
        }
    }
}
