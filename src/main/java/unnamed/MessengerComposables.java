/*
 * Builds Compose UI by hand: an empty-classroom banner, a bordered attachment card, a
 * confirm/cancel dialog body that lists sections and their members, and a scrollable "continue"
 * sheet over a list of items. Every composable follows the same protocol. It opens a restart group
 * and folds the caller's change bits with the composer's own comparisons into a dirty mask. It
 * then either emits nodes or skips to the group end, and finally registers a restart object
 * carrying its arguments. Emitting a node means startNode, then create-or-reuse, then setting the
 * measure policy, locals, key hash and modifier, then the children, then endNode. Each start call
 * must be matched by its end call in order. ContinueSheet shares one UuidMapChecker view model
 * between its item rows, its click handler and its bottom sheet. Two plain helpers build
 * enum-entry holders and native-order float buffers.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.uuid.Uuid;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class MessengerComposables {
    /**
     * Static composable lambda under a fixed group key; the false argument marks it as not
     * tracked, and its body is a PreviewSamples instance.
     */
    public static final ComposableLambda sharedCache = new ComposableLambdaImpl(-1307527157, false, new PreviewSamples(25));

    /**
     * Lays out a clipped, bordered row with three children: a top-aligned illustration box, a
     * weighted centre column holding a title and a button, and a bottom-aligned backpack box.
     */
    public static final void ClassroomEmptyState(String eid, Function0 onStartClassroomBtnClick, Modifier modifier, Composer composer, int i) {
        // getClass() is used as a null check: a null callback throws NullPointerException here,
        // before any group is opened.
        onStartClassroomBtnClick.getClass();
        composer.startRestartGroup(1628343233);
        // Each parameter owns a 3-bit slot starting at bit 1. 4 means changed and 2 means
        // unchanged, and 384 (bits 7 and 8) marks the modifier slot as static. If eid and the
        // callback are both unchanged, dirty & 147 is 2+16+128 = 146, so the body is skipped.
        int dirty = i | (composer.changed(eid) ? 4 : 2) | (composer.changedInstance(onStartClassroomBtnClick) ? 32 : 16) | 384;
        Modifier resultModifier;
        // Runs the body unless every tracked slot reports unchanged; bit 0 of dirty is passed
        // along as the force flag.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            WindowMetrics.current(composer).getClass();
            Modifier base = Modifier.Companion;
            Modifier sized = Modifier3.sizeIn(base, 0.0f, 360.0f, 1);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // The theme's large shape is used for both the border and the clip, so the outline and
            // the clipped content share the same corners; the border is 1 unit wide in the outline
            // colour.
            Modifier rowModifier = ClipModifiers.clip(BorderModifiers.border(sized, 1.0f, ThemeColorReads.outline((MaterialTheme.Values) composer.consume(themeLocal)), ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getLarge()), ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getLarge());
            Alignment.Vertical top = Alignments.top;
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, top, composer, 0);
            long rowKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high and low halves; for
            // example 0x0000000100000002 becomes 1 ^ 2 = 3.
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNode.materialize(composer, rowModifier);
            UiNode.companion.getClass();
            // A node is created only while the composer is inserting, on first composition; on
            // recomposition the existing node is reused, so the setters below must run on both
            // paths.
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The four node setters are shared by every node in this method; finishKeyHash follows
            // the key-hash write only for this first node, and the later nodes use
            // ComposeSupport.updateKeyHash instead.
            Function2 setMeasurePolicy = MultiRoleNodeFactory.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = MultiRoleNodeFactory.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setKeyHash = MultiRoleNodeFactory.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, rowHashValue);
            NodeUpdater.finishKeyHash(composer);
            Function2 setModifier = MultiRoleNodeFactory.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            BoxAlign boxStart = Alignments.boxStart;
            // First child: a fixed 56 by 80 box aligned to the row's top, holding an 80 by 80
            // illustration that is wrapped to the box start and allowed to overflow the box.
            Modifier firstBoxModifier = SizeModifiers.size(base, 56.0f, 80.0f).then(new VerticalAlignElement(top));
            MeasurePolicy firstBoxPolicy = BoxLayout.boxPolicy(boxStart, false);
            long firstBoxKey = composer.getCompositeKeyHashCode();
            int firstBoxHash = (int) (firstBoxKey ^ firstBoxKey >>> 32);
            CompositionLocalMap firstBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstBoxMaterialized = ComposeNode.materialize(composer, firstBoxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, firstBoxPolicy);
            NodeUpdater.set(setLocalMap, composer, firstBoxLocals);
            ComposeSupport.updateKeyHash(firstBoxHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, firstBoxMaterialized);
            ImageVector illustration = (ImageVector) ScaffoldIcons.icon.getValue();
            Modifier illustrationModifier = SizeModifiers.size(Modifier3.wrapContentSize(base, boxStart, true), 80.0f, 80.0f);
            ScaleMode fit = ContentScales.fit;
            ImageComposables.image(illustration, null, illustrationModifier, null, fit, null, composer, 24624, 104);
            composer.endNode();
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Modifier paddedColumn = PaddingCalculator.padding(new VerticalAlignElement(centerVertically), 12.0f, 12.0f);
            // Inlined weight validation: a weight of 1.0 passes the greater-than-zero check, and
            // the next line would clamp anything above Float.MAX_VALUE, so the column gets weight
            // 1.
            if (!(1.0f > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // With fill set to true, the column takes all row width left over after the two
            // fixed-width boxes.
            Modifier columnModifier = paddedColumn.then(new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true));
            // The column centres its children horizontally; the 12-unit padding applies on both
            // axes.
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNode.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            ComposeSupport.updateKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // The title has 8 units of edge padding to separate it from the button below.
            String title = StringResources.stringResource(R.string.classrooms_empty_title, composer);
            TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium();
            TextView2.text(title, PaddingCalculator.paddingEdges(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, 0L, null, null, null, new TextAlignValue(3), 2, titleStyle, 0L, composer, 48, 3072, 450044);
            // dirty & 126 keeps bits 1 to 6, forwarding the change state of eid and the click
            // callback into the button's first two slots.
            Function0.button(eid, onStartClassroomBtnClick, null, false, composer, dirty & 126, 12);
            composer.endNode();
            // Third child: a 48 by 80 box aligned to the row's bottom, holding a 72 by 72 backpack
            // image wrapped to the box end.
            BoxAlign boxEnd = Alignments.boxEnd;
            Modifier secondBoxSize = SizeModifiers.size(base, 48.0f, 80.0f);
            Alignment.Vertical bottom = Alignments.bottom;
            Modifier secondBoxModifier = secondBoxSize.then(new VerticalAlignElement(bottom));
            MeasurePolicy secondBoxPolicy = BoxLayout.boxPolicy(boxEnd, false);
            long secondBoxKey = composer.getCompositeKeyHashCode();
            int secondBoxHash = (int) (secondBoxKey ^ secondBoxKey >>> 32);
            CompositionLocalMap secondBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondBoxMaterialized = ComposeNode.materialize(composer, secondBoxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, secondBoxPolicy);
            NodeUpdater.set(setLocalMap, composer, secondBoxLocals);
            ComposeSupport.updateKeyHash(secondBoxHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, secondBoxMaterialized);
            ImageComposables.image((ImageVector) BackpackIcon.icon.getValue(), null, SizeModifiers.size(Modifier3.wrapContentSize(base, boxEnd, true), 72.0f, 72.0f), null, fit, null, composer, 24624, 104);
            composer.endNode();
            // The first endNode closes the backpack box and the second closes the outer row;
            // together they balance the row's startNode.
            composer.endNode();
            // On the executed path the restart receives Modifier.Companion, which is what the row
            // was built from.
            resultModifier = base;
        } else {
            // Nothing tracked changed, so the composer keeps the previously emitted nodes.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition;
        // otherwise the restart object lets the runtime call the function again with the same
        // arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClassroomEmptyStateRestart(eid, onStartClassroomBtnClick, resultModifier, i, 1));
        }
    }

    /**
     * Draws one attachment as a full-width surface with a medium-shaped outline-variant stroke;
     * the row itself is produced by an AttachmentRow lambda that captures all eight arguments.
     */
    public static final void AttachmentItem(UuidMapChecker selectedItems, String attachmentId, String displayName, Object leadingIcon, Uuid eid, ActionHandler2 onAttachmentClick, ItemList onAttachmentRemove, boolean z, Composer composer, int i) {
        attachmentId.getClass();
        displayName.getClass();
        eid.getClass();
        composer.startRestartGroup(2145801144);
        int dirty;
        // A slot is compared only when the caller left its bits at zero (uncertain); any bits the
        // caller set are trusted as given.
        if ((i & 6) == 0) {
            dirty = (composer.changed(selectedItems) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(attachmentId) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(displayName) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // When the caller sets 4096 in leadingIcon's slot, the icon is compared by identity
            // with changedInstance instead of by changed.
            dirty |= ((i & 4096) == 0 ? composer.changed(leadingIcon) : composer.changedInstance(leadingIcon)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(eid) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.changedInstance(onAttachmentClick) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer.changed(onAttachmentRemove) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composer.changed(z) ? 8388608 : 4194304;
        }
        // 4793490 is the unchanged bit of all eight slots
        // (2+16+128+1024+8192+65536+524288+4194304); the body is skipped only when dirty shows
        // exactly that and bit 0 is clear.
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            Shape shape = ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getMedium();
            StrokeSpec stroke = Rounding.stroke(1.0f, ThemeColorReads.outlineVariant((MaterialTheme.Values) composer.consume(themeLocal)));
            // The surface fills the full width with 20 units of edge padding. 12582918 and 60 are
            // the flags passed for this call.
            VectorCanvas.surface(PaddingCalculator.paddingEdges(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 20.0f, 7), shape, 0L, 0L, 0.0f, 0.0f, stroke,
                    ComposableLambdaFactory.lambda(-818848173, new AttachmentRow(attachmentId, displayName, onAttachmentRemove, onAttachmentClick, selectedItems, eid, leadingIcon, z), composer), composer, 12582918, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AttachmentItemRestart(selectedItems, attachmentId, displayName, leadingIcon, eid, onAttachmentClick, onAttachmentRemove, z, i));
        }
    }

    /**
     * Renders a column containing a scrollable list of sections, each a title followed by one
     * person icon per member, then a divider and a confirm/cancel button pair.
     */
    public static final void ConfirmCancelDialog(ItemList sections, Function0 onConfirm, Function0 onCancel, Modifier modifier, boolean z, Composer composer, int i, int i2) {
        sections.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(-1276970954);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(sections) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 16 of i2 means the caller omitted z; the slot is then marked static (24576) and
        // enabled defaults to true.
        int enabledDefault = i2 & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= composer.changed(z) ? 16384 : 8192;
        }
        boolean enabled;
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            boolean enabledValue = enabledDefault != 0 ? true : z;
            Alignment.Horizontal start = Alignments.start;
            ConstantValue top = Arrangements.top;
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The outer column uses the caller's modifier as given.
            Modifier columnMaterialized = ComposeNode.materialize(composer, modifier);
            UiNode.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = MultiRoleNodeFactory.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = MultiRoleNodeFactory.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setKeyHash = MultiRoleNodeFactory.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, columnHashValue);
            NodeUpdater.finishKeyHash(composer);
            Function2 setModifier = MultiRoleNodeFactory.setModifier;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            Version2 metrics = WindowMetrics.current(composer);
            composer.startReplaceGroup(427882619);
            metrics.getClass();
            // Horizontal padding comes from the current window metrics and is read inside its own
            // replace group.
            float horizontalPadding = Version2.horizontalPadding(composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(427885958);
            composer.endReplaceGroup();
            Modifier base = Modifier.Companion;
            // The inner column is padded horizontally and scrolls vertically using a remembered
            // scroll state, which keeps the scroll position across recompositions.
            Modifier scrollModifier = Container.verticalScroll(PaddingCalculator.padding(base, horizontalPadding, 0.0f), Container.rememberScroll(composer), false, 14);
            MeasurePolicy contentPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
            long contentKey = composer.getCompositeKeyHashCode();
            int contentHash = (int) (contentKey ^ contentKey >>> 32);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposeNode.materialize(composer, scrollModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
            NodeUpdater.set(setLocalMap, composer, contentLocals);
            ComposeSupport.updateKeyHash(contentHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, contentMaterialized);
            composer.startReplaceGroup(-234628285);
            // ItemList is read up to size, not up to the array length, so only the first size
            // entries are shown; an empty list emits only the surrounding group.
            Object[] sectionItems = sections.items;
            int sectionCount = sections.size;
            for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
                Section section = (Section) sectionItems[sectionIndex];
                String title = section.title;
                TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getTitleMedium();
                TextStyles.text(title, PaddingCalculator.paddingEdges(base, 0.0f, 16.0f, 0.0f, 2.0f, 5), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 48, 0, 131068);
                composer.startReplaceGroup(-234620022);
                ItemList members = section.members;
                Object[] memberItems = members.items;
                int memberCount = members.size;
                for (int memberIndex = 0; memberIndex < memberCount; memberIndex++) {
                    // Members are cast to String, and each member string goes to the icon call
                    // along with a person vector tinted onSurfaceVariant.
                    String user = (String) memberItems[memberIndex];
                    ImageVector icon = VectorBuilder.personIcon();
                    Icon2.render(0, 4, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), composer, icon, null, user);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Divider between the scrolling list and the buttons.
            Separators.line(PaddingCalculator.paddingEdges(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6);
            String confirmText = StringResources.stringResource(R.string.confirm, composer);
            // The assignment inside the constructor sets enabled for both buttons and for the
            // restart, so confirm and cancel share one enabled state.
            ButtonSpec confirmButton = new ButtonSpec(confirmText, enabled = enabledValue, onConfirm, 4);
            String cancelText = StringResources.stringResource(R.string.cancel, composer);
            // dirty << 3 & 7168 moves onCancel's slot (bits 7 to 9) into bits 10 to 12, which is
            // the callee's fourth slot, where onCancel is passed.
            DialogButtons.buttons(confirmButton, new ButtonSpec(cancelText, enabled, onCancel, 4), null, onCancel, 0L, 0.0f, composer, dirty << 3 & 7168, 52);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On skip, z passes through unchanged; i2 still carries the default bit, so a restart
            // applies the same default.
            enabled = z;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmCancelDialogRestart(sections, onConfirm, onCancel, modifier, enabled, i, i2));
        }
    }

    /**
     * Builds a column in which a weighted scroll area shows two titles and one row per final item,
     * followed by a divider and a centred button; when z is true it also opens a sheet.
     */
    public static final void ContinueSheet(String continueTitle, String selectedItemsTitle, ItemList selectedItems, ItemList finalItemsList, Function1 marked, Function0 finish, boolean z, Function1 itemContent, Modifier modifier, boolean z2, ComposableLambda tertiaryButton, ComposableLambda secondaryButton, Composer composer, int i) {
        continueTitle.getClass();
        selectedItemsTitle.getClass();
        finalItemsList.getClass();
        marked.getClass();
        finish.getClass();
        composer.startRestartGroup(-1704460416);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(continueTitle) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(selectedItemsTitle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(selectedItems) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= ((i & 4096) == 0 ? composer.changed(finalItemsList) : composer.changedInstance(finalItemsList)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(marked) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composer.changedInstance(finish) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composer.changed(z) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            dirty |= composer.changedInstance(itemContent) ? 8388608 : 4194304;
        }
        // Bits 25 to 27 hold the modifier's slot. 805306368 (bits 28 and 29) marks z2's slot as
        // static, so z2 never forces the body to run.
        int dirtyAll = ((100663296 & i) == 0 ? dirty | (composer.changed(modifier) ? 67108864 : 33554432) : dirty) | 805306368;
        // 306783378 is the unchanged bit of all ten slots; the body is skipped only when every
        // slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute((306783379 & dirtyAll) != 306783378, dirtyAll & 1)) {
            // The view-model initializer is created once, when the slot still holds the empty
            // sentinel, and is reused on later compositions.
            Object initializer = composer.rememberedValue();
            ConstantValue empty = ColorPalette.empty;
            if (initializer == empty) {
                initializer = new ViewModelInitializer(5);
                composer.updateRememberedValue(initializer);
            }
            UuidMapChecker checker = (UuidMapChecker) ComposeSupport.viewModel(UuidMapChecker.class, (Function0) initializer, composer, 48);
            checker.getClass();
            // Registers a state entry for every selected item that has none yet.
            Object[] selected = selectedItems.items;
            int selectedCount = selectedItems.size;
            // Entries that already exist keep their state, and repeated ids in selectedItems
            // produce one entry, because the second lookup finds the first.
            for (int selectedIndex = 0; selectedIndex < selectedCount; selectedIndex++) {
                SelectedEntry entry = (SelectedEntry) selected[selectedIndex];
                ItemRegistry registry = checker.entries;
                Uuid id = entry.entity.id;
                if (registry.get(id) == null) {
                    registry.put(id, new EntryState());
                }
            }
            Alignment.Horizontal start = Alignments.start;
            ConstantValue top = Arrangements.top;
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
            long columnKey = composer.getCompositeKeyHashCode();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNode.materialize(composer, modifier);
            UiNode.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = MultiRoleNodeFactory.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = MultiRoleNodeFactory.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setKeyHash = MultiRoleNodeFactory.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, columnHashValue);
            NodeUpdater.finishKeyHash(composer);
            Function2 setModifier = MultiRoleNodeFactory.setModifier;
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            ScrollStateHolder scrollState = Container.rememberScroll(composer);
            Modifier base = Modifier.Companion;
            // Weight 1 with fill lets the scroll area take all height left after the divider and
            // the button.
            Modifier weighted = WeightModifiers.weight(1.0f, Container.verticalScroll(base, scrollState, false, 14), true);
            float contentPadding = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            Modifier contentModifier = PaddingCalculator.padding(weighted, contentPadding, 0.0f);
            MeasurePolicy contentPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
            long contentKey = composer.getCompositeKeyHashCode();
            int contentHash = (int) (contentKey ^ contentKey >>> 32);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposeNode.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
            NodeUpdater.set(setLocalMap, composer, contentLocals);
            ComposeSupport.updateKeyHash(contentHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, contentMaterialized);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // dirtyAll & 14 forwards continueTitle's slot (bits 1 to 3) as the text's first slot.
            TextStyles.text(continueTitle, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getHeadlineSmall(), composer, dirtyAll & 14, 0, 131070);
            TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
            long secondaryColor = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
            // dirtyAll >> 3 & 14 moves selectedItemsTitle's slot (bits 4 to 6) down to bits 1 to
            // 3; OR-ing 48 marks the padding modifier slot as static.
            TextStyles.text(selectedItemsTitle, PaddingCalculator.paddingEdges(base, 0.0f, 16.0f, 0.0f, 12.0f, 5), secondaryColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, bodyStyle, composer, dirtyAll >> 3 & 14 | 48, 0, 131064);
            composer.startReplaceGroup(-2092213881);
            Object[] finalItems = finalItemsList.items;
            int finalCount = finalItemsList.size;
            for (int finalIndex = 0; finalIndex < finalCount; finalIndex++) {
                Object item = finalItems[finalIndex];
                // Each row sits in a movable group keyed by marked(item), so a row keeps its
                // composition state when the list is reordered; tertiaryButton draws the row from
                // the item and the checker.
                composer.startMovableGroup(588904597, marked.invoke(item));
                tertiaryButton.invoke(item, checker, composer, 384);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
            Separators.line(null, 0.0f, 0L, composer, 0, 7);
            int labelGroupKey;
            int labelRes;
            // The label reads later when checker.canDefer() is true and continue otherwise; each
            // branch uses its own group key.
            if (checker.canDefer()) {
                labelGroupKey = -913440696;
                labelRes = R.string.later;
            } else {
                labelGroupKey = -913438644;
                labelRes = R.string.continue_;
            }
            String label = Guard.readString(labelGroupKey, labelRes, composer, composer, false);
            float buttonPadding = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            Modifier buttonBase = PaddingCalculator.paddingEdges(WindowMetrics.applyInsets(PaddingCalculator.padding(base, buttonPadding, 0.0f), composer, 3), 0.0f, 12.0f, 0.0f, 0.0f, 13);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            Modifier buttonModifier = buttonBase.then(new HorizontalAlignElement(centerHorizontally));
            // The bitwise | makes composer.changed(checker) run on every pass, so its slot is
            // always read. The click handler is rebuilt if the checker changed, if finish's slot
            // equals 131072 (changed), or if itemContent's slot equals 8388608.
            boolean checkerOrFinishChanged = composer.changed(checker) | (dirtyAll & 458752) == 131072;
            int itemContentBits = dirtyAll & 29360128;
            boolean clickInvalid = checkerOrFinishChanged | itemContentBits == 8388608;
            Object onClick = composer.rememberedValue();
            if (clickInvalid || onClick == empty) {
                onClick = new ContinueClickHandler(checker, finish, 0, itemContent);
                composer.updateRememberedValue(onClick);
            }
            // dirtyAll >> 18 & 7168 moves bits 28 to 30 into bits 10 to 12. With z2 static,
            // 805306368 >> 18 = 3072, which marks the button's fourth slot, where true is passed,
            // as static.
            Function0.button(label, (Function0) onClick, buttonModifier, true, composer, dirtyAll >> 18 & 7168, 0);
            int changedFlag = 1;
            composer.endNode();
            // When z is true, a sheet is shown whose dismiss handler is rebuilt only when
            // itemContent changed; its content lambda captures secondaryButton, the checker and
            // itemContent.
            if (z) {
                composer.startReplaceGroup(1820198592);
                int itemContentChanged = itemContentBits != 8388608 ? 0 : changedFlag;
                Object onDismiss = composer.rememberedValue();
                if (itemContentChanged != 0 || onDismiss == empty) {
                    onDismiss = new DismissHandler(11, itemContent);
                    composer.updateRememberedValue(onDismiss);
                }
                ContinuationRunner.sheet((Function0) onDismiss, null, null, false, ComposableLambdaFactory.lambda(-291596949, new SheetContent(secondaryButton, checker, 2, itemContent), composer), composer, 24576, 14);
                composer.endReplaceGroup();
            } else {
                // The false branch opens and closes an empty group under its own key, so each
                // branch keeps a distinct group.
                composer.startReplaceGroup(1820415778);
                composer.endReplaceGroup();
            }
            // On the executed path z2 is set to true before being handed to the restart; on skip,
            // the caller's value is kept.
            z2 = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContinueSheetRestart(continueTitle, selectedItemsTitle, selectedItems, finalItemsList, marked, finish, z, itemContent, modifier, z2, tertiaryButton, secondaryButton, i));
        }
    }

    /**
     * Null-checks entries, then pairs the class name and the array in a CreatedEnum.
     */
    public static final CreatedEnum createEnumEntries(String className, Enum[] entries) {
        entries.getClass();
        return new CreatedEnum(className, entries);
    }

    public static final FloatBuffer allocateFloatBuffer(int i) {
        // Each float takes 4 bytes, so i = 3 allocates 12 direct bytes in native order. A negative
        // i, or an i whose product overflows int (above 536870911), gives a negative size, and
        // allocateDirect throws.
        ByteBuffer byteBufferOrder = ByteBuffer.allocateDirect(i * 4).order(ByteOrder.nativeOrder());
        ((Buffer) byteBufferOrder).limit(byteBufferOrder.capacity());
        // The float view covers the full capacity; for example 12 bytes give a buffer of 3 floats,
        // starting at position 0.
        FloatBuffer floatBufferAsFloatBuffer = byteBufferOrder.asFloatBuffer();
        floatBufferAsFloatBuffer.getClass();
        return floatBufferAsFloatBuffer;
    }

}
