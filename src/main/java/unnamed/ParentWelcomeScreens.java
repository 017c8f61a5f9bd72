/*
 * Compose screens for a parent welcome flow, plus two byte helpers. ParentWelcomeScreen lays out a
 * column with two 128-sized gender images, a header slot styled as bodyLarge and a primary
 * continue button. ParentWelcomeRoute resolves a ParentWelcomeViewModel from the current
 * ViewModelStoreOwner and hands off to ParentWelcomeBody, which picks single- or multi-parent
 * texts and shows WelcomeSheets.ContinueSheet. ContactsShareSection turns each parent's known
 * contact ids into a list of names with a formatted confirmation message and shows
 * WelcomeSheets.ConfirmCancelDialog. Each composable packs its arguments into change flags of 3
 * bits per argument, can skip its body when none changed, and registers a recomposer that holds
 * its arguments.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import kotlin.uuid.Uuid;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ParentWelcomeScreens {

    public static final CachedComposable defaultContent;

    static {
        defaultContent = new CachedComposable(
                new LambdaCacheBuilder(26),
                false,
                -715494391
        );
        new CachedComposable(
                new LambdaCacheBuilder(27),
                false,
                -1317018063
        );
        new CachedComposable(
                new SwitchedContentLambda(3),
                false,
                -685525242
        );
        new CachedComposable(
                new LambdaCacheBuilder(28),
                false,
                -325301164
        );
        new CachedComposable(
                new SwitchedContentLambda(4),
                false,
                531851625
        );
    }

    /**
     * The changed argument holds 3 bits per argument starting at bit 1, in the order
     * headerContent, bodyContent, continueHandler, modifier. A zero slot means the argument is
     * compared here. Within each slot, 4, 32, 256 and 2048 mark the argument as changed, and 2,
     * 16, 128 and 1024 mark it as unchanged.
     */
    public static final void ParentWelcomeScreen(
            int changed,
            CachedComposable headerContent,
            CachedComposable bodyContent,
            Function0 continueHandler,
            Composer composer,
            Modifier modifier
    ) {
        composer.startRestartGroup(371927524);

        int flags = changed;
        // Only slots the caller left at zero are filled in, so a caller that already knows the
        // state of an argument saves the comparison; changedInstance compares by identity and
        // changed by equality.
        if ((changed & 6) == 0) {
            flags |= composer.changedInstance(headerContent) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(bodyContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(continueHandler) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(modifier) ? 2048 : 1024;
        }

        // The mask keeps bit 0 plus the low bit of each slot. When all four arguments are
        // unchanged it reads 2+16+128+1024 = 1170, so shouldExecute is told nothing changed, and
        // unless bit 0 is set the whole layout is skipped through skipToGroupEnd.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Modifier columnMod = InvokeLifecycleEvent.fillMaxSize(modifier, 1.0f);
            Alignment.Horizontal alignHorizontalParam = DimensionTokens.columnAlignment;
            MeasurePolicy align = AlignmentFactory.columnPolicy(SpacingArrangements.columnArrangement, alignHorizontalParam, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its two halves. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ModifierFactory.materialize(composer, columnMod);
            Layout2.factory.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first composition (inserting) the layout node is created from ComposeUiNode's
            // constructor; on later passes the existing node is reused and only updated by the
            // calls below.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            ComposeLocalProvider.updateNode(setMeasurePolicy, composer, align);
            Function2 setLocalMap = ComposeNodes.setLocalMap;
            ComposeLocalProvider.updateNode(setLocalMap, composer, localMap);
            Integer n = hash;
            Function2 setKeyHash = ComposeNodes.setKeyHash;
            ComposeLocalProvider.updateNode(setKeyHash, composer, n);
            ComposeLocalProvider.commitNode(composer);
            Function2 setModifier = ComposeNodes.setModifier;
            ComposeLocalProvider.updateNode(setModifier, composer, composed);
            Modifier scope = Modifier.Companion;
            // Spacers weighted 3.0f here and 7.0f at the bottom share the column's leftover height
            // 3:7. For example, 1000 spare pixels put 300 above and 700 below, so the images,
            // header and button sit above the middle.
            Spacers.spacer(composer, WeightModifiers.weight(3.0f, scope, true));
            Modifier m = PaddingCalculator.paddingSymmetric(scope, 0.0f, 8.0f, 1);
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(SpacingArrangements.rowArrangement, DimensionTokens.rowAlignment, composer, 0);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = ModifierFactory.materialize(composer, m);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLocalProvider.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposeLocalProvider.updateNode(setLocalMap, composer, rowLocalMap);
            ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer);
            ComposeLocalProvider.updateNode(setModifier, composer, rowComposed);
            // Two images, each sized 128.0f, sit side by side in the row: Gender.Boy first, then
            // Gender.Girl.
            Option boyOption = new Option(null, Gender.Boy, false);
            Modifier modContentMod = InvokeLifecycleEvent.size(scope, 128.0f);
            ImageContent.AsyncImageContent(boyOption, modContentMod, null, null, false, composer, 48, 28);
            ImageContent.AsyncImageContent(new Option(null, Gender.Girl, false), InvokeLifecycleEvent.size(scope, 128.0f), null, null, false, composer, 48, 28);
            // Closes the row only; the column stays open until the endNode after the bottom
            // spacer.
            composer.endNode();
            // headerContent is drawn through HeaderSlot with TextStyleLocal set to a copy of the
            // theme typography's bodyLarge, so text inside it picks up that style unless it sets
            // its own.
            LocalProviders.provide(
                    TextStyleLocal.current.provides(TextStyles.copyStyle(((MaterialTheme.Values) composer.consume(ThemeLocals.theme)).getTypography().getBodyLarge(), 0L, 0L, null, null, null, 0L, null, 0L, null, 16744447)),
                    ComposeLambdaFactory.rememberLambda(
                            -181882386,
                            new HeaderSlot(headerContent, 0), composer
                    ), composer, 56
            );
            // primaryButton receives continueHandler and bodyContent, placed under the header with
            // 8.0f of padding from paddingEach.
            ActionButtons.primaryButton(continueHandler, PaddingCalculator.paddingEach(scope, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, null, bodyContent, composer, 60);
            Spacers.spacer(composer, WeightModifiers.weight(7.0f, scope, true));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null restart scope gets a ScreenRecomposer built from the same arguments and the
        // caller's original changed value, not the flags computed above.
        ScopeUpdateScope updateTracker = composer.endRestartGroup();
        if (updateTracker != null) {
            updateTracker.updateScope(new ScreenRecomposer(headerContent, bodyContent, continueHandler, modifier, changed));
        }
    }

    public static final void ParentWelcomeRoute(
            ItemList parents,
            ItemList knownContacts,
            Function0 messageHandler,
            Modifier modifier,
            Composer composer,
            int i2
    ) {
        composer.startRestartGroup(-311133602);

        // Every argument is compared here whatever i2 holds; i2 is only ORed in. Only i2 can set
        // bit 0, because each compared term is even, so only i2 can force execution.
        int flags = (composer.changed(parents) ? 4 : 2)
                | i2
                | (composer.changed(knownContacts) ? 32 : 16)
                | (composer.changedInstance(messageHandler) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);

        // This is the same 1170 test as ParentWelcomeScreen, over parents, knownContacts,
        // messageHandler and modifier.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // load view model
            ViewModelStoreOwner owner = ViewModelOwners.current(composer);
            if (owner == null) {
                Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            FactoryProvider viewModelFactory = ViewModelFactories.create(OwnerDefaults.defaultFactory(owner), composer);
            ExtrasBundle extras = OwnerDefaults.defaultExtras(owner);
            // The view model is looked up by its KClass for this owner, using the owner's default
            // factory and default extras.
            ParentWelcomeViewModel vm = (ParentWelcomeViewModel) ViewModelResolver.resolve(
                    KotlinReflection.createKClass(ParentWelcomeViewModel.class),
                    owner,
                    viewModelFactory,
                    extras,
                    composer
            );
            // Shifting left by 3 moves each slot up one position, because vm takes slot 0 in
            // ParentWelcomeBody. The & 0xfff0 drops bit 0 and leaves vm's slot at zero so the body
            // compares it itself. For example, parents marked unchanged (2) arrive as 16.
            ParentWelcomeBody(vm, parents, knownContacts, messageHandler, modifier, composer, flags << 3 & 0xfff0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateTracker = composer.endRestartGroup();
        if (updateTracker != null) {
            updateTracker.updateScope(new RouteRecomposer(parents, knownContacts, messageHandler, modifier, i2, 1));
        }
    }

    /**
     * i2 slot 0 is vm; slots 1-4 are parents, knownContacts, messageHandler and modifier, which
     * ParentWelcomeRoute fills by shifting its own flags.
     */
    public static final void ParentWelcomeBody(
            ParentWelcomeViewModel vm,
            ItemList parents,
            ItemList knownContacts,
            Function0 messageHandler,
            Modifier modifier,
            Composer composer,
            int i2
    ) {
        composer.startRestartGroup(-83212334);
        int changedFlag = i2;

        // When the caller set vm's top slot bit (8), vm is compared by identity with
        // changedInstance; otherwise it is compared by equality with changed.
        if ((i2 & 6) == 0) {
            changedFlag |= ((i2 & 8) == 0 ? composer.changed(vm) : composer.changedInstance(vm)) ? 4 : 2;
        }
        if ((i2 & 0x30) == 0) {
            changedFlag |= composer.changed(parents) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            changedFlag |= composer.changed(knownContacts) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            changedFlag |= composer.changedInstance(messageHandler) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            changedFlag |= composer.changed(modifier) ? 16384 : 8192;
        }

        int finalFlags = changedFlag;
        // Five unchanged slots read 2+16+128+1024+8192 = 9362 under mask 0x2493, and the body is
        // then skipped unless bit 0 is set.
        if (composer.shouldExecute((finalFlags & 0x2493) != 9362, finalFlags & 1)) {
            CallTracker tracker = new CallTracker();
            Object stateFactory = composer.rememberedValue();
            EmptyMarker empty = EmptySlot.marker;
            // rememberedValue returns EmptySlot.marker on the first composition. Only then is a
            // StateFactory created and stored, so later passes reuse the same one.
            if (stateFactory == empty) {
                stateFactory = new StateFactory(6);
                composer.updateRememberedValue(stateFactory);
            }
            // tracker.element holds the remembered Controller. ScopedAction and RefAction receive
            // the tracker, and the confirm flag below reads selectedIndex from it.
            tracker.element = ComposeHelpers.rememberState(Controller.class, (Function0) stateFactory, composer, 48);
            ObservedState uiState = StateCollectors.collectStateValue(vm.state, composer);
            ScopeRef scope = ScopeProviders.rememberScope(composer);
            ScreenEvent holder = (ScreenEvent) uiState.getValue();
            // messageHandler's slot reads 2048 only when it was marked changed. In that case, or
            // on the first pass, the CallbackAdapter is rebuilt so the remembered key wraps the
            // current handler.
            boolean messageHandlerChanged = ((finalFlags & 0x1c00) == 2048);
            Object key = composer.rememberedValue();
            if (messageHandlerChanged || key == empty) {
                key = new CallbackAdapter(3, messageHandler);
                composer.updateRememberedValue(key);
            }

            // observeState receives the current ScreenEvent from vm.state, the remembered callback
            // around messageHandler, and a ScopedAction over the remembered scope and the tracker.
            SharedUtils.observeState(holder, (Function1) key, new ScopedAction(scope, tracker), composer, 0);
            // The single-parent texts are used only when parents holds exactly one entry. With
            // zero or several entries the generic resources are used; for example, two parents
            // give parent_welcome_share_contacts_parents_title.
            boolean singleParent = parents.size == 1;
            ChildEntry childForName = singleParent ? (ChildEntry) parents.get(0) : null;
            String title = null;
            if (childForName != null) {
                ChildData data = childForName.data;
                composer.startReplaceGroup(1637353125);
                Gender gender = data.gender;
                String text = StringResource.get(R.string.msg_parent_welcome_share_contacts_parents_title_single, composer);
                long[] emptyGroup = ScatterTables.emptyGroup;
                ItemRegistry registry = new ItemRegistry();
                // The single title is formatted with a name placeholder and a gender placeholder,
                // and GenderFormats.toKey turns the gender into its key first.
                registry.put("name", data.name);
                registry.put("gender", GenderFormats.toKey(gender));

                title = MessageFormats.format(text, registry, composer);
                composer.endReplaceGroup();
            } else {
                title = LogUtils.groupedString(
                        1637358582,
                        R.string.parent_welcome_share_contacts_parents_title,
                        composer,
                        composer,
                        false
                );
            }

            String topBarText = null;
            if (childForName != null) {
                composer.startReplaceGroup(1637362482);
                // The single-parent message receives only the child's name as its one format
                // argument; gender is not used here.
                topBarText = StringResource.format(R.string.parent_welcome_share_contacts_parents_message_single,
                        new Object[]{childForName.data.name},
                        composer
                );

                composer.endReplaceGroup();
            } else {
                topBarText = LogUtils.groupedString(
                        1637366360,
                        R.string.parent_welcome_share_contacts_parents_message,
                        composer,
                        composer,
                        false
                );
            }

            // DismissAction depends on no argument, so it is created once on the first pass and
            // then reused from the remembered slot.
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new DismissAction(1);
                composer.updateRememberedValue(dismissAction);
            }

            Function1 savedDialogResult = (Function1) dismissAction;
            // The continue action is enabled only while the Controller's selectedIndex() is
            // non-zero; an index of 0 gives false.
            boolean confirmButtonEnabled = ((Controller) tracker.element).selectedIndex() != 0;
            String contentDescription = topBarText;
            String modalTitle = title;
            // The last argument moves this body's flags into ContinueSheet's slots. << 3 & 0x380
            // sends parents (slot 1) to slot 2, and << 3 & 0x1c00 sends knownContacts (slot 2) to
            // slot 3. 0x6000 sets savedDialogResult's slot 4 without comparing it. << 6 & 0x70000
            // sends messageHandler (slot 3) to slot 5, and << 12 & 0xe000000 sends modifier (slot
            // 4) to slot 8.
            WelcomeSheets.ContinueSheet(
                    modalTitle,
                    contentDescription,
                    parents,
                    knownContacts,
                    savedDialogResult,
                    messageHandler,
                    confirmButtonEnabled,
                    new RefAction(tracker, 7),
                    modifier,
                    false,
                    ComposeLambdaFactory.rememberLambda(841041275, new TitleContent(uiState, parents, 0), composer),
                    ComposeLambdaFactory.rememberLambda(-243104353, new ActionsContent(uiState, parents, 3, knownContacts, vm), composer),
                    composer,
                    changedFlag << 3 & 0x1c00 | (changedFlag << 3 & 0x380) | 0x6000 | changedFlag << 6 & 0x70000 | changedFlag << 12 & 0xe000000
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateTracker = composer.endRestartGroup();
        if (updateTracker != null) {
            updateTracker.updateScope(new BodyRecomposer(vm, parents, knownContacts, messageHandler, modifier, i2, 8));
        }
    }

    /**
     * flags slots 0-6 are parents, knownContacts, knownContactIdentifiers, confirmHandler,
     * cancelHandler, modifier and showTopDivider. parents holds ChildEntry items, knownContacts
     * holds KnownContact items, and knownContactIdentifiers maps a child id to a map whose keys
     * are contact Uuids.
     */
    public static final void ContactsShareSection(
            ItemList parents,
            ItemList knownContacts,
            ItemRegistry knownContactIdentifiers,
            Function0 confirmHandler,
            Function0 cancelHandler,
            Modifier modifier,
            boolean showTopDivider,
            Composer composer,
            final int flags
    ) {
        final Modifier modifierOrPlaceholder;
        composer.startRestartGroup(-795448855);

        int changedFlags = flags;
        if ((flags & 6) == 0) {
            changedFlags |= composer.changed(parents) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            changedFlags |= composer.changed(knownContacts) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // The 0x200 bit is the top bit of knownContactIdentifiers' slot. When it is set the
            // map is compared by identity; otherwise it is compared by equality.
            changedFlags |= ((flags & 0x200) == 0 ? composer.changed(knownContactIdentifiers) : composer.changedInstance(knownContactIdentifiers)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changedFlags |= composer.changedInstance(confirmHandler) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            changedFlags |= composer.changedInstance(cancelHandler) ? 16384 : 8192;
        }
        // 0x30000 fills the modifier slot without comparing modifier, which the body never reads;
        // the box below uses Modifier.Companion instead.
        int finalChangedFlags = changedFlags | 0x30000;
        if ((0x180000 & flags) == 0) {
            finalChangedFlags |= composer.changed(showTopDivider) ? 1048576 : 524288;
        }

        // Seven unchanged slots read 599186 (0x92492) under mask 0x92493. The modifier slot always
        // matches its part through 0x30000, so only the other six arguments or bit 0 can cause a
        // rerun.
        if (composer.shouldExecute((0x92493 & finalChangedFlags) != 599186, finalChangedFlags & 1)) {
            Context context = (Context) composer.consume(ResourcesKey.localContext);
            boolean selectedChanged = (finalChangedFlags & 0xe) == 4;
            boolean knownChanged = (finalChangedFlags & 0x70) == 32;
            // Each argument counts as changed only when its slot reads the changed value (4, 32 or
            // 256). knownContactIdentifiers also counts when its identity bit 0x200 is set and an
            // equality check reports a change.
            boolean identifiersChanged = (finalChangedFlags & 0x380) == 256 || (finalChangedFlags & 0x200) != 0 && composer.changed(knownContactIdentifiers);
            Object cached = composer.rememberedValue();

            // The confirmation texts are rebuilt only when parents, knownContacts or
            // knownContactIdentifiers change.
            if (selectedChanged || knownChanged || identifiersChanged || cached == EmptySlot.marker) {
                // Known contacts are indexed by id so that each parent's contact Uuids below can
                // be resolved to names.
                ItemRegistry knownContactById = new ItemRegistry(knownContacts.size);
                Object[] contacts = knownContacts.content;
                int contactCount = knownContacts.size;
                for (int i = 0; i < contactCount; i++) {
                    Object entry = contacts[i];
                    knownContactById.put(((KnownContact) entry).id, entry);
                }

                // With no parents, ItemLists.EMPTY is the result, and it is remembered like a
                // built list.
                if (parents.isEmpty()) {
                    cached = ItemLists.EMPTY;
                } else {
                    ItemList detachedDetails = new ItemList(parents.size);
                    // Room for one entry per parent is reserved up front, but an entry is added
                    // only for a parent that ends up with at least one name, so the result can be
                    // shorter than parents.
                    int capacity = detachedDetails.size + parents.size;
                    Object[] detailArray = detachedDetails.content;
                    if (detailArray.length < capacity) {
                        detachedDetails.resizeStorage(capacity, detailArray);
                    }
                    Object[] parentArray = parents.content;
                    int parentCount = parents.size;
                    for (int i = 0; i < parentCount; i++) {
                        ChildEntry child = (ChildEntry) parentArray[i];
                        // A parent whose id has no entry in knownContactIdentifiers gets no
                        // confirmation at all.
                        Map childContacts = (Map) knownContactIdentifiers.get(child.data.id);
                        ShareConfirmation detachedDetail;
                        if (childContacts != null) {
                            Collection contactIds = childContacts.keySet();
                            ItemList orderedNames = new ItemList();
                            int nameCapacity = contactIds.size() + orderedNames.size;
                            Object[] nameArray = orderedNames.content;
                            if (nameArray.length < nameCapacity) {
                                orderedNames.resizeStorage(nameCapacity, nameArray);
                            }
                            // Each contact id of this parent is looked up, and ids with no known
                            // contact or a null name are dropped. For example, ids x and y where
                            // only x is known give one name and a count of 1.
                            for (Uuid contactName : (Collection<Uuid>) contactIds) {
                                KnownContact knownContact = (KnownContact) knownContactById.get(contactName);
                                String name = knownContact != null ? knownContact.name : null;
                                if (name != null) {
                                    orderedNames.add(name);
                                }
                            }
                            if (!orderedNames.isEmpty()) {
                                ItemListView namesView = orderedNames.asList();
                                // Names are sorted with Comparator2(28) only when there are two or
                                // more of them.
                                if (((ItemList) namesView.source).size > 1) {
                                    ListUtils.sortWith(new Comparator2(28), namesView);
                                }
                                // The confirmation text is rendered into a StringBuffer by
                                // MessageFormatter in the default locale, with placeholders count
                                // (the number of resolved names) and name (the child's name).
                                String askTemplate = context.getString(R.string.msg_parent_welcome_share_contacts_parents_confirm);
                                ItemRegistry placeholders = new ItemRegistry(8);
                                placeholders.put("count", orderedNames.size);
                                placeholders.put("name", child.data.name);
                                Map placeholderMap = placeholders.asMap();
                                Locale locale = Locale.getDefault();
                                StringBuffer buffer = LocaleBuffers.create(locale);
                                new MessageFormatter(context, askTemplate, locale).formatInto(0, null, null, placeholderMap, new BufferAppender(buffer), null);
                                String message = buffer.toString();
                                detachedDetail = new ShareConfirmation(message, orderedNames);
                            } else {
                                detachedDetail = null;
                            }
                        } else {
                            detachedDetail = null;
                        }
                        if (detachedDetail != null) {
                            detachedDetails.add(detachedDetail);
                        }
                    }
                    cached = detachedDetails;
                }

                // Storing the result means unchanged parents, knownContacts and identifiers reuse
                // the same list on later passes.
                composer.updateRememberedValue(cached);
            }

            ItemList finalDetachedMessageTexts = (ItemList) cached;
            // A box holds the optional divider and the dialog. It is built on Modifier.Companion,
            // not on the modifier argument.
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(DimensionTokens.boxAlignment, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Modifier.Companion;
            Modifier wrappedColumnModifier = ModifierFactory.materialize(composer, columnModifier);
            Layout2.factory.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeLocalProvider.updateNode(ComposeNodes.setMeasurePolicy, composer, boxPolicy);
            ComposeLocalProvider.updateNode(ComposeNodes.setLocalMap, composer, localMap);
            Integer n = hash;
            ComposeLocalProvider.updateNode(ComposeNodes.setKeyHash, composer, n);
            ComposeLocalProvider.commitNode(composer);
            ComposeLocalProvider.updateNode(ComposeNodes.setModifier, composer, wrappedColumnModifier);
            // The divider is aligned in the box by overlayAlignment with 4.0f of padding. The else
            // branch opens an empty group under its own key so that each branch leaves a group
            // behind.
            if (showTopDivider) {
                composer.startReplaceGroup(440917818);
                BiasPosition alignment = DimensionTokens.overlayAlignment;
                Modifier dividerModifier = BoxScopes.scope.align(columnModifier, alignment);
                Modifier dividerPaddedModifier = PaddingCalculator.paddingEach(dividerModifier, 0.0f, 0.0f, 4.0f, 0.0f, 11);
                Divider.render(0, 6, 0L, composer, dividerPaddedModifier);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(441095603);
                composer.endReplaceGroup();
            }

            // ConfirmCancelDialog receives !showTopDivider. flags >> 6 & 0x1ff0 moves
            // confirmHandler (slot 3), cancelHandler (slot 4) and the modifier slot (slot 5) down
            // to its slots 1-3, and leaves slot 0, the confirmation list, for the dialog to
            // compare.
            WelcomeSheets.ConfirmCancelDialog(
                    finalDetachedMessageTexts,
                    confirmHandler,
                    cancelHandler,
                    columnModifier,
                    !showTopDivider,
                    composer,
                    finalChangedFlags >> 6 & 0x1ff0,
                    0
            );
            composer.endNode();
            // After a run the scope is registered with Modifier.Companion; after a skip it is
            // registered with the incoming modifier.
            modifierOrPlaceholder = columnModifier;
        } else {
            composer.skipToGroupEnd();
            modifierOrPlaceholder = modifier;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SectionRecomposer receives the caller's flags, not finalChangedFlags.
            scope.updateScope(new SectionRecomposer(parents, knownContacts, knownContactIdentifiers, confirmHandler, cancelHandler, modifierOrPlaceholder, showTopDivider, flags));
        }
    }

    /**
     * Reads as many bytes as source.size reports. The long size is narrowed to int by a cast, so
     * sizes above Integer.MAX_VALUE wrap.
     */
    public static byte[] readBytes(DataBuffer source) {
        int size = (int) source.size;
        return BufferReads.readByteArray(source, size);
    }

    // Escapes bytes the way a C string literal would show them.
    public static String escapeBytes(byte[] input) {
        // The builder starts at one char per byte, and escapes grow it past that.
        StringBuilder builder = new StringBuilder(input.length);
        for (int i = 0; i < input.length; i++) {
            byte b = input[i];
            // Quote (34), apostrophe (39) and backslash (92) get a backslash in front; for
            // example, byte 34 becomes a backslash followed by a quote.
            switch (b) {
                case 34:
                    builder.append("\\\"");
                    break;

                case 39:
                    builder.append("\\'");
                    break;

                case 92:
                    builder.append("\\\\");
                    break;

                default:
                    // Bytes 7 to 13 use their named single-letter escapes; for example, 10 becomes
                    // backslash n and 9 becomes backslash t.
                    switch (b) {

                        case 7:
                            builder.append("\\a");
                            break;

                        case 8:
                            builder.append("\\b");
                            break;

                        case 9:
                            builder.append("\\t");
                            break;

                        case 10:
                            builder.append("\\n");
                            break;

                        case 11:
                            builder.append("\\v");
                            break;

                        case 12:
                            builder.append("\\f");
                            break;

                        case 13:
                            builder.append("\\r");
                            break;

                        default:
                            // Printable ASCII 32-126 is copied as is. A negative byte (128-255
                            // unsigned) fails b >= 32 and falls through to octal.
                            if (b >= 32 && b <= 126) {
                                builder.append((char) b);
                            } else {
                                // Any other byte becomes a backslash plus three octal digits taken
                                // from bits 7-6, 5-3 and 2-0, and the & masks drop the sign
                                // extension of negative bytes. For example, byte 200 (-56) gives
                                // 3, 1, 0, so backslash 310, and byte 0 gives backslash 000.
                                builder.append('\\');
                                builder.append((char) (((b >>> 6) & 3) + 48));
                                builder.append((char) (((b >>> 3) & 7) + 48));
                                builder.append((char) ((b & 7) + 48));
                            }
                            break;
                    }
            }
        }

        return builder.toString();
    }
}
