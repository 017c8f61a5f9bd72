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

/*
 * ClassroomQuizNoticeContent's kinds 1, 2, 3 and the default kind, set aside: this file stays out of the
 * build (not in build/sources.txt); ClassroomQuizNoticeContent now throws IllegalStateException for them.
 * Kind 0 (ComposeScreens.ParentPlaceholder's restart) stays. Kind 1 (the classroom quiz notice: champion
 * and buff blocks, a note and an OK button) and kind 2 (its restart, "NoticeSheet.show") are created only
 * by QrCodeUtils.ComposeWrapper, which nothing calls (QrCodeUtils is out of the build, 100 errors of its
 * own); nothing creates kinds 3 and up. They need DialogPadding, TextWeight, BrushLiked, NoticeLevel,
 * SolidButton, NoticeSheet, ButtonLabel(s), QuizNoticeScreen and TomComponentFactory.typography, which no
 * file holds. NOTE (s14-E4): QrCodeUtils.ComposeWrapper reads as the classroom quiz-notice dialog that
 * ClassroomsJoinContent's first-commit PanelBuilder.show opens; if the lead points PanelBuilder.show there,
 * kinds 1 and 2 are live again and must come back. The lines are ClassroomQuizNoticeContent's own,
 * unchanged (the case bodies of its invoke switch).
 */
final class ClassroomQuizNoticeContentSetAside {
    public int classId;
    public Dialog2 onClick;

    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        boolean fallback = false;
        Dialog2 onClick = this.onClick;
        Unit unit1 = Unit.INSTANCE;
        switch (id) {
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The low bit of changed forces execution; a value of 2 in the low two bits
                    // means nothing changed, which lets the whole body skip.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Both groups opened here must be closed, in reverse order, before the
                        // column node starts, or the composer's group stack goes out of balance.
                        composer.startReplaceGroup(905126560);
                        composer.startReplaceGroup(820735881);
                        InsetsModifiers.require(composer).getClass();
                        float horizontal = DialogPadding.horizontal(composer);
                        float vertical = DialogPadding.vertical(composer);
                        Modifier companion = Modifier.Companion;
                        Modifier paddedModifier = PaddingCalculator.padding(companion, horizontal, vertical);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        Modifier filledModifier = Padding.fillWidth(paddedModifier, 1.0F);
                        MeasurePolicy policy = AlignmentFactory.column(Arrangement.INSTANCE.getTop(), DimensionTokens.columnAlignment,
                                composer, 0);
                        long keyHashLong = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key hash into an int by XORing its high and
                        // low halves, for example 0x1_00000002 becomes 3.
                        int keyHash = (int) (keyHashLong ^ keyHashLong >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.materialize(composer, filledModifier);
                        NodeFactory.INSTANCE.getClass();
                        composer.startNode();
                        // A new layout node is created on first insertion; on recomposition the
                        // existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        // The policy, locals and key hash are applied to the node before sync, and
                        // the modifier is applied after it.
                        ComposeLocalProvider.set(ComposeNodes.SET_POLICY, composer, policy);
                        ComposeLocalProvider.set(ComposeNodes.SET_LOCALS, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeLocalProvider.set(ComposeNodes.SET_KEY, composer, boxedKeyHash);
                        ComposeLocalProvider.sync(composer);
                        ComposeLocalProvider.set(ComposeNodes.SET_MODIFIER, composer, materialized);
                        // Two blocks follow, champion and buff, each with a title, message and
                        // styled reward text, followed by a divider; the layout of the two blocks
                        // must stay identical.
                        String strB = StringResource.get(R.string.classrooms_quiz_notice_champion, composer);
                        TextStyle titleStyle = TomComponentFactory.typography(composer).title;
                        TextWeight weight = TextWeight.STRONG;
                        Alignment.Horizontal titleAlignment = DimensionTokens.titleAlignment;
                        Text.text(strB, new BrushLiked(titleAlignment), 0L, null, 0L, null, weight, 0L, null, null, 0L,
                                0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131004);
                        String strB2 = StringResource.get(R.string.classrooms_quiz_notice_champion_message, composer);
                        TextStyle bodyStyle = TomComponentFactory.typography(composer).body;
                        Text.text(strB2, PaddingCalculator.paddingEdges(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48,
                                0, 131068);
                        AnnotatedString annotatedStringC = StringResolver.annotated(
                                R.string.styled_classrooms_quiz_notice_champion_reward, composer);
                        TextStyle captionStyle = TomComponentFactory.typography(composer).caption;
                        Text.annotated(annotatedStringC, PaddingCalculator.paddingEdges(companion, 0.0F, 4.0F, 0.0F,
                                0.0F, 13), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, captionStyle,
                                composer, 48, 0, 262140);
                        Divider.draw(PaddingCalculator.paddingAxes(companion, 0.0F, 12.0F, 1), 0.0F, 0L, composer, 6,
                                6);
                        String strB3 = StringResource.get(R.string.classrooms_quiz_notice_buff, composer);
                        TextStyle titleStyle2 = TomComponentFactory.typography(composer).title;
                        Text.text(strB3, new BrushLiked(titleAlignment), 0L, null, 0L, null, weight, 0L, null, null,
                                0L, 0, false, 0, 0, null, titleStyle2, composer, 1572864, 0, 131004);
                        String strB4 = StringResource.get(R.string.classrooms_quiz_notice_buff_message, composer);
                        TextStyle bodyStyle2 = TomComponentFactory.typography(composer).body;
                        Text.text(strB4, PaddingCalculator.paddingEdges(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle2, composer,
                                48, 0, 131068);
                        AnnotatedString annotatedStringC2 = StringResolver.annotated(
                                R.string.styled_classrooms_quiz_notice_buff_reward, composer);
                        TextStyle captionStyle2 = TomComponentFactory.typography(composer).caption;
                        Text.annotated(annotatedStringC2, PaddingCalculator.paddingEdges(companion, 0.0F, 4.0F, 0.0F,
                                0.0F, 13), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, captionStyle2,
                                composer, 48, 0, 262140);
                        Divider.draw(PaddingCalculator.paddingAxes(companion, 0.0F, 12.0F, 1), 0.0F, 0L, composer, 6,
                                6);
                        String strB5 = StringResource.get(R.string.classrooms_quiz_notice_note, composer);
                        ParentShareComposablesKt.notice(NoticeLevel.Info, strB5, null, null, composer, 6, 12);
                        String okText = StringResource.get(R.string.ok, composer);
                        Modifier buttonModifier = PaddingCalculator.paddingEdges(
                                InsetsModifiers.withInsets(companion, composer, 3), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        SolidButton.show(okText, this.onClick, buttonModifier, false, composer, 0, 8);
                        // This closes the node group opened by startNode above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit1;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    NoticeSheet.show(onClick, composer, ChangeFlags.update(1));
                    return unit1;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // fallback is always false here, so this test matches branch 1: skip only when
                    // the low bits equal 2.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ButtonLabel.render(this.onClick, null, false, null, null, null, null, null,
                                ButtonLabels.DEFAULT, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit1;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = ChangeFlags.update(1);
                    QuizNoticeScreen.show(onClick, Modifier.Companion, composer, flags);
                    return unit1;
                }
        }
    }
}
