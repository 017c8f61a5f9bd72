/*
 * Renders one of several Compose bodies chosen by classId. It acts as a two-argument composable
 * lambda that receives the Composer and an Integer change mask, and every completed branch returns
 * Unit. Kinds 0 and 2 hand onClick to ComposeScreens.ParentPlaceholder and
 * QrCodeUtils.ComposeWrapper. Kind 1 builds a column inline with a champion section and a buff
 * section, each a bold title, a message, a styled reward line and a divider, then an info notice
 * and an OK button wired to onClick. Any other classId throws IllegalStateException on invocation,
 * not on construction.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import kotlin.jvm.functions.Function0;

public final class ClassroomQuizNoticeContent implements Function2 {
    // Selects which composable body this lambda runs.
    public final int classId;
    /**
     * The callback is passed to the delegated bodies and, in kind 1, to the OK button; invoke
     * itself never calls it.
     */
    public final Function0 onClick;

    /**
     * Only classId and onClick are kept, and the flags argument is not stored, so the result
     * matches the two-argument constructor.
     */
    public ClassroomQuizNoticeContent(int flags, int classId, Function0 onClick) {
        this.classId = classId;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        boolean fallback = false;
        Function0 onClick = this.onClick;
        Unit unit1 = Unit.INSTANCE;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ComposeScreens.ParentPlaceholder((Function0) onClick, composer, ChangeFlags.update(1));
                    return unit1;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // This is the Compose skip check: when the low two bits of changed equal 2,
                    // the body may be skipped. For example, changed = 6 gives 6 & 3 = 2 and lets
                    // the composer skip to the group end, while changed = 1 gives 1 and forces
                    // execution.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The two nested replace groups bracket only the inset lookup and the
                        // dialog padding, so they must be closed by the two endReplaceGroup calls
                        // before the column starts.
                        composer.startReplaceGroup(905126560);
                        composer.startReplaceGroup(820735881);
                        InsetsModifiers.require(composer).getClass();
                        float horizontal = DialogPadding.horizontal(composer);
                        float vertical = DialogPadding.vertical(composer);
                        Modifier companion = Modifier.Companion;
                        Modifier paddedModifier = PaddingCalculator.padding(companion, horizontal, vertical);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        // The padded modifier is stretched to the full available width (fraction
                        // 1.0) before it is materialized for the column node.
                        Modifier filledModifier = Padding.fillWidth(paddedModifier, 1.0F);
                        MeasurePolicy policy = AlignmentFactory.column(Arrangement.INSTANCE.getTop(), DimensionTokens.columnAlignment,
                                composer, 0);
                        long keyHashLong = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key into an int by XORing its high half into
                        // its low half; for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int keyHash = (int) (keyHashLong ^ keyHashLong >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.materialize(composer, filledModifier);
                        ComposeUiNode.Companion.getClass();
                        // Opens the column's layout node: a new node is built from the
                        // ComposeUiNode constructor while inserting, otherwise the existing node
                        // is reused. It must stay paired with the endNode after the button.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals and key hash are written before
                        // ComposeLocalProvider.sync and the materialized modifier after it. Every
                        // child emitted below goes into this node.
                        ComposeLocalProvider.set(ComposeNodes.SET_POLICY, composer, policy);
                        ComposeLocalProvider.set(ComposeNodes.SET_LOCALS, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeLocalProvider.set(ComposeNodes.SET_KEY, composer, boxedKeyHash);
                        ComposeLocalProvider.sync(composer);
                        ComposeLocalProvider.set(ComposeNodes.SET_MODIFIER, composer, materialized);
                        String strB = StringResource.get(R.string.classrooms_quiz_notice_champion, composer);
                        TextStyle titleStyle = TomComponentFactory.typography(composer).title;
                        FontWeight weight = FontWeight.Companion.getBold();
                        Alignment.Horizontal titleAlignment = DimensionTokens.titleAlignment;
                        // Both section titles share the bold weight and the same horizontal
                        // alignment element and differ only in their string.
                        Text.text(strB, new HorizontalAlignElement(titleAlignment), 0L, null, 0L, null, weight, 0L, null, null, 0L,
                                0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131004);
                        String strB2 = StringResource.get(R.string.classrooms_quiz_notice_champion_message, composer);
                        TextStyle bodyStyle = TomComponentFactory.typography(composer).body;
                        // Of the four edge values only the second is non-zero (8), which spaces
                        // the message from its title; the reward caption below uses 4 in the same
                        // slot.
                        Text.text(strB2, PaddingCalculator.paddingEdges(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48,
                                0, 131068);
                        AnnotatedString annotatedStringC = AnnotatedStrings.annotatedString(
                                R.string.styled_classrooms_quiz_notice_champion_reward, null, null, composer, 0);
                        TextStyle captionStyle = TomComponentFactory.typography(composer).caption;
                        Text.annotated(annotatedStringC, PaddingCalculator.paddingEdges(companion, 0.0F, 4.0F, 0.0F,
                                0.0F, 13), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, captionStyle,
                                composer, 48, 0, 262140);
                        // This divider, padded by 12 on its axis argument, separates the champion
                        // section from the buff section, and the second one separates the buff
                        // section from the notice.
                        Divider.draw(PaddingCalculator.paddingAxes(companion, 0.0F, 12.0F, 1), 0.0F, 0L, composer, 6,
                                6);
                        String strB3 = StringResource.get(R.string.classrooms_quiz_notice_buff, composer);
                        TextStyle titleStyle2 = TomComponentFactory.typography(composer).title;
                        Text.text(strB3, new HorizontalAlignElement(titleAlignment), 0L, null, 0L, null, weight, 0L, null, null,
                                0L, 0, false, 0, 0, null, titleStyle2, composer, 1572864, 0, 131004);
                        String strB4 = StringResource.get(R.string.classrooms_quiz_notice_buff_message, composer);
                        TextStyle bodyStyle2 = TomComponentFactory.typography(composer).body;
                        Text.text(strB4, PaddingCalculator.paddingEdges(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle2, composer,
                                48, 0, 131068);
                        AnnotatedString annotatedStringC2 = AnnotatedStrings.annotatedString(
                                R.string.styled_classrooms_quiz_notice_buff_reward, null, null, composer, 0);
                        TextStyle captionStyle2 = TomComponentFactory.typography(composer).caption;
                        Text.annotated(annotatedStringC2, PaddingCalculator.paddingEdges(companion, 0.0F, 4.0F, 0.0F,
                                0.0F, 13), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, captionStyle2,
                                composer, 48, 0, 262140);
                        Divider.draw(PaddingCalculator.paddingAxes(companion, 0.0F, 12.0F, 1), 0.0F, 0L, composer, 6,
                                6);
                        String strB5 = StringResource.get(R.string.classrooms_quiz_notice_note, composer);
                        ParentShareComposablesKt.notice(NoticeLevel.Info, strB5, null, null, composer, 6, 12);
                        String okText = StringResource.get(R.string.ok, composer);
                        // The OK button's modifier adds window insets through InsetsModifiers
                        // before the edge padding, and the button receives onClick as its action.
                        Modifier buttonModifier = PaddingCalculator.paddingEdges(
                                InsetsModifiers.withInsets(companion, composer, 3), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        SolidButton.show(okText, this.onClick, buttonModifier, false, composer, 0, 8);
                        composer.endNode();
                    } else {
                        // In the skipped branch the whole column, node included, stays as
                        // previously composed.
                        composer.skipToGroupEnd();
                    }
                    return unit1;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    QrCodeUtils.ComposeWrapper(onClick, composer, ChangeFlags.update(1));
                    return unit1;
                }
            // Unknown kinds fail only when invoked, so a bad classId passes construction
            // unnoticed.
            default:
                // Kind 3 and the quiz notice screen stand in ClassroomQuizNoticeContentSetAside: nothing
                // creates them.
                throw new IllegalStateException("ClassroomQuizNoticeContent: kind " + id + " is set aside");
        }
    }

    public ClassroomQuizNoticeContent(int classId, Function0 onClick) {
        this.classId = classId;
        this.onClick = onClick;
    }
}
