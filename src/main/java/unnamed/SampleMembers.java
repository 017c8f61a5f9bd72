/*
 * Composes a full-width members screen inside one column node: an optional info banner from the
 * title, a weighted lazy list of members, an optional two-message bot tip and an optional divider
 * with status button. Change flags for each parameter are packed into dirty so the whole body can
 * be skipped when nothing changed, and the list content lambda is remembered and rebuilt only when
 * the data or callbacks it captures change. A restart scope lets the runtime call the function
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import java.time.Month;

import kotlin.uuid.Uuid;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class SampleMembers {

    /**
     * Column with an optional status banner, the members list, an optional bot tip
     * and an optional status button.
     */
    public static final void MembersContent(State botTip, ItemList members, State state, String title,
            String statusButtonTitle, boolean statusButtonImportant, Function0 onStatusClick, Function1 onMemberClick,
            Function1 onMemberArchive, Function0 onMemberDetails, Modifier modifier, Composer composer, int changed) {
        Alignment.Horizontal centered = Alignments.centerHorizontally;
        composer.startRestartGroup(129668271);
        // Each of the ten parameters gets a three-bit slot starting at bit 1, holding the higher
        // value when the composer reports a change: botTip sets 4 or 2 in bits 1 to 3, members 32
        // or 16 in bits 4 to 6, and so on up to onMemberDetails in bits 28 to 30. Bits already set
        // in changed are kept by the OR.
        int dirty = changed | (composer.changed(botTip) ? 4 : 2) | (composer.changed(members) ? 32 : 16)
                | (composer.changedInstance(state) ? 256 : 128) | (composer.changed(title) ? 2048 : 1024)
                | (composer.changed(statusButtonTitle) ? 16384 : 8192)
                | (composer.changed(statusButtonImportant) ? 131072 : 65536)
                | (composer.changedInstance(onStatusClick) ? 1048576 : 524288)
                | (composer.changedInstance(onMemberClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onMemberArchive) ? 67108864 : 33554432)
                | (composer.changedInstance(onMemberDetails) ? 536870912 : 268435456);
        // modifier would need an eleventh slot past bit 30, so its change state lives in a
        // separate word.
        int dirtyModifier = !composer.changed(modifier) ? 2 : 4;
        // The body runs unless both words show every slot unchanged; bit 0 of dirty goes to
        // shouldExecute as its second argument.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyModifier & 3) != 2, dirty & 1)) {
            Modifier filled = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            SpacingHelper.spacing(composer);
            composer.startReplaceGroup(1918797930);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1918799389);
            float verticalSpace = Spacing.verticalSpace(composer);
            composer.endReplaceGroup();
            Modifier padded = Paddings.padding(filled, 0.0F, verticalSpace);
            MeasurePolicy policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its halves, so 0x0000000100000002
            // becomes 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            // A node is created only on first insertion; on later passes the existing node is
            // reused and the setters below update its policy, locals, key hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
            NodeUpdater.set(NodeSetters.setLocals, composer, locals);
            Integer keyValue = compositeKey;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, keyValue);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            // A null title leaves out the banner; the else branch still opens and closes an empty
            // group with its own key, and the bot-tip and button blocks do the same, so each
            // branch has a group of its own.
            if (title != null) {
                composer.startReplaceGroup(-1467533686);
                HorizontalAlignElement alignElement = new HorizontalAlignElement(centered);
                float bannerSpace = LogUtils.readSpacing(1918796959, 1918800298, composer, composer, false);
                composer.endReplaceGroup();
                Modifier bannerModifier = SpacingHelper.adaptiveWidth(
                        Paddings.paddingWithDefaults(Paddings.padding(alignElement, bannerSpace, 0.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7),
                        composer, 3);
                // dirty >> 6 & 0x70 moves title's slot from bits 10 to 12 into bits 4 to 6, the
                // slot of showStatusText's second parameter, which is where title is passed.
                ParentShareComposablesKt.showStatusText(StatusType.Info, title, bannerModifier, null, composer, dirty >> 6 & 0x70 | 6, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1467227127);
                composer.endReplaceGroup();
            }
            SpacingHelper.spacing(composer);
            // Taller list header on screens of at least 360
            float height = DpUtils.compare(
                    WindowSizes.containerWidth(composer, 0), 360.0F) >= 0
                    ? 156.0F
                    : 140.0F;
            HeightSpec heightSpec = new HeightSpec(height);
            float listSpace = LogUtils.readSpacing(1918796959, 1918800298, composer, composer, false);
            composer.endReplaceGroup();
            Modifier base = Modifier.Companion;
            Modifier listModifier = ColumnScopes.weight(1.0F, Paddings.padding(base, listSpace, 0.0F), true);
            Arrangement.HorizontalOrVertical outerArrangement = ArrangementSpacing.spacedBy(16.0F);
            Arrangement.HorizontalOrVertical innerArrangement = ArrangementSpacing.spacedBy(4.0F);
            PaddingValues contentPadding = Paddings.paddingValuesWithDefaults(0.0F, 0.0F, 0.0F, 16.0F, 7);
            // The remembered list content is rebuilt only when a value it captures changed:
            // members (dirty & 0x70 equal to 32), state, onMemberClick, onMemberArchive or
            // onMemberDetails; changes to title, botTip or the status button leave it alone.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((0xe000000 & dirty) == 67108864 ? 1 : 0)
                    | ((0x70000000 & dirty) == 536870912 ? 1 : 0);
            Object content = composer.rememberedValue();
            // EMPTY means nothing is remembered yet, as on the first composition, so the content
            // is built then as well.
            if (invalid != 0 || content == ComposerEmpty.EMPTY) {
                MembersListContent listContent = new MembersListContent(members, state, onMemberClick, onMemberArchive,
                        onMemberDetails);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            LazyLists.LazyColumn(heightSpec, listModifier, null, contentPadding, innerArrangement, outerArrangement, null,
                    false, null, (Function1) content, composer, 1772544, 916);
            if (botTip != null) {
                composer.startReplaceGroup(-1466402682);
                AnnotatedString firstText = TextResources.annotatedStringResource(R.string.classrooms_members_bot_lucy_message_1,
                        null, null, composer, 14);
                TextHolder firstMessage = new TextHolder(firstText);
                AnnotatedString secondText = TextResources.annotatedStringResource(R.string.classrooms_members_bot_lucy_message_2,
                        null, null, composer, 14);
                ItemList messages = ListUtils.pairOf(firstMessage, new TextHolder(secondText));
                SpacingHelper.spacing(composer);
                composer.startReplaceGroup(-688757742);
                composer.endReplaceGroup();
                composer.startReplaceGroup(-688755694);
                composer.endReplaceGroup();
                composer.startReplaceGroup(-688754553);
                float endSpace = Spacing.endSpace(composer);
                composer.endReplaceGroup();
                composer.startReplaceGroup(-688751342);
                composer.endReplaceGroup();
                BotTips.BotTip(botTip, messages,
                        Paddings.paddingWithDefaults(Paddings.paddingEach(base, 0.0F, 0.0F, endSpace, 0.0F), 0.0F, 0.0F,
                                0.0F, 12.0F, 7),
                        null, composer, dirty & 0xe, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1466030775);
                composer.endReplaceGroup();
            }
            // The button needs both a title and a click handler; either being null removes the
            // divider too.
            if (statusButtonTitle != null && onStatusClick != null) {
                composer.startReplaceGroup(-1465962575);
                Dividers.Divider(Paddings.paddingWithDefaults(base, 0.0F, 0.0F, 0.0F, 12.0F, 7), 0.0F, 0L, composer, 6, 6);
                Modifier buttonModifier = SpacingHelper.adaptiveWidth(ColumnScopes.align(base, centered), composer, 3);
                float buttonSpace = LogUtils.readSpacing(1918796959, 1918800298, composer, composer, false);
                composer.endReplaceGroup();
                ActionButtons.StatusButton(statusButtonTitle, onStatusClick, statusButtonImportant,
                        Paddings.padding(buttonModifier, buttonSpace, 0.0F), false, composer,
                        dirty >> 12 & 0xe | dirty >> 15 & 0x70 | dirty >> 9 & 0x380, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1465539735);
                composer.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When a scope is returned, it gets a restart that calls MembersContent again with the
        // same arguments and the original changed flags.
        if (scope != null) {
            scope.updateScope(new MembersContentRestart(botTip, members, state, title, statusButtonTitle,
                    statusButtonImportant, onStatusClick, onMemberClick, onMemberArchive, onMemberDetails, modifier,
                    changed));
        }
    }
}
