package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.common.ParserException;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.widget.PopupWindow;
import com.garvivel.android.messenger.R;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * ComposeScreens' members that nothing live calls, set aside: this file stays out of the build (not in
 * build/sources.txt). InviteParentScreen is called only by its own restart lambda ScreenRestarter (which
 * only it creates), InviteParentForm only by InviteParentScreen and its restart FormRestarter; they need
 * InviteParentRoute, ScreenNavigator, InviteParentViewModel, InviteState, Relationship(Option), InviteEffects,
 * InviteAction and more that no file holds. isWavHeader and findChunk are a copy of media3's WavHeaderReader
 * (nothing calls them; the app plays audio through media3 itself) and need NibbleSource, WavChunkHeader and
 * AppLogger, which no file holds. ComposeScreens keeps ParentPlaceholder and the small helpers. The lines
 * are its own, unchanged (the imports above the first two are copies).
 */
final class ComposeScreensSetAside {
    private ComposeScreensSetAside() {
    }

    /**
     * Resolves the InviteParentViewModel for the current store owner. Feeds its state and
     * relationships into InviteParentForm, and passes state changes to onError and the UI handle.
     */
    public static final void InviteParentScreen(InviteParentRoute route, ScreenNavigator navigator, Function1 onError,
            Modifier modifier, Composer composer, int changed) {
        onError.getClass();
        composer.startRestartGroup(-1016267814);
        // Each parameter gets a two-bit pair: 4/2 for route, 32/16 for navigator, 256/128 for
        // onError, 2048/1024 for modifier. The higher value is used when its check returns true.
        int dirty = changed | (composer.changed(route) ? 4 : 2) | (composer.changed(navigator) ? 32 : 16)
                | (composer.changedInstance(onError) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        int index = 0;
        // 1170 is 2+16+128+1024, the pattern when every check returns false and bit 0 is clear.
        // Only then may the body be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // 4 in the route pair means the route check returned true, which forces a new creation
            // callback.
            int routeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The creation callback is rebuilt only when route changed or the slot still holds
            // EMPTY, so the view model is created with the current route.
            if (routeChanged != 0 || remembered == empty) {
                remembered = new CallbackLambda(18, route);
                composer.updateRememberedValue(remembered);
            }
            Function1 creationCallback = (Function1) remembered;
            ModelStoreOwner owner = ModelStoreOwners.current(composer);
            // Without a store owner no view model can be obtained, so the screen stops here.
            if (owner == null) {
                Preconditions2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ModelFactory factory = ModelFactories.remember(ModelOwnerDefaults.factoryOf(owner), composer);
            ModelExtras ownerExtras = ModelOwnerDefaults.extrasOf(owner);
            ownerExtras.getClass();
            creationCallback.getClass();
            // The creation callback is added to a new extras object built from the owner's extras.
            ModelExtras extras = new MutableModelExtras(ownerExtras);
            CreationCallback callback = new CreationCallback(0, creationCallback);
            extras.values.put(ExtraKeys.CREATION_CALLBACK, callback);
            InviteParentViewModel viewModel = (InviteParentViewModel) ModelProviders.get(
                    ClassRefs.of(InviteParentViewModel.class), owner, factory, extras, composer);
            State formState = FlowStates.collect(viewModel.state, composer);
            State relationshipsState = FlowStates.collect(viewModel.relationships, composer);
            UiHandle uiHandle = UiHandles.remember(composer);
            InviteState state = (InviteState) formState.getValue();
            // 256 in the onError pair means its check returned true, so the error callback is
            // rebuilt.
            int onErrorChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedError = composer.rememberedValue();
            if (onErrorChanged != 0 || rememberedError == empty) {
                rememberedError = new ErrorCallback(onError);
                composer.updateRememberedValue(rememberedError);
            }
            ValueCallback errorCallback = (ValueCallback) rememberedError;
            boolean handleChanged = composer.changedInstance(uiHandle);
            Object rememberedHandle = composer.rememberedValue();
            if (handleChanged || rememberedHandle == empty) {
                rememberedHandle = new IndexedCallback(8, uiHandle);
                composer.updateRememberedValue(rememberedHandle);
            }
            InviteEffects.handleState(state, errorCallback, (ValueCallback) rememberedHandle, composer, 0);
            Object rememberedFactory = composer.rememberedValue();
            if (rememberedFactory == empty) {
                rememberedFactory = new LabelMapFactory(12);
                composer.updateRememberedValue(rememberedFactory);
            }
            LabelMap labels = (LabelMap) CanvasHelpers.rememberTyped(LabelMap.class, (Function0) rememberedFactory,
                    composer, 48);
            ItemList relationships = (ItemList) relationshipsState.getValue();
            ItemList options;
            // An empty list maps to the shared ItemLists.EMPTY instead of a new list.
            if (relationships.isEmpty()) {
                options = ItemLists.EMPTY;
                options.getClass();
            } else {
                // Pairs every relationship with its label.
                options = new ItemList(relationships.size);
                // Reserves room for every relationship before the loop, so adding does not grow
                // the array item by item.
                int capacity = options.size + relationships.size;
                Object[] items = options.items;
                if (items.length < capacity) {
                    options.resizeStorage(capacity, items);
                }
                Object[] source = relationships.items;
                int count = relationships.size;
                for (; index < count; index++) {
                    Relationship relationship = (Relationship) source[index];
                    options.add(new RelationshipOption(relationship, (RelationLabel) labels.get(relationship.id)));
                }
            }
            NavigationCallback onItemClick = new NavigationCallback(navigator, 1);
            boolean labelsChanged = composer.changed(labels);
            Object rememberedLabels = composer.rememberedValue();
            if (labelsChanged || rememberedLabels == empty) {
                rememberedLabels = new IndexedCallback(9, labels);
                composer.updateRememberedValue(rememberedLabels);
            }
            ValueCallback labelProvider = (ValueCallback) rememberedLabels;
            boolean submitChanged = composer.changedInstance(viewModel) | composer.changed(labels);
            Object rememberedSubmit = composer.rememberedValue();
            if (submitChanged || rememberedSubmit == empty) {
                rememberedSubmit = new ModelCallback(4, viewModel, labels);
                composer.updateRememberedValue(rememberedSubmit);
            }
            // Loading is shown while the current state is a LoadingInviteState. dirty << 6 moves
            // the modifier pair from 2048/1024 to 131072/65536, the slot InviteParentForm reads
            // for modifier. 0x70000 drops the other bits.
            InviteParentForm(options, onItemClick, labelProvider, (ValueCallback) rememberedSubmit,
                    (InviteState) formState.getValue() instanceof LoadingInviteState, modifier, composer,
                    dirty << 6 & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a restarter holding the same arguments and the caller's original changed bits
            // for a later rerun.
            scope.updateScope(new ScreenRestarter(changed, 9, route, navigator, onError, modifier));
        }
    }

    /**
     * Lays out the title, name and email fields, relationship cards and the invite button in one
     * column. The fields are disabled while loading.
     */
    public static final void InviteParentForm(ItemList options, ItemCallback onItemClick, ValueCallback labelProvider,
            ValueCallback onInvite, boolean loading, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1640191001);
        int dirty;
        // Each parameter is checked only when the caller left its pair at 0. Otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(labelProvider) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onInvite) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(loading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, every check false with bit 0 clear. Only then may the
        // body be skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            MeasurePolicy policy = ColumnPolicies.of(Arrangements.TOP, Alignments.START, composer, 0);
            long hash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit hash into 32 bits. For example, high word 1 and low word 2 give 1 ^
            // 2 = 3.
            int keyHash = (int) (hash ^ hash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
            Integer compositeKey = keyHash;
            NodeUpdater.set(NodeSetters.COMPOSITE_KEY, composer, compositeKey);
            NodeUpdater.reuse(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
            String title = Strings.resource(R.string.parent_welcome_invite_parent_title, composer);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextViews.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium(), composer, 0, 0, 131070);
            Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
            TextFieldState nameField = TextFieldStates.remember(null, null, composer, 7);
            boolean textChanged = composer.changed(nameField.getText());
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // A new error state is created whenever the name text changes.
            if (textChanged || remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            State errorState = (MutableState) remembered;
            String error = (String) errorState.getValue();
            TextInputState emailField = InputStates.remember(null, composer, 0, 3);
            Alignment.Horizontal center = Alignments.CENTER;
            Modifier base = Modifier.Companion;
            Modifier nameModifier = Paddings.padding(FormWidths.limit(ColumnScopes.align(base, center), composer, 3),
                    0.0F, 12.0F, 0.0F, 0.0F, 13);
            // Both fields accept input only while not loading.
            boolean enabled = !loading;
            boolean hasError = error != null;
            SlotContent supportingText;
            if (error != null) {
                composer.startReplaceGroup(703134161);
                supportingText = ComposeLambdaFactory.lambda(-934062429, new ErrorTextContent(error, 12, (byte) 0),
                        composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(703206080);
                composer.endReplaceGroup();
                supportingText = null;
            }
            boolean emailChanged = composer.changed(emailField);
            Object rememberedNameAction = composer.rememberedValue();
            // The name field's action callback is tied to emailField and is rebuilt when that
            // field changes.
            if (emailChanged || rememberedNameAction == empty) {
                rememberedNameAction = new CallbackLambda(19, emailField);
                composer.updateRememberedValue(rememberedNameAction);
            }
            Function1 onNameAction = (Function1) rememberedNameAction;
            TextFields.outlined(nameField, nameModifier, enabled, null, InviteFormSlots.FIRST_LABEL, null, hasError,
                    supportingText, true, null, null, null, null, null, null, onNameAction, composer, 100687872, 0,
                    32296);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLambda(21);
                composer.updateRememberedValue(rememberedSemantics);
            }
            InputFields.field(emailField, Paddings.padding(FormWidths.limit(ColumnScopes.align(
                    SemanticsModifiers.semantics(base, false, (Function1) rememberedSemantics), center), composer, 3),
                    0.0F, 4.0F, 0.0F, 12.0F, 5), enabled,
                    false, null, null, InviteFormSlots.SECOND_LABEL, null, null, null, null, false, null, null, null,
                    null, null, null, null, null, composer, 1572864, 0, 0, 33554360);
            Dividers.horizontal(Paddings.symmetric(base, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
            TextViews.text(Strings.resource(R.string.parent_welcome_invite_parent_form_relationship, composer), null,
                    0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getLabelLarge(), composer, 0, 0, 131070);
            composer.startReplaceGroup(-2092213881);
            Object[] items = options.items;
            int count = options.size;
            // One card is drawn per relationship option, in list order.
            for (int index = 0; index < count; index++) {
                RelationshipOption option = (RelationshipOption) items[index];
                composer.startMovableGroup(588904597, option.relationship.id);
                ProvidableCompositionLocal local = ThemeLocals.LOCAL_THEME;
                ShapeStyle shape = ((MaterialTheme.Values) composer.consume(local)).getShapes().getLarge();
                long containerColor = ThemeColorReads.surface((MaterialTheme.Values) composer.consume(local));
                StrokeStyle border = Borders.stroke(0.0F, ThemeColorReads.outline((MaterialTheme.Values) composer.consume(local)));
                Cards.card(SizeModifiers.fillWidth(Paddings.symmetric(base, 0.0F, 8.0F, 1), 1.0F), shape, containerColor,
                        0L, 0.0F, 0.0F, border,
                        ComposeLambdaFactory.lambda(-33762632, new OptionContent(option, labelProvider, 19, onItemClick),
                                composer),
                        composer, 12582918, 56);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // The weighted spacer fills the remaining height, pushing the invite button to the
            // bottom of the column.
            Spacers.spacer(composer, ColumnScopes.weight(1.0F, base, true));
            MutableState sendingState = StateHolders.rememberFlag(composer);
            String action = Strings.resource(R.string.parent_child_parents_new_parent_action, composer);
            // (dirty & 0x1c00) == 2048 holds when the onInvite check returned true. Any listed
            // change rebuilds the invite action.
            boolean actionChanged = composer.changed(nameField) | composer.changed(errorState) | composer.changedInstance(resources)
                    | composer.changed(sendingState) | (dirty & 0x1c00) == 2048 | composer.changed(emailField);
            Object rememberedAction = composer.rememberedValue();
            if (actionChanged || rememberedAction == empty) {
                InviteAction inviteAction = new InviteAction(nameField, errorState, resources, sendingState, onInvite,
                        emailField, 0);
                composer.updateRememberedValue(inviteAction);
                rememberedAction = inviteAction;
            }
            // dirty >> 6 moves the loading pair from 16384/8192 to 256/128, the third-argument
            // slot, matching loading's position in Buttons.primary.
            Buttons.primary(action, (Function0) rememberedAction, loading, FormWidths.limit(base, composer, 3), false,
                    composer, dirty >> 6 & 0x380, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Follows the same restart pattern as the screen, with the caller's original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FormRestarter(options, onItemClick, labelProvider, onInvite, loading, modifier,
                    changed));
        }
    }

    /**
     * Checks only the container id and form type, and returns false on anything else instead of
     * throwing.
     */
    public static boolean isWavHeader(ExtractorInput input) {
        // An eight-byte scratch buffer is reused for both the header peek and the form type.
        NibbleSource scratch = new NibbleSource(8);
        int id = WavChunkHeader.peek(input, scratch).id;
        // Accepts "RIFF" and "RF64" containers.
        if (id != 1380533830 && id != 1380333108) {
            return false;
        }
        // Peeks the next 4 bytes into the start of scratch. The position is reset so readInt reads
        // from index 0.
        input.peekFully(scratch.data, 0, 4);
        scratch.setPosition(0);
        int formType = scratch.readInt();
        // The form type has to be "WAVE".
        if (formType != 1463899717) {
            AppLogger.warn("WavHeaderReader", "Unsupported form type: " + formType);
            return false;
        }
        return true;
    }

    /**
     * Skips every non-matching chunk until expectedId is found, then returns that header without
     * skipping past it.
     */
    public static WavChunkHeader findChunk(int expectedId, ExtractorInput input, NibbleSource scratch)
            throws ParserException {
        WavChunkHeader chunkHeader = WavChunkHeader.peek(input, scratch);
        while (chunkHeader.id != expectedId) {
            Logs.logWithId(chunkHeader.id, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
            // Chunks are padded to an even size.
            long bytesToSkip = 8 + chunkHeader.size + ((chunkHeader.size % 2 != 0) ? 1 : 0);
            // skipFully takes an int, so any size beyond Integer.MAX_VALUE is rejected instead of
            // cast. For example, size 13 skips 8 + 13 + 1 = 22 bytes.
            if (bytesToSkip > 2147483647L) {
                throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id);
            }
            input.skipFully((int) bytesToSkip);
            chunkHeader = WavChunkHeader.peek(input, scratch);
        }
        return chunkHeader;
    }
}
