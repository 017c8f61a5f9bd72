package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.animation.core.TwoWayConverter;

import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlinx.coroutines.Job;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Holds two captured values and runs one of several bodies chosen by lambdaId. The runtime types
 * of capture0, capture1 and the three invoke arguments depend on that id, and each branch casts
 * them directly. A mismatched id and capture pairing fails with ClassCastException at the first
 * cast.
 */
public final class ComposeContentLambda implements TriFunction {
    public final int lambdaId;
    public final Object capture0;
    public final Object capture1;

    public ComposeContentLambda(int i, Object obj, Object obj2) {
        lambdaId = i;
        capture0 = obj;
        capture1 = obj2;
    }

    /**
     * Draws a member badge with a brand gradient and an avatar sized from the available width.
     */
    private final Object renderMemberCard(Object obj, Object obj2, Object obj3) {
        String childName = (String) capture0;
        StateHolder avatarState = (StateHolder) capture1;
        ConstraintsScope embeddableContent = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        embeddableContent.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(embeddableContent) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            ColorSchemeKey colorKey = BrandColors.key;
            int accent = ColorKtKt.toArgb(AppPalette.accent(composer));
            int brand = ColorKtKt.toArgb(BrandColors.current(composer));
            // The accent color fills the first two gradient stops and the brand color fills the
            // last.
            GradientColors gradient = new GradientColors(accent, accent, brand);
            CornerRadius corner = new CornerRadius(30);
            ChildBadgeData badge = new ChildBadgeData(childName, gradient, corner);
            String description = StringResources.get(R.string.settings_member_card_desc, composer);
            Modifier modifier = Modifier.Companion;
            ButtonLayout.renderBadge(badge, description, SizeModifiers.size(modifier, 96.0F, 224.0F), composer, 384);
            long brandColor = BrandColors.current(composer);
            Density density = embeddableContent.density;
            long constraints = embeddableContent.constraints;
            // The avatar side is min(maxWidth in dp, 224) / 3. For example, maxWidth 150dp gives
            // 50dp, and maxWidth 300dp is capped at 224 to give about 74.67dp. With unbounded
            // width the cap applies, giving 224/3.
            Avatars.avatar(avatarState, SizeModifiers.squareSize(modifier, Math.min(ConstraintsUtils.hasBoundedWidth(constraints) ? MeasureCalls.toDp(density, ConstraintsUtils.maxWidth(constraints)) : Float.POSITIVE_INFINITY, 224.0F) / 3.0F), 0.0F,
                    brandColor, 0L, null, composer, 0, 116);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderTextContent(Object obj, Object obj2, Object obj3) {
        String text = (String) capture0;
        Gender gender = (Gender) capture1;
        RowContentScope dialog = (RowContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        dialog.getClass();
        // This runs only when the change bits allow it. The row scope is not otherwise used.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Subtitles.show(text, gender, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Runs the composable body selected by lambdaId
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int id = lambdaId;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        SharedToken topArrangement = Arrangements.top;
        // The value 2 is the "unchanged" result used when filling in the stability bits in case 1.
        int notChanged = 2;
        Object empty = Empty.VALUE;
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        Object second = capture1;
        Object first = capture0;
        switch (id) {
            case 2:
                {
                    UnaryCallback onUndelivered = (UnaryCallback) first;
                    Throwable error = (Throwable) obj;
                    // Forwards the undelivered element held in capture1 together with the context
                    // passed as the third argument. The throwable argument is not passed on.
                    UndeliveredElements.handle(onUndelivered, second, (CoroutineContextRef) obj3);
                    return unit;
                }
            case 3:
                {
                    String titleText = (String) first;
                    ImageVector icon = (ImageVector) second;
                    BoxContentScope scope = (BoxContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Headers.iconHeader(titleText, VectorPainters.remember(icon, composer), composer, 27712, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ClassroomWithMembers classroom = (ClassroomWithMembers) first;
                    TriFunction imageStateFactory = (TriFunction) second;
                    LayoutScope scope = (LayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // One 36dp avatar is drawn per member in list order. An empty member list
                        // draws nothing.
                        Iterator iterator = classroom.members.iterator();
                        while (iterator.hasNext()) {
                            Avatars.avatar((StateHolder) imageStateFactory.invoke(((MemberWithExtra) iterator.next()).member.id, composer, 0), null, 36.0F, 0L, 0L, ShapeType.None, composer,
                                    1769856, 26);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    String childName = (String) first;
                    Callback2 onClose = (Callback2) second;
                    ColumnContentScope inviteContent = (ColumnContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    inviteContent.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? composer.changed(inviteContent) : composer.changedInstance(inviteContent)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        PainterAsset painter = PainterResources.painterFor(R.drawable.ic_parents_invited, composer);
                        Modifier modifier = Modifier.Companion;
                        Images.image(painter, ScopeModifiers.align(inviteContent, modifier, 7), Alignments.topCenter, ContentScales.fit, composer, 3464);
                        String title = StringResources.format(R.string.parent_welcome_invite_parent_success_title, new Object[]{childName}, composer);
                        LocalKey themeKey = ThemeLocals.theme;
                        TextStyleSpec titleStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getTitleMedium();
                        Texts.text(title, PaddingModifiers.padding(modifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044);
                        String message = StringResources.get(R.string.parent_welcome_invite_parent_success_message, composer);
                        TextStyleSpec bodyStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyLarge();
                        long secondaryText = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeKey));
                        Texts.text(message, PaddingModifiers.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), secondaryText, null, 0L, null, null, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 130040);
                        Spacers.spacer(composer, ScopeModifiers.weight(inviteContent, 0.0F, 0.0F, 7));
                        TextButtons.textButton(StringResources.get(R.string.close, composer), onClose, null, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    ChildParentRelation relation = (ChildParentRelation) first;
                    UnaryCallback onDelete = (UnaryCallback) second;
                    InviteOptionsState scope = (InviteOptionsState) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Delete is offered only for an accepted invite on a relation that has not
                        // been removed. Otherwise an empty group is emitted.
                        if (!relation.invite.pending && !relation.removed) {
                            composer.startReplaceGroup(-1864033668);
                            Dividers.vertical(null, 0.0F, 0L, composer, 0);
                            ImageVector deleteIcon = DeleteIcons.deleteIcon();
                            String deleteLabel = StringResources.get(R.string.delete, composer);
                            // The handler is rebuilt when onDelete or the relation changes.
                            boolean changed = composer.changed(onDelete) | composer.changed(relation);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new DeleteClickHandler(onDelete, relation, 1);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Callback2 onClick = (Callback2) rememberedValue;
                            ColorScheme themeColors = ((MaterialTheme.Values) composer.consume(ThemeLocals.theme)).getColorScheme();
                            List colorList = AppPalette.colorList;
                            themeColors.getClass();
                            // The button uses the theme's error color and is passed false for the
                            // enabled flag.
                            ButtonLayout.renderButton(deleteIcon, deleteLabel, onClick, false, 0.0F, themeColors.error, composer, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1863679059);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                return renderMemberCard(obj, obj2, obj3);
            case 18:
                return renderTextContent(obj, obj2, obj3);
            default:
                throw new IllegalStateException("ComposeContentLambda kind " + id);
        }
    }
}
