/*
 * Holds the body of one of several composable lambdas, each taking a Composer and change flags,
 * and chooses which one by caseIndex. Each constructor fixes caseIndex and spreads its five
 * arguments over arg0 and arg3 to arg6 in its own order. invoke casts the same slots back for that
 * case, so a slot's type depends entirely on which constructor was used. Cases 0 to 3 draw content
 * themselves and skip when the composer allows it. Cases 4, 5, 6 and the default case forward the
 * arguments to a single composable function.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda3 implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 6 reaches the default branch.
     */
    public final int caseIndex;
    /**
     * The five slots have no fixed meaning. For example, arg0 is a StateItem in case 1, the
     * trailing content in case 2 and a Gender in case 6.
     */
    public final Object arg0;
    public final Object arg4;
    public final Object arg5;
    public final Object arg3;
    public final Object arg6;

    /**
     * Case 1; case 1 of invoke reads all five values back from the same slots.
     */
    public ScreenContentLambda3(StateItem stateItem, StateOption stateOption, StateStyle stateStyle, ScreenTheme screenTheme, SelectionController selectionController) {
        this.caseIndex = 1;
        this.arg0 = stateItem;
        this.arg4 = stateOption;
        this.arg5 = stateStyle;
        this.arg3 = screenTheme;
        this.arg6 = selectionController;
    }

    /**
     * composer must be a Composer and flags a non-null Integer; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Compared with rememberedValue to detect a slot that has never been filled, which forces
        // the remembered object to be created.
        Object emptyValue = Empty.SLOT;
        Modifier modifierInstance = Modifier.Companion;
        kotlin.Unit unitInstance = unnamed.Unit2.UNIT;
        switch (this.caseIndex) {
            case 0: {
                InterpolableValue size = (InterpolableValue) this.arg0;
                ScreenTheme dimensions = (ScreenTheme) this.arg3;
                ComposableLambda modOuter = (ComposableLambda) this.arg4;
                unnamed.Function2 content = (unnamed.Function2) this.arg6;
                ComposableLambda modInner = (ComposableLambda) this.arg5;
                Composer composer2 = (Composer) composer;
                int changeFlags = (Integer) flags;
                // (changeFlags & 3) != 2 is false only when the low two bits are exactly 2. For
                // example, flags 2 lets the composer skip this body, while flags 0 or 3 force it
                // to run; skipping goes to skipToGroupEnd.
                if (composer2.shouldExecute((changeFlags & 3) != 2, changeFlags & 1)) {
                    Modifier constrainedMod = modifierInstance;
                    // Draws a surface sized from SheetDimens, with the theme's primary color and
                    // the value from arg0. Its content is a composable lambda that combines
                    // modOuter, content and modInner.
                    SurfaceFactory.create(Padding.withPadding(Padding.size(constrainedMod, SheetDimens.size), 0.0f, SheetDimens.maxHeight, 1), size, dimensions.primary, 0L, 0.0f, 0.0f, null, ComposeLambdaFactory.create(1782015378, new SwitchLambda(modOuter, content, 13, modInner), composer2), composer2, 12582918, 104);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitInstance;
            }
            case 1: {
                StateItem item = (StateItem) this.arg0;
                StateOption option = (StateOption) this.arg4;
                StateStyle style = (StateStyle) this.arg5;
                ScreenTheme dimensions = (ScreenTheme) this.arg3;
                SelectionController list = (SelectionController) this.arg6;
                Composer composer2 = (Composer) composer;
                int changeFlags = (Integer) flags;
                if (composer2.shouldExecute((changeFlags & 3) != 2, changeFlags & 1)) {
                    // Start time, duration and count are read each time this body runs, so a
                    // change to durationState is picked up on the next recomposition.
                    Long time = item.startTime();
                    long duration = ((ConfigValue) ((MutableState) item.durationState).getValue()).durationMs;
                    int count = item.count();
                    boolean changeCheck = composer2.changed(item);
                    Object rememberValue = composer2.rememberedValue();
                    // The setter is rebuilt only when item changed or nothing is remembered yet.
                    // Otherwise the same instance is reused, which keeps the lambda passed to
                    // StateLayout.render stable.
                    if (changeCheck || rememberValue == emptyValue) {
                        rememberValue = new ItemStateSetter(item, 1);
                        composer2.updateRememberedValue(rememberValue);
                    }
                    Function1 invokable = (Function1) rememberValue;
                    boolean changeCheck2 = composer2.changed(item);
                    Object rememberValue2 = composer2.rememberedValue();
                    if (changeCheck2 || rememberValue2 == emptyValue) {
                        // A second remembered setter for the same item uses variant 2. The two
                        // remember calls occupy consecutive slots, so their order must not change.
                        rememberValue2 = new ItemStateSetter(item, 2);
                        composer2.updateRememberedValue(rememberValue2);
                    }
                    // The item label and the current icon are passed along, so reading iconState
                    // here also recomposes on icon changes.
                    StateLayout.render(time, duration, count, invokable, (Function1) rememberValue2, option, item.label, style, (StateIcon) ((MutableState) item.iconState).getValue(), dimensions, list, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitInstance;
            }
            case 2: {
                unnamed.Function2 leadingContent = (unnamed.Function2) this.arg6;
                unnamed.Function2 trailingContent = (unnamed.Function2) this.arg0;
                unnamed.Function2 optionsContent = (unnamed.Function2) this.arg4;
                ScreenTheme dimensions = (ScreenTheme) this.arg3;
                TextValue title = (TextValue) this.arg5;
                Composer composer2 = (Composer) composer;
                int changeFlags = (Integer) flags;
                if (composer2.shouldExecute((changeFlags & 3) != 2, changeFlags & 1)) {
                    Modifier constrainedMod = modifierInstance;
                    Modifier fillMod = Padding.fillFraction(constrainedMod, 1.0f);
                    // The outer node uses a top arrangement with vertical top alignment across the
                    // full width.
                    MeasurePolicy alignment = AlignmentFactory.rememberAlignment(Arrangement.TOP, DimensionTokens.VERTICAL_TOP, composer2, 0);
                    long identity = composer2.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR-ing its halves; for key 0x100000002
                    // the result is 1 ^ 2 = 3.
                    int hash = (int) (identity ^ (identity >>> 32));
                    CompositionLocalMap density = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer2, fillMod);
                    Layout2.INSTANCE.getClass();
                    kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    // A new node is created only while inserting, such as on first composition; on
                    // later passes the existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    // The four setters update the node's measure policy, composition locals, key
                    // hash and modifier, each only when its value changed. The same setters are
                    // reused for the inner node.
                    Function2 alignSetter = MultiRoleNodeFactory.BYTE_26;
                    PainterHelpers.updateIfChanged(alignSetter, composer2, alignment);
                    Function2 densitySetter = MultiRoleNodeFactory.BYTE_25;
                    PainterHelpers.updateIfChanged(densitySetter, composer2, density);
                    Function2 hashSetter = MultiRoleNodeFactory.BYTE_27;
                    PainterHelpers.updateIfChanged(hashSetter, composer2, Integer.valueOf(hash));
                    PainterHelpers.rememberInit(composer2);
                    Function2 modifierSetter = MultiRoleNodeFactory.BYTE_24;
                    PainterHelpers.updateIfChanged(modifierSetter, composer2, materialized);
                    // Both contents present gives BOTH and only leading content gives FIRST_ONLY.
                    // Any other combination, including trailing content alone, gives NONE.
                    Variant arrangement = leadingContent != null && trailingContent != null ? Arrangement.BOTH : leadingContent != null ? Arrangement.FIRST_ONLY : Arrangement.NONE;
                    Modifier oppositeFillMod = Padding.fillFraction(constrainedMod, 1.0f);
                    MeasurePolicy rowAlignment = PainterFactory.rememberCachedStyle(arrangement, DimensionTokens.HORIZONTAL_CENTER, composer2, 48);
                    long identity2 = composer2.getCompositeKeyHashCode();
                    int hash2 = (int) (identity2 ^ (identity2 >>> 32));
                    CompositionLocalMap density2 = composer2.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierFactory.materialize(composer2, oppositeFillMod);
                    // The inner node is opened inside the outer one and holds the leading and
                    // trailing content.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    PainterHelpers.updateIfChanged(alignSetter, composer2, rowAlignment);
                    PainterHelpers.updateIfChanged(densitySetter, composer2, density2);
                    ItemHelpers.applyCompositeKeyHash(hash2, composer2, hashSetter, composer2);
                    PainterHelpers.updateIfChanged(modifierSetter, composer2, rowMaterialized);
                    if (leadingContent != null) {
                        // Each branch opens its own replace group, an empty one when there is no
                        // leading content, so the group structure stays matched between
                        // compositions.
                        composer2.startReplaceGroup(1552443252);
                        // Leading content is wrapped in a composable lambda and shown through
                        // TextView2 together with title.
                        TextView2.render(title, ComposeLambdaFactory.create(-818278020, new ComposeLambda2(leadingContent, 3, (byte) 0), composer2), composer2, 48);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1552633530);
                        composer2.endReplaceGroup();
                    }
                    // Both branches open a group, and the single endReplaceGroup below closes
                    // whichever one was opened.
                    if (trailingContent == null) {
                        composer2.startReplaceGroup(1552672465);
                    } else {
                        composer2.startReplaceGroup(-504103120);
                        trailingContent.invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    // Closes the inner node; the second endNode below closes the outer node.
                    composer2.endNode();
                    // The divider appears when any of the three contents is present;
                    // optionsContent is used only for this test.
                    if (optionsContent != null || leadingContent != null || trailingContent != null) {
                        composer2.startReplaceGroup(555152128);
                        DividerFactory.create(null, 0.0f, dimensions.width, composer2, 0, 3);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(555234774);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitInstance;
            }
            case 3: {
                ResultPayload state = (ResultPayload) this.arg0;
                ActionSource runnerScope = (ActionSource) this.arg3;
                State args = (MutableState) this.arg4;
                ContactSnapshot callback = (ContactSnapshot) this.arg5;
                MutableState callResult = (MutableState) this.arg6;
                Composer composer2 = (Composer) composer;
                int changeFlags = (Integer) flags;
                if (composer2.shouldExecute((changeFlags & 3) != 2, changeFlags & 1)) {
                    Modifier constrainedMod = modifierInstance;
                    Modifier dividerMod = PaddingCalculator.padding(constrainedMod, 0.0f, 8.0f, 1);
                    DividerFactory.create(dividerMod, 0.0f, 0L, composer2, 6, 6);
                    // The Android context is read from the composition locals and passed to the
                    // invite action.
                    Context context = (Context) composer2.consume(ResourcesKey.LOCAL_CONTEXT);
                    float startOffset = CameraHelpers.readFloatSetting(427882619, 427885958, composer2, composer2, false);
                    composer2.endReplaceGroup();
                    Modifier buttonMod = SizeModifiers.create(PaddingCalculator.paddingOffset(constrainedMod, startOffset, 0.0f), composer2, 3);
                    // InviteResult and SuccessResult2 both get the invite toggle, but only
                    // InviteResult passes true as its fifth argument. IndexResult gets an OK
                    // button, and ActionResult gets an unblock toggle or an OK button depending on
                    // whether its action is enabled.
                    boolean applyLoading = state instanceof InviteResult;
                    if (applyLoading || (state instanceof SuccessResult2)) {
                        composer2.startReplaceGroup(1252743304);
                        String okText = ResourceUtils.loadString(R.string.invite, composer2);
                        // The toggle shows loading while the loading state holds a LoadedState
                        // value; reading it here causes a recompose when it changes.
                        boolean loading = (StateData) args.getValue() instanceof LoadedState;
                        ButtonRow.createToggleButton(okText, new ActionRunner3(state, context, callback, runnerScope, callResult, 6), loading, buttonMod, applyLoading, composer2, 0, 0);
                        composer2.endReplaceGroup();
                    } else if (state instanceof IndexResult) {
                        composer2.startReplaceGroup(1253532378);
                        String okText = ResourceUtils.loadString(R.string.ok, composer2);
                        boolean closeCheck = composer2.changedInstance(runnerScope);
                        Object onDismiss = composer2.rememberedValue();
                        // The dismiss provider is rebuilt only when runnerScope changes. Variant 1
                        // is used here, and variant 0 is used for a disabled ActionResult.
                        if (closeCheck || onDismiss == emptyValue) {
                            onDismiss = new UnitProvider(runnerScope, 1);
                            composer2.updateRememberedValue(onDismiss);
                        }
                        ButtonRow.createButton(okText, (Function0) onDismiss, buttonMod, false, composer2, 0, 8);
                        composer2.endReplaceGroup();
                    } else {
                        if (!(state instanceof ActionResult)) {
                            // Any other ResultPayload type throws, so a new subtype needs its own
                            // branch here.
                            throw ItemHelpers.noWhenBranchError(-236686325, composer2, false);
                        }
                        composer2.startReplaceGroup(1253842037);
                        // An enabled action shows the unblock toggle, whose loading display
                        // follows the same loading state as the invite button.
                        if (((ActionResult) state).action.isEnabled()) {
                            composer2.startReplaceGroup(1253878958);
                            String okText = ResourceUtils.loadString(R.string.contact_unblock, composer2);
                            // Keyed on both runnerScope and state, because the unblock task
                            // captures both.
                            boolean changeCheck = composer2.changedInstance(runnerScope) | composer2.changedInstance(state);
                            Object rememberValue = composer2.rememberedValue();
                            if (changeCheck || rememberValue == emptyValue) {
                                rememberValue = new DispatchTask3(17, runnerScope, state);
                                composer2.updateRememberedValue(rememberValue);
                            }
                            ButtonRow.createToggleButton(okText, (Function0) rememberValue, (StateData) args.getValue() instanceof LoadedState, buttonMod, false, composer2, 0, 16);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1254236450);
                            String okText = ResourceUtils.loadString(R.string.ok, composer2);
                            boolean closeCheck = composer2.changedInstance(runnerScope);
                            Object onDismiss = composer2.rememberedValue();
                            if (closeCheck || onDismiss == emptyValue) {
                                onDismiss = new UnitProvider(runnerScope, 0);
                                composer2.updateRememberedValue(onDismiss);
                            }
                            ButtonRow.createButton(okText, (Function0) onDismiss, buttonMod, false, composer2, 0, 8);
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitInstance;
            }
            case 4: {
                ItemList action = (ItemList) this.arg0;
                ScreenContentLambda5 extraButtons = (ScreenContentLambda5) this.arg3;
                unnamed.Function2 content = (unnamed.Function2) this.arg6;
                Function0 onDismiss = (Function0) this.arg4;
                Modifier mod = (Modifier) this.arg5;
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                UriUtils2.ClassroomsJoinScreen(action, extraButtons, content, onDismiss, mod, composer2, ChangedFlags.forCall(1));
                return unitInstance;
            }
            case 5: {
                State medal = (State) this.arg0;
                QuizMedal milestone = (QuizMedal) this.arg3;
                Function0 onShareWithMembers = (Function0) this.arg4;
                Function0 onShareWithContacts = (Function0) this.arg5;
                Modifier mod = (Modifier) this.arg6;
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                MediaUtilsKt.ThemedSurface(medal, milestone, onShareWithMembers, onShareWithContacts, mod, composer2, ChangedFlags.forCall(1));
                return unitInstance;
            }
            case 6: {
                Gender gender = (Gender) this.arg0;
                LocalDate birthday = (LocalDate) this.arg3;
                AvatarStyle photo = (AvatarStyle) this.arg4;
                ItemList size = (ItemList) this.arg5;
                Modifier mod = (Modifier) this.arg6;
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                AvatarUtils.DrawAvatar(gender, birthday, photo, size, mod, composer2, ChangedFlags.forCall(1));
                return unitInstance;
            }
            default: {
                // Reached for caseIndex 7 or any other value outside 0 to 6, with arguments from
                // the generic constructor.
                CallTarget onDismiss = (CallTarget) this.arg0;
                ItemList action = (ItemList) this.arg3;
                Listener options = (Listener) this.arg4;
                Function1 onContactSelected = (Function1) this.arg5;
                Modifier mod = (Modifier) this.arg6;
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                ContactShareUtils.ContactShareSheet(onDismiss, action, options, onContactSelected, mod, composer2, ChangedFlags.forCall(1));
                return unitInstance;
            }
        }
    }

    /**
     * Case 2; leading content goes to arg6 and trailing content to arg0, matching the slots that
     * case 2 reads.
     */
    public ScreenContentLambda3(Function2 leadingContent, Function2 trailingContent, Function2 optionsContent, ScreenTheme screenTheme, TextValue title) {
        this.caseIndex = 2;
        this.arg6 = leadingContent;
        this.arg0 = trailingContent;
        this.arg4 = optionsContent;
        this.arg3 = screenTheme;
        this.arg5 = title;
    }

    /**
     * Case 3; invoke reads loadingState as the state whose LoadedState value drives the toggle's
     * loading display.
     */
    public ScreenContentLambda3(ResultPayload state, ActionSource runnerScope, MutableState loadingState, ContactSnapshot callback, MutableState callResult) {
        this.caseIndex = 3;
        this.arg0 = state;
        this.arg3 = runnerScope;
        this.arg4 = loadingState;
        this.arg5 = callback;
        this.arg6 = callResult;
    }

    /**
     * Case 4; content is stored in arg6 and mod in arg5, the slots case 4 reads. caseIndex 4 must
     * therefore use this constructor, not the generic one, which puts mod in arg6.
     */
    public ScreenContentLambda3(ItemList action, ScreenContentLambda5 extraButtons, Function2 content, Function0 onDismiss, Modifier mod, int flags) {
        this.caseIndex = 4;
        this.arg0 = action;
        this.arg3 = extraButtons;
        this.arg6 = content;
        this.arg4 = onDismiss;
        this.arg5 = mod;
    }

    /**
     * Case 0; shape goes to arg0 and is passed to the surface, and content goes to arg6.
     */
    public ScreenContentLambda3(InterpolableValue shape, ScreenTheme screenTheme, ComposableLambda modOuter, Function2 content, ComposableLambda modInner) {
        this.caseIndex = 0;
        this.arg0 = shape;
        this.arg3 = screenTheme;
        this.arg4 = modOuter;
        this.arg6 = content;
        this.arg5 = modInner;
    }

    /**
     * Used for cases 5, 6 and the default. The four objects fill arg0 and arg3 to arg5 in order
     * and mod fills arg6; for example, caseIndex 6 expects a Gender, a LocalDate, an AvatarStyle
     * and an ItemList.
     */
    public ScreenContentLambda3(Object first, Object second, Object third, Object fourth, Modifier mod, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = first;
        this.arg3 = second;
        this.arg4 = third;
        this.arg5 = fourth;
        this.arg6 = mod;
    }
}
