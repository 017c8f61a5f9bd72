/*
 * Implements one Compose content lambda taking a layout scope, the Composer and a change bit mask,
 * with caseId choosing which screen body runs. Each case casts the four captured objects to its
 * own types and asks the composer whether the body may be skipped. If not, it emits text, buttons,
 * rows or nested content, remembering click actions keyed by their inputs across recompositions.
 * Case 7 builds a child-profile model and passes it to a nested ScreenContent2 with caseId 8,
 * which draws the form and its footer. Case 9 delegates to showQuizDone, and any id outside 0 to 9
 * draws the ringtone row.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.graphics.vector.ImageVector;

import formatting.NameFormatter;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Captured values for one of several composable contents; caseId selects the content drawn by invoke.
public final class ScreenContent2 implements Function3 {
    /**
     * Chosen once in the constructor and read on every invoke call. It fixes both which branch
     * runs and how the four captured objects are cast, so a caller must pair each id with objects
     * of the matching types.
     */
    public final int caseId;
    /**
     * The meaning of the four captured slots differs per case. For example, captured1 is a
     * ProfileHolder in case 0 but the QuizAnimation in case 9, and a wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Stores the captured values in the order first, second, third, fourth, with caseId in the
     * middle. The other constructor takes the same values with caseId last.
     */
    public ScreenContent2(Object first, Object second, int caseId, Object third, Object fourth) {
        this.caseId = caseId;
        captured1 = first;
        captured2 = second;
        captured3 = third;
        captured4 = fourth;
    }

    /**
     * Body for case 9, the finished-quiz screen: captured1 is the animation, captured2 the medal,
     * and captured3 and captured4 the see-ranking and done callbacks. It draws the animation, a
     * title, a medal-dependent subtitle, and the medal image between two weighted spacers. Then
     * come the ranking button, an info banner and the done button. It returns Unit, or null when
     * the medal matches neither selection.
     */
    private final Object showQuizDone(Object obj, Object obj2, Object obj3) {
        QuizAnimation animation = (QuizAnimation) captured1;
        QuizMedal medal = (QuizMedal) this.captured2;
        Function0 onSeeRanking = (Function0) this.captured3;
        Function0 onDone = (Function0) captured4;
        ModifierScope scope = (ModifierScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Calling getClass on a null scope throws NullPointerException, so a missing scope fails
        // here before anything is composed.
        scope.getClass();
        // When the caller left the scope's change bits (mask 6) unset, they are filled in here: 4
        // when the scope changed, 2 when it did not. Bit 8 selects changedInstance, which compares
        // by identity, instead of changed.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // Mask 0x13 keeps the force bit, the scope bits and bit 4. For example, an incoming mask
        // of 16 with an unchanged scope becomes 16|2 = 18, so parametersChanged is false and the
        // composer may skip. A mask of 0 becomes 2, which differs from 18, so the body runs.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // The inset value is read only to be null-checked through getClass; nothing else here
            // uses it.
            WindowInsetsHelper.current(composer).getClass();
            Modifier modifier = Modifier.Companion;
            AnimationViews.show(animation, ScopeModifiers.align(scope, modifier, 7), 110.0F, 0L, 0L, Sides.All, composer, 196608, 88);
            // Title and subtitle share the theme local consumed below. Both texts are centred with
            // TextAlign(3), and the title gets 12 of vertical padding.
            String title = ResourceUtils.getString(R.string.quiz_done_title, composer);
            ProvidableCompositionLocal themeLocal = ThemeLocals.current;
            TextStyling titleStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getHeadlineSmall();
            Text.render(title, PaddingModifiers.padSymmetric(modifier, 0.0F, 12.0F, 1), 0L, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 130044);
            int subtitleRes;
            // The switch map turns the medal ordinal into a case index. Index -1, meaning the
            // ordinal has no entry, shares the plain subtitle with index 3. Any other unmatched
            // index calls noWhenBranch and, should that return, leaves the method with null.
            switch (QuizMedalSwitchMap.$SwitchMap$unnamed$QuizMedal[medal.ordinal()]) {
                case -1:
                case 3:
                    subtitleRes = R.string.quiz_done_subtitle;
                    break;
                case 1:
                    subtitleRes = R.string.quiz_done_with_silver_medal_subtitle;
                    break;
                case 2:
                    subtitleRes = R.string.quiz_done_with_bronze_medal_subtitle;
                    break;
                default:
                    Failures.noWhenBranch();
                    return null;
            }
            String subtitle = ResourceUtils.getString(subtitleRes, composer);
            // Subtitle colour is read from the same MaterialTheme values as its style, so both
            // follow the current theme.
            TextStyling bodyStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
            Text.render(subtitle, null, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal)), null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 130042);
            // This spacer and the one after the medal are built with identical weighting, so they
            // frame the image symmetrically in the scope.
            Spacers.spacer(composer, ScopeModifiers.weighted(scope, 0.0F, 0.0F, 7));
            // The replace group wraps only the medal icon choice and image, and is closed right
            // after the image is drawn.
            composer.startReplaceGroup(-863845930);
            // Unlike the subtitle, the icon is chosen by the raw ordinal: 0 gives the first medal,
            // 1 the second and 2 the third. Any other ordinal calls noWhenBranch and returns null.
            int ordinal = medal.ordinal();
            ImageVector medalIcon;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Failures.noWhenBranch();
                        return null;
                    }
                    medalIcon = ThirdMedalIcon.get();
                } else {
                    medalIcon = SecondMedalIcon.get();
                }
            } else {
                medalIcon = FirstMedalIcon.get();
            }
            // The image is aligned within the scope, 196 tall and filling the width. Its content
            // description is the string MedalLabels gives for the same medal.
            Images.image(medalIcon, ResourceUtils.getString(MedalLabels.labelRes(medal), composer), SizeModifiers.fillWidth(SizeModifiers.height(ScopeModifiers.align(scope, modifier, 6), 196.0F), 1.0F), null, null, null, composer, 0, 120);
            composer.endReplaceGroup();
            Spacers.spacer(composer, ScopeModifiers.weighted(scope, 0.0F, 0.0F, 7));
            // The ranking button gets 20 of horizontal padding and invokes the captured
            // onSeeRanking callback.
            Buttons.secondary(ResourceUtils.getString(R.string.quiz_see_ranking, composer), onSeeRanking, PaddingModifiers.padSymmetric(modifier, 20.0F, 0.0F, 2), false, null, composer, 384, 24);
            String info = ResourceUtils.getString(R.string.quiz_done_info, composer);
            InfoBanners.textBanner(BannerKind.Info, info, null, null, composer, 6, 12);
            // The done button takes padding from padSides and then window-inset padding from
            // WindowInsetsHelper.padded, then invokes onDone.
            Buttons.primary(ResourceUtils.getString(R.string.quiz_done_button, composer), onDone, WindowInsetsHelper.padded(PaddingModifiers.padSides(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), composer, 3), false,
                    composer, 0, 8);
        } else {
            // Skipping leaves every child group of this lambda as composed last time.
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int id = caseId;
        Modifier modifier = Modifier.Companion;
        // Node constructor used when the composer is inserting. Case 4 and the default case emit
        // box and row layout nodes by hand with it.
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Placement startArrangement = Arrangements.start;
        // Sentinel returned by rememberedValue for an empty slot. Comparing against it detects the
        // first composition of each remember block below.
        EmptyMarker empty = Slots.EMPTY;
        kotlin.Unit unit = Unit2.INSTANCE;
        Object fourth = captured4;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = captured1;
        switch (id) {
            case 0:
                {
                    ProfileHolder profileHolder = (ProfileHolder) first;
                    String str = (String) second;
                    AvatarEditorState avatarEditorState = (AvatarEditorState) third;
                    Function1 invokable = (Function1) fourth;
                    RowArea rowArea = (RowArea) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    rowArea.getClass();
                    // Mask 0x11 keeps the force bit and bit 4. An incoming 16 gives 16, so the
                    // composer may skip; 17 or 0 do not equal 16, so the body runs.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Reads as (not ready and stored value null) or str null. For example, a
                        // ready holder with a null str still takes the empty branch, and an empty
                        // group is then emitted.
                        if (!profileHolder.isReady() && ((MutableState) (ValueSource) profileHolder.store.current).getValue() == null || str == null) {
                            // Each branch opens a replace group with its own key. When the
                            // condition flips, the composer replaces the group rather than
                            // matching slots of the other branch.
                            composer.startReplaceGroup(1402003981);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1894445333);
                            WeakHashMap viewMap = InsetsHolders.viewMap;
                            // The avatar editor is padded by the bottom insets from SyncColors, so
                            // it stays clear of the lower system area.
                            SettingsComposables.avatarEditor(avatarEditorState, str, invokable, SyncColorUtils.padding(modifier, SyncColors.current(composer).bottomInsets), composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ActionCardModel actionCardModel = (ActionCardModel) first;
                    Function3 actionHandler = (Function3) second;
                    Function1 invokable = (Function1) fourth;
                    Function1 invokable2 = (Function1) third;
                    ScreenScope screenScope = (ScreenScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    screenScope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // No replace group is opened in this case, so the endReplaceGroup that
                        // follows closes a group left open when dimension returns. Keep the two
                        // calls together.
                        float horizontalPadding = CameraHelpers.dimension(427882619, 427885958, composer, composer, false);
                        composer.endReplaceGroup();
                        // The card gets the measured horizontal padding on both sides and the
                        // captured handlers. captured4 and captured3 are passed in that order,
                        // swapped relative to their slot numbers.
                        ActionCards.card(actionCardModel, "", actionHandler, invokable, invokable2, PaddingModifiers.padBoth(modifier, horizontalPadding, 0.0F), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ChildSignupModel childSignupModel = (ChildSignupModel) first;
                    Controller controller = (Controller) second;
                    ChildInfo childInfo = (ChildInfo) third;
                    Controller controller2 = (Controller) fourth;
                    RowArea rowArea = (RowArea) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    rowArea.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The Android context comes from the composition local and is one of the
                        // keys of the confirm action below.
                        Context context = (Context) composer.consume(AndroidLocals.context);
                        String title = ResourceUtils.getString(R.string.parent_child_validation_profile_title, composer);
                        String subtitle = ResourceUtils.getString(R.string.parent_child_validation_profile_subtitle, composer);
                        // The back action is rebuilt only when the controller changes or on first
                        // composition. Otherwise the same ControllerAction instance is reused, so
                        // the dialog sees a stable lambda.
                        boolean controllerChanged = composer.changed(controller);
                        Object onBack = composer.rememberedValue();
                        if (controllerChanged || onBack == empty) {
                            onBack = new ControllerAction(controller, 2);
                            composer.updateRememberedValue(onBack);
                        }
                        Function0 backAction = (Function0) onBack;
                        // Each operand is evaluated, since | does not short-circuit. Every changed
                        // call must run on each composition to keep the composer's comparison
                        // slots aligned.
                        boolean changed = composer.changed(childSignupModel) | composer.changedInstance(context) | composer.changedInstance(childInfo) | composer.changed(controller2);
                        Object onConfirm = composer.rememberedValue();
                        ChildSignupModel model;
                        if (!changed && onConfirm != empty) {
                            model = childSignupModel;
                        } else {
                            // A new MultiTask captures the model, context, child info and second
                            // controller. The integer 7 is passed through unchanged, and the task
                            // is stored so later compositions reuse it while none of the four keys
                            // change.
                            MultiTask task = new MultiTask(model = childSignupModel, context, 7, childInfo, controller2);
                            composer.updateRememberedValue(task);
                            onConfirm = task;
                        }
                        // Title and subtitle are resolved string resources, and the model is
                        // whichever instance the remember step saw.
                        ChildSignupDialogs.confirm(title, subtitle, model, backAction, (Function0) onConfirm, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    SigninToken token = (SigninToken) first;
                    StatusMessage message = (StatusMessage) second;
                    Function0 onClose = (Function0) third;
                    Function0 onDeleteAccount = (Function0) fourth;
                    ModifierScope scope = (ModifierScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // Same change-bit completion as in showQuizDone: mask 6 unset means the
                    // scope's bits are computed here, using identity comparison when bit 8 is set.
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        String title = ResourceUtils.getString(R.string.parent_child_signin_token_title, composer);
                        TextStyling titleStyle = TextStyles.title(ThemeAccess.typography(composer));
                        Text.render(title, null, 0L, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 0, 0, 130046);
                        String qrHint = ResourceUtils.getString(R.string.parent_child_signin_token_use_qrcode, composer);
                        TextStyling qrHintStyle = TextStyles.subtitle(ThemeAccess.typography(composer), composer);
                        Modifier baseModifier = Modifier.Companion;
                        Text.render(qrHint, PaddingModifiers.padSymmetric(baseModifier, 0.0F, 8.0F, 1), 0L, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0,
                                false, 0, 0, null, qrHintStyle, composer, 48, 0, 130044);
                        // With a token, the screen shows the QR code, the password hint, the code
                        // and its hint. Without one, it shows the status message or a spinner
                        // between two weighted spacers.
                        if (token != null) {
                            composer.startReplaceGroup(1862313303);
                            Spacers.spacer(composer, ScopeModifiers.weighted(scope, 0.0F, 16.0F, 5));
                            int foreground;
                            // The QR painter encodes token.qrContent. The theme primary colour is
                            // converted to ARGB once and passed twice, with the surface colour as
                            // the third colour.
                            QrCodes.image(new QrCodePainter(token.qrContent, new QrColors(foreground = ColorConversions.toArgb(ThemeColorReads.primary(ThemeAccess.colors(composer))), foreground, ColorConversions.toArgb(ThemeColorReads.surface(ThemeAccess.colors(composer)))), new QrOptions(31)),
                                    "qrcode", ScopeModifiers.align(scope, SizeModifiers.heightIn(baseModifier, 96.0F, 256.0F), 5), composer, 48);
                            Spacers.spacer(composer, ScopeModifiers.weighted(scope, 0.0F, 16.0F, 5));
                            String passwordHint = ResourceUtils.getString(R.string.parent_child_signin_token_use_password, composer);
                            TextStyling passwordHintStyle = TextStyles.subtitle(ThemeAccess.typography(composer), composer);
                            Text.render(passwordHint, PaddingModifiers.padSides(baseModifier, 0.0F, 16.0F, 0.0F, 8.0F, 5), 0L, null, 0L, null, null, 0L, null,
                                    new TextAlign(3), 0L, 0, false, 0, 0, null, passwordHintStyle, composer, 48, 0, 130044);
                            // The token code is shown by CodeViews, followed by token.hint in the
                            // secondary colour with the strong font weight.
                            CodeViews.code(token.code, null, null, null, composer, 14);
                            String hint = token.hint;
                            TextStyling bodyStyle = ThemeAccess.typography(composer).getBodyLarge();
                            FontWeights strong = FontWeights.strong;
                            long secondaryColor = ThemeColorReads.onSurfaceVariant(ThemeAccess.colors(composer));
                            Text.render(hint, PaddingModifiers.padSides(baseModifier, 0.0F, 8.0F, 0.0F, 8.0F, 5), secondaryColor, null, 0L, null, strong, 0L, null, null, 0L,
                                    0, false, 0, 0, null, bodyStyle, composer, 1572864, 0, 131000);
                            // The info banner shows the fixed TokenInfoContent, and a final
                            // weighted spacer separates it from the buttons.
                            InfoBanners.contentBanner(BannerKind.Info, TokenInfoContent.content, null, null, composer, 54, 12);
                            Spacers.spacer(composer, ScopeModifiers.weighted(scope, 0.0F, 16.0F, 5));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1864043723);
                            Spacers.spacer(composer, ScopeModifiers.weighted(scope, 0.33F, 0.0F, 6));
                            // A non-null message shows its title and, when present, its detail 4
                            // below. A null message means nothing has arrived yet, so a spinner is
                            // shown instead.
                            if (message != null) {
                                composer.startReplaceGroup(1864157090);
                                String messageTitle = message.title;
                                TextStyling bodyStyle = ThemeAccess.typography(composer).getBodyLarge();
                                Text.render(messageTitle, null, ThemeColorReads.onSurfaceVariant(ThemeAccess.colors(composer)), null, 0L, null, FontWeights.regular, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, bodyStyle, composer, 1572864, 0, 131002);
                                String detail = message.detail;
                                // Both branches open a group with a distinct key, even the empty
                                // one, so the slot layout stays consistent as detail appears or
                                // disappears.
                                if (detail != null) {
                                    composer.startReplaceGroup(1864518395);
                                    TextStyling detailStyle = ThemeAccess.typography(composer).getBodyLarge();
                                    long mutedColor = ThemeColorReads.onSurfaceVariant(ThemeAccess.colors(composer));
                                    Text.render(detail, PaddingModifiers.padSides(baseModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), mutedColor, null, 0L, null, null, 0L, null,
                                            null, 0L, 0, false, 0, 0, null, detailStyle, composer, 48, 0, 131064);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1864783228);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1864804711);
                                Loaders.spinner(0, 7, 0L, composer, null);
                                composer.endReplaceGroup();
                            }
                            Spacers.spacer(composer, ScopeModifiers.weighted(scope, 0.66F, 0.0F, 6));
                            composer.endReplaceGroup();
                        }
                        // The close button is always shown, with window-inset padding, regardless
                        // of which branch above ran.
                        Buttons.primary(ResourceUtils.getString(R.string.close, composer), onClose, WindowInsetsHelper.padded(baseModifier, composer, 3), false, composer, 0, 8);
                        // The delete-account button appears only when a callback was captured. A
                        // null callback yields an empty group under its own key.
                        if (onDeleteAccount != null) {
                            composer.startReplaceGroup(1865144502);
                            String deleteLabel = ResourceUtils.getString(R.string.parent_child_delete_account_action, composer);
                            Modifier buttonModifier = WindowInsetsHelper.padded(baseModifier, composer, 3);
                            ButtonStyle buttonStyle = ButtonShapes.standard;
                            ButtonColors buttonColors = ButtonColorDefaults.outlined(composer);
                            ColorPalette palette = ThemeAccess.colors(composer);
                            List emptyList = EmptyLists.list;
                            palette.getClass();
                            // The outlined button colours are copied with palette.mutedText
                            // replacing one colour, so the action is drawn in the muted tone.
                            Buttons.secondary(deleteLabel, onDeleteAccount, buttonModifier, false, ButtonColors.copy(buttonColors, 0L, palette.mutedText, 13), composer, 0, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1865457788);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    MemberModel memberModel = (MemberModel) first;
                    ProfileModel profileModel = (ProfileModel) second;
                    Function0 dialog2 = (Function0) third;
                    Function1 invokable4 = (Function1) fourth;
                    ColumnArea columnArea = (ColumnArea) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnArea.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The displayed name is a resource string for the member's own row. For
                        // others it is the contact's display name, falling back to the user's
                        // formatted first and last name when the contact is missing or has no
                        // name.
                        boolean isSelf = memberModel.isSelf;
                        ClassMember member = memberModel.member;
                        CallTarget callTarget = memberModel.contact;
                        Long relationId = member.relationId;
                        String str;
                        if (isSelf) {
                            str = ResourceGroups.groupString(-618569591, R.string.classrooms_members_self, composer, composer, false);
                        } else {
                            composer.startReplaceGroup(-618567677);
                            composer.endReplaceGroup();
                            UserInfo nameSource;
                            if (callTarget != null) {
                                str = callTarget.displayName();
                                if (str == null) {
                                    nameSource = member.user;
                                    str = NameFormatter.fullName(nameSource.firstName, nameSource.lastName);
                                }
                            } else {
                                nameSource = member.user;
                                str = NameFormatter.fullName(nameSource.firstName, nameSource.lastName);
                            }
                        }
                        TextStyling bodyStyle = ThemeAccess.typography(composer).getBodyLarge();
                        UserInfo user = member.user;
                        long textColor;
                        // A non-null relationId switches the name to the on-surface-variant colour
                        // and italic style. Otherwise the colour stays unspecified and no font
                        // style is passed.
                        if (relationId != null) {
                            composer.startReplaceGroup(-618562935);
                            textColor = ThemeColorReads.onSurfaceVariant(ThemeAccess.colors(composer));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-618562044);
                            composer.endReplaceGroup();
                            textColor = Colors.unspecified;
                        }
                        RoomTransactions.text(str, null, textColor, 0L, null, null, relationId != null ? FontStyles.italic : null, null, 0, bodyStyle, 0L, composer, 0, 0, 458490);
                        Alignment topStart = Placement.topStart;
                        Shape rectangle = Shapes.rectangle;
                        MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
                        // The 64-bit key hash is folded to an int by XOR-ing its high and low
                        // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        long keyHash = composer.getCompositeKeyHashCode();
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ModifierFactory.materialize(composer, Modifier.Companion);
                        UiNodeInfo.companion.getClass();
                        // The box node is reused when recomposing and created from nodeFactory
                        // only while inserting. Its measure policy, locals, key hash and modifier
                        // are then applied in this order, and the box stays open until the endNode
                        // at the end of the case.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        ComposeLocalProvider.set(setMeasurePolicy, composer, boxPolicy);
                        Function2 setLocalMap = ComposeNodes.setLocalMap;
                        ComposeLocalProvider.set(setLocalMap, composer, localValues);
                        Integer hashValue = hash;
                        Function2 setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
                        ComposeLocalProvider.set(setCompositeKeyHash, composer, hashValue);
                        ComposeLocalProvider.finishSetup(composer);
                        Function2 setModifier = ComposeNodes.setModifier;
                        ComposeLocalProvider.set(setModifier, composer, boxModifier);
                        Modifier baseModifier = Modifier.Companion;
                        // Three exclusive branches fill the box. A profile model gives a clickable
                        // avatar, a contact alone gives an already-friend chip, and otherwise
                        // invite controls appear.
                        if (profileModel != null) {
                            composer.startReplaceGroup(1645333680);
                            Gender gender;
                            // The gender comes from the contact's profile when there is a contact
                            // with a non-null gender, and from the member's user otherwise.
                            if (callTarget == null || (gender = callTarget.profile.gender) == null) {
                                gender = user.gender;
                            }
                            // The avatar fills the width with 8 of horizontal padding and 4 more
                            // on one side. Tapping it runs the captured dialog2 callback.
                            AvatarUtils.avatar(gender, memberModel.avatar, profileModel, memberModel.decoration,
                                    Clickables.clickable(PaddingModifiers.padSides(PaddingModifiers.padSymmetric(SizeModifiers.fillWidth(baseModifier, 1.0F), 8.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F, 7), true,
                                    "", SemanticRoles.of(0), dialog2, 8), composer, 0);
                            composer.endReplaceGroup();
                        } else if (callTarget != null) {
                            composer.startReplaceGroup(1646047021);
                            Alignment.Vertical centerVertically = Placement.centerVertically;
                            // The chip row uses the primary colour as background in the theme's
                            // small shape, with 8 of horizontal padding. It holds a 16-sized
                            // friend icon and 12 sp text, and is closed by its own endNode before
                            // the group ends.
                            Modifier rowModifier = PaddingModifiers.padSymmetric(ShaderFactory.background(baseModifier, ThemeColorReads.primary(ThemeAccess.colors(composer)), ThemeAccess.shapes(composer).getSmall()), 8.0F, 0.0F, 2);
                            MeasurePolicy rowPolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48);
                            long rowKeyHash = composer.getCompositeKeyHashCode();
                            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                            CompositionLocalMap rowLocalValues = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeLocalProvider.set(setMeasurePolicy, composer, rowPolicy);
                            ComposeLocalProvider.set(setLocalMap, composer, rowLocalValues);
                            CanvasHelpers.setHash(rowHash, composer, setCompositeKeyHash, composer);
                            ComposeLocalProvider.set(setModifier, composer, rowMaterialized);
                            Icon2.icon(432, 8, 0L, composer, ImageFactory.friendIcon(), SizeModifiers.size(PaddingModifiers.padSides(baseModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F), null);
                            Text.render(ResourceUtils.getString(R.string.classrooms_members_already_friend, composer), null, 0L, null, ColorFactory.sp(12),
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1646834886);
                            String userId;
                            if (callTarget != null) {
                                userId = callTarget.profile.userId;
                            } else {
                                userId = user.userId;
                            }
                            // The invite controls need a user id and a row that is not the
                            // member's own. A null id or the own row leaves an empty group.
                            if (userId != null && !memberModel.isSelf) {
                                composer.startReplaceGroup(1646993017);
                                InviteState inviteState = memberModel.inviteState;
                                // CanInvite shows an invite button whose action is remembered per
                                // callback and user code. Invited shows the invitation-sent
                                // caption. Any other state shows nothing.
                                if (inviteState == InviteState.CanInvite) {
                                    composer.startReplaceGroup(1647047887);
                                    String inviteLabel = ResourceUtils.getString(R.string.invite, composer);
                                    boolean changed = composer.changed(invokable4) | composer.changed(new UserCode(userId));
                                    Object onInvite = composer.rememberedValue();
                                    if (changed || onInvite == empty) {
                                        onInvite = new InviteAction(1, invokable4, userId);
                                        composer.updateRememberedValue(onInvite);
                                    }
                                    Buttons.secondary(inviteLabel, (Function0) onInvite, null, true, null, composer, 0, 20);
                                    composer.endReplaceGroup();
                                } else if (inviteState == InviteState.Invited) {
                                    composer.startReplaceGroup(1647408851);
                                    String sentLabel = ResourceUtils.getString(R.string.invitation_sent, composer);
                                    TextStyling captionStyle = ThemeAccess.typography(composer).getBodySmall();
                                    Text.render(sentLabel, null, ThemeColorReads.onSurfaceVariant(ThemeAccess.colors(composer)), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                            0, null, captionStyle, composer, 0, 0, 131066);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1647672847);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1647690703);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    LabelProvider labelProvider = (LabelProvider) first;
                    FieldDecorator decorator = (FieldDecorator) second;
                    Function3 trailing = (Function3) third;
                    Function0 onClick = (Function0) fourth;
                    LabelState labelState = (LabelState) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // This case receives a LabelState rather than a layout scope, and it uses only
                    // changed, never the identity comparison.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(labelState) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        String label = (String) labelProvider.label(composer, 0);
                        // A blank label makes Checks.fail run with a message, before the field is
                        // rendered.
                        if (Strings.isBlank(label)) {
                            Checks.fail("Label must not be blank");
                        }
                        decorator.getClass();
                        Boolean enabled = Boolean.TRUE;
                        // The state's change bits 1 to 3 are shifted into bits 10 to 12, the slot
                        // of render's fourth parameter, which is labelState. For example, a mask
                        // of 4 becomes 4 << 9 = 0x800, and 0x800 & 0x1c00 = 0x800.
                        Integer flags = intValue << 9 & 0x1c00;
                        FieldRenderer.INSTANCE.render(Modifier.Companion, label, enabled, labelState, trailing, onClick, composer, flags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ItemList itemList = (ItemList) first;
                    UpdateTarget updateTarget = (UpdateTarget) second;
                    Function1 invokable5 = (Function1) fourth;
                    Controller controller3 = (Controller) third;
                    ColumnArea columnArea = (ColumnArea) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnArea.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Iterates only the first size entries of the backing array. Each entry
                        // gets a composable label keyed by the lambda key and a click action
                        // remembered per iteration.
                        Object[] items = itemList.items;
                        int size = itemList.size;
                        int index = 0;
                        while (index < size) {
                            ListEntry entry = (ListEntry) items[index];
                            String name = entry.name;
                            ContentLambda content = Lambdas.composable(-1182012680, new LabelContent(name, 11, (byte) 0), composer);
                            // Remember slots are positional within the loop. If an entry at a
                            // given index changes, the changed(entry) check rebuilds that index's
                            // action, while unchanged positions keep theirs.
                            boolean changed = composer.changed(updateTarget) | composer.changed(name) | composer.changed(invokable5) | composer.changed(entry);
                            Object onClick = composer.rememberedValue();
                            UpdateTarget target;
                            if (!changed && onClick != empty) {
                                target = updateTarget;
                            } else {
                                // The action captures the update target, the entry name, the
                                // controller, the callback and the entry itself, and is stored for
                                // later compositions.
                                onClick = new ActionRunner3(target = updateTarget, name, controller3, invokable5, entry);
                                composer.updateRememberedValue(onClick);
                            }
                            ActionRowFactory.row(content, (Function0) onClick, null, null, null, false, null, ListDefaults.colors, composer, 6, 380);
                            index++;
                            // target holds the same object as updateTarget on both paths, so the
                            // reassignment keeps later iterations using the same target.
                            updateTarget = target;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ChildProfile profile = (ChildProfile) first;
                    Context context = (Context) second;
                    ChildCallbacks childCallbacks = (ChildCallbacks) third;
                    Controller controller4 = (Controller) fourth;
                    RowArea rowArea = (RowArea) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    rowArea.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Gender gender = ChildProfiles.gender(profile);
                        LocalDate birthDate = ChildProfiles.birthDate(profile);
                        String firstName = ChildProfiles.firstName(profile);
                        // Null first and last names become empty strings before the model is
                        // remembered, so the form never receives null names.
                        String firstNameOrEmpty = firstName == null ? "" : firstName;
                        String lastName = ChildProfiles.lastName(profile);
                        ChildSignupModel model = ChildAccountKt.rememberModel(true, gender, birthDate, firstNameOrEmpty, lastName != null ? lastName : "", composer, 0);
                        // The page body is a nested ScreenContent2 with caseId 8. It receives the
                        // remembered model, the context, the callbacks and the controller, and
                        // draws the form and footer inside the page.
                        AppUiHelpers2.page(ResourceUtils.getString(R.string.onboarding_parent_child_profile_title, composer),
                                ResourceUtils.getString(R.string.onboarding_parent_child_profile_message, composer), null,
                                Lambdas.composable(-1106737879, new ScreenContent2(model, context, 8, childCallbacks, controller4), composer), composer, 3072, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ChildSignupModel model = (ChildSignupModel) first;
                    Context context = (Context) second;
                    ChildCallbacks callbacks = (ChildCallbacks) third;
                    Controller controller = (Controller) fourth;
                    ColumnArea columnArea = (ColumnArea) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnArea.getClass();
                    // The mask is completed as in other cases, with changed on the column scope.
                    // The low bits 1 to 3 of the result are later passed as the footer's change
                    // mask through flags & 0xe.
                    int flags = (intValue & 6) == 0 ? intValue | (composer.changed(columnArea) ? 4 : 2) : intValue;
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier baseModifier = Modifier.Companion;
                        ChildAccountKt.form(model, PaddingModifiers.padSides(baseModifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), false, composer, 48, 4);
                        // The weighted spacer fills the remaining column height, which pushes the
                        // footer to the bottom.
                        Spacers.spacer(composer, ColumnArea.weight(1.0F, baseModifier, true));
                        boolean changed = composer.changed(model) | composer.changedInstance(context) | composer.changedInstance(callbacks) | composer.changed(controller);
                        Object onNext = composer.rememberedValue();
                        ChildCallbacks rememberedCallbacks;
                        if (!changed && onNext != empty) {
                            rememberedCallbacks = callbacks;
                        } else {
                            // The next action is a MultiTask over the model, context, callbacks
                            // and controller, with the integer 12 passed through unchanged. The
                            // back action below is an ItemCallback over the same callbacks,
                            // rebuilt only when their identity changes.
                            MultiTask task = new MultiTask(model, context, 12, rememberedCallbacks = callbacks, controller);
                            composer.updateRememberedValue(task);
                            onNext = task;
                        }
                        Function0 nextAction = (Function0) onNext;
                        boolean callbacksChanged = composer.changedInstance(rememberedCallbacks);
                        Object onBack = composer.rememberedValue();
                        if (callbacksChanged || onBack == empty) {
                            onBack = new ItemCallback(16, rememberedCallbacks);
                            composer.updateRememberedValue(onBack);
                        }
                        AppUiHelpers2.footer(columnArea, nextAction, (Function0) onBack, null, null, false, null, false, composer, flags & 0xe, 124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                return showQuizDone(obj, obj2, obj3);
            default:
                {
                    // Reached for any caseId other than 0 to 9. It draws a clickable full-width
                    // row labelled for editing, with the ringtone's title, an edit icon and an
                    // optional reset icon.
                    Function0 onEdit = (Function0) first;
                    String ringtone = (String) second;
                    Context context = (Context) third;
                    Function0 onReset = (Function0) fourth;
                    ColumnArea columnArea = (ColumnArea) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnArea.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Alignment.Vertical centerVertically = Placement.centerVertically;
                        Modifier baseModifier = Modifier.Companion;
                        // The whole row is clickable and invokes onEdit. Its click label is the
                        // edit string resource.
                        Modifier rowModifier = Clickables.clickable(SizeModifiers.fillWidth(baseModifier, 1.0F), false, ResourceUtils.getString(R.string.voip_ringtone_settings_edit, composer),
                                SemanticRoles.of(0), onEdit, 9);
                        MeasurePolicy rowPolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48);
                        long keyHash = composer.getCompositeKeyHashCode();
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.materialize(composer, rowModifier);
                        UiNodeInfo.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalProvider.set(ComposeNodes.setMeasurePolicy, composer, rowPolicy);
                        ComposeLocalProvider.set(ComposeNodes.setLocalMap, composer, localValues);
                        Integer hashValue = hash;
                        ComposeLocalProvider.set(ComposeNodes.setCompositeKeyHash, composer, hashValue);
                        ComposeLocalProvider.finishSetup(composer);
                        ComposeLocalProvider.set(ComposeNodes.setModifier, composer, materialized);
                        // The title comes from RingtoneNames for the context and the captured
                        // ringtone value, then converted with toString.
                        String title = RingtoneNames.title(context, ringtone).toString();
                        TextStyling labelStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.current)).getTypography().getLabelLarge();
                        Text.render(title, PaddingModifiers.padSymmetric(PaddingModifiers.padSides(baseModifier, 20.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 12.0F, 1), 0L, null, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131068);
                        ImageVector editIcon = IconCache.edit;
                        // IconCache.edit is filled on first use. Later compositions skip the path
                        // building entirely and reuse the same ImageVector.
                        if (editIcon == null) {
                            // Pencil icon, built once and cached.
                            VectorBuilder builder = new VectorBuilder("Edit", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
                            // Fill colour for the single path added below, created from a literal
                            // colour value.
                            FillColor fill = new FillColor(ColorConversions.fromLong(4278190080L));
                            int defaultFill = VectorDefaults.defaultFill;
                            IconPathBuilder path = Paths.start(186.67F, 773.33F, 235.0F, 773.33F);
                            path.lineTo(680.0F, 329.0F);
                            path.lineToRelative(-48.33F, -48.33F);
                            path.lineToRelative(-445.0F, 444.33F);
                            path.verticalLineToRelative(48.33F);
                            path.close();
                            path.moveTo(153.33F, 840.0F);
                            path.quadToRelative(-14.33F, 0.0F, -23.83F, -9.5F);
                            path.quadToRelative(-9.5F, -9.5F, -9.5F, -23.83F);
                            path.verticalLineToRelative(-81.0F);
                            path.quadToRelative(0.0F, -13.34F, 5.33F, -25.84F);
                            path.quadToRelative(5.34F, -12.5F, 14.34F, -21.5F);
                            path.lineToRelative(539.66F, -538.66F);
                            path.quadToRelative(9.34F, -9.0F, 21.5F, -14.0F);
                            path.quadToRelative(12.17F, -5.0F, 25.5F, -5.0F);
                            path.quadToRelative(12.67F, 0.0F, 25.0F, 5.0F);
                            path.quadToRelative(12.34F, 5.0F, 22.0F, 14.33F);
                            path.lineTo(821.0F, 188.0F);
                            path.quadToRelative(10.0F, 9.67F, 14.5F, 22.0F);
                            path.reflectiveQuadToRelative(4.5F, 24.67F);
                            path.quadToRelative(0.0F, 12.66F, -4.83F, 25.16F);
                            path.quadToRelative(-4.84F, 12.5F, -14.17F, 21.84F);
                            path.lineTo(281.67F, 820.33F);
                            path.quadToRelative(-9.0F, 9.0F, -21.5F, 14.34F);
                            path.quadToRelative(-12.5F, 5.33F, -25.84F, 5.33F);
                            path.horizontalLineToRelative(-81.0F);
                            path.close();
                            path.moveTo(772.67F, 234.0F);
                            PathHelpers.appendSegment(path, 726.67F, 188.0F, 772.67F, 234.0F);
                            path.moveTo(655.67F, 305.0F);
                            path.lineTo(631.67F, 280.67F);
                            path.lineTo(680.0F, 329.0F);
                            path.lineToRelative(-24.33F, -24.0F);
                            path.close();
                            // Adds the accumulated path nodes to the builder with the fill above
                            // and full alpha. build then produces the vector that is stored in the
                            // cache.
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            editIcon = builder.build();
                            IconCache.edit = editIcon;
                        }
                        // The edit icon is drawn at size 48 with 12 of vertical padding and no
                        // content description.
                        Icon2.icon(432, 8, 0L, composer, editIcon, PaddingModifiers.padSymmetric(SizeModifiers.size(baseModifier, 48.0F), 0.0F, 12.0F, 1), null);
                        // The reset control appears only when the ringtone differs from the
                        // default value. A weighted spacer pushes it to the end of the row, and
                        // tapping it runs onReset.
                        if (!ringtone.equals("ringtone://default")) {
                            composer.startReplaceGroup(305742586);
                            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
                            ImageVector resetIcon = RingtoneIcons.restore();
                            String resetLabel = ResourceUtils.getString(R.string.voip_ringtone_settings_default, composer);
                            Icon2.icon(0, 8, 0L, composer, resetIcon,
                                    PaddingModifiers.padSymmetric(SizeModifiers.size(Clickables.clickable(baseModifier, false, null, null, onReset, 15), 48.0F), 0.0F, 12.0F, 1), resetLabel);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(306187529);
                            composer.endReplaceGroup();
                        }
                        // Closes the row node opened with startReusableNode above, after every
                        // child has been emitted.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Same fields as the other constructor, but the third argument must be a Function1 that
     * becomes captured4. caseId comes last here.
     */
    public ScreenContent2(Object first, Object second, Function1 fourth, Object third, int caseId) {
        this.caseId = caseId;
        captured1 = first;
        captured2 = second;
        captured4 = fourth;
        captured3 = third;
    }
}
