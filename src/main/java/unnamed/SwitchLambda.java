package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.main.debug.DeveloperActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

// One class shared by many small callbacks; caseIndex selects which body runs.
public final class SwitchLambda implements Lambda2 {
    public final int caseIndex;
    public final Object value1;
    public final Object value2;
    public final Object value3;

    /**
     * The leading int is accepted but never stored. Only caseIndex decides the behaviour, and o,
     * o1, o2 land in value1, value2, value3 in that order.
     */
    public SwitchLambda(int i, int caseIndex, Object o, Object o1, Object o2) {
        this.caseIndex = caseIndex;
        value1 = o;
        value2 = o1;
        value3 = o2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // These locals are read once up front and shared by the cases. found and trimmedText start
        // as null, and only case 9 and the default case assign them.
        int i = caseIndex;
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        Token columnTop = LayoutArrangement.columnTop;
        Modifier modifier = Modifier.Companion;
        Object empty = ComposerConstants.EMPTY;
        String trimmedText = null;
        Object found = null;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        kotlin.Unit unit = Unit2.INSTANCE;
        Object third = value3;
        Object second = value2;
        Object first = value1;
        switch (i) {
            case 0:
                {
                    androidx.lifecycle.LifecycleOwner panelState = (androidx.lifecycle.LifecycleOwner) first;
                    Invokable onAction = (Invokable) second;
                    Dialog2 onDismiss = (Dialog2) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Cases that merely forward their captured values pass fixed flags built by
                    // ChangedFlags.update; the number differs per target. The Integer argument is
                    // only checked for non-null through getClass.
                    ChatTypingUtils.IconContent(panelState, onAction, onDismiss, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 8:
                {
                    Gender gender = (Gender) first;
                    Gender contactGender = (Gender) second;
                    String contact = (String) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String template = StringResource.get(R.string.msg_chat_member_invite_message, composer);
                        long[] emptyLongs = MapDefaults.emptyLongs;
                        ItemRegistry args = new ItemRegistry();
                        // The invite message template is filled with the two gender keys and the
                        // contact name. contact must be non-null, because getClass throws before
                        // it is added.
                        args.put("contact_gender", GenderKeys.key(contactGender));
                        contact.getClass();
                        args.put("contact", contact);
                        args.put("gender", GenderKeys.key(gender));
                        // The message is drawn with 8 units of bottom padding only.
                        ComposeWidgets.message(TemplateFormatter.format(template, args, composer), PaddingCalculator.only(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ComposableContent description = (ComposableContent) first;
                    Lambda2 negative = (Lambda2) second;
                    ComposableContent positive = (ComposableContent) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MeasurePolicy columnPolicy = AlignmentFactory.column(LayoutArrangement.columnSpaced, DimensionTokens.horizontalStart, composer, 6);
                        long l = composer.getCompositeKeyHashCode();
                        int keyHash = (int) (l ^ l >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.materialize(composer, modifier);
                        Layout2.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        ComposeLocalProvider.update(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = ComposeNodes.setLocals;
                        ComposeLocalProvider.update(setLocals, composer, locals);
                        Integer hash = keyHash;
                        NodeSetter setKeyHash = ComposeNodes.setKeyHash;
                        ComposeLocalProvider.update(setKeyHash, composer, hash);
                        ComposeLocalProvider.checkReuse(composer);
                        NodeSetter setModifier = ComposeNodes.setModifier;
                        ComposeLocalProvider.update(setModifier, composer, materialized);
                        RowLayout rowLayout = (RowLayout) composer.consume(UiLocals.windowInfo);
                        // Layout direction is read once here. The flag is captured by the
                        // remembered button-row lambda below.
                        boolean rtl = composer.consume(UiLocals.layoutDirection) == Direction.Rtl;
                        // The description box takes weight 1 without filling, so the buttons keep
                        // their own size below it.
                        Modifier weighted = BoxScopeImpl.weight(1.0F, modifier, false);
                        Alignment topStart = DimensionTokens.boxTopStart;
                        MeasurePolicy boxPolicy = BoxPolicies.create(topStart, false);
                        long l1 = composer.getCompositeKeyHashCode();
                        int weightedKeyHash = (int) (l1 ^ l1 >>> 32);
                        CompositionLocalMap weightedLocals = composer.getCurrentCompositionLocalMap();
                        Modifier weightedMaterialized = ModifierFactory.materialize(composer, weighted);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalProvider.update(setMeasurePolicy, composer, boxPolicy);
                        ComposeLocalProvider.update(setLocals, composer, weightedLocals);
                        ItemHelpers.updateKeyHash(weightedKeyHash, composer, setKeyHash, composer);
                        ComposeLocalProvider.update(setModifier, composer, weightedMaterialized);
                        // The description is given the box scope with flags 6.
                        description.invoke(boxScope, composer, 6);
                        // This closes the description box. The button box below is a sibling
                        // inside the same column.
                        composer.endNode();
                        Modifier buttonsModifier = PaddingCalculator.withValues(BoxScopeImpl.INSTANCE.align(modifier, DimensionTokens.boxCenter), ButtonPaddings.DEFAULT);
                        MeasurePolicy buttonsPolicy = BoxPolicies.create(topStart, false);
                        long l2 = composer.getCompositeKeyHashCode();
                        int buttonsKeyHash = (int) (l2 ^ l2 >>> 32);
                        CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonsMaterialized = ModifierFactory.materialize(composer, buttonsModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalProvider.update(setMeasurePolicy, composer, buttonsPolicy);
                        ComposeLocalProvider.update(setLocals, composer, buttonsLocals);
                        ItemHelpers.updateKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
                        ComposeLocalProvider.update(setModifier, composer, buttonsMaterialized);
                        // The button content and text style are provided around a remembered
                        // lambda. That lambda lays out the negative and positive buttons using the
                        // window info and the direction.
                        Providers.provide(ColorValues.of(ButtonTokens.contentColor, composer), TypographyValues.of(ButtonTokens.textStyle, composer), ComposableLambdas.remember(-1103927529, new Spacing(rowLayout, negative, rtl, positive, 1), composer),
                                composer, 384);
                        // Two endGroup calls close the button box and then the outer column.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ComposableContent icon = (ComposableContent) first;
                    String title = (String) second;
                    String description = (String) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        icon.invoke(composer, 0);
                        // The icon is drawn first, then the text column follows with 8 units of
                        // start padding.
                        Modifier padded = PaddingCalculator.only(Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        MeasurePolicy columnPolicy = AlignmentFactory.column(columnTop, DimensionTokens.horizontalStart, composer, 0);
                        long l = composer.getCompositeKeyHashCode();
                        int keyHash = (int) (l ^ l >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.materialize(composer, padded);
                        Layout2.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalProvider.update(ComposeNodes.setMeasurePolicy, composer, columnPolicy);
                        ComposeLocalProvider.update(ComposeNodes.setLocals, composer, locals);
                        Integer hash = keyHash;
                        ComposeLocalProvider.update(ComposeNodes.setKeyHash, composer, hash);
                        ComposeLocalProvider.checkReuse(composer);
                        ComposeLocalProvider.update(ComposeNodes.setModifier, composer, materialized);
                        ProvidableCompositionLocal themeKey = ThemeLocals.current;
                        RoomTransactions.text(title, null, 0L, 0L, null, null, null, null, 0, TextStyles.emphasized(((MaterialTheme.Values) composer.consume(themeKey)).getTypography()), 0L, composer, 0, 0,
                                458750);
                        TypographySet typography = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography();
                        typography.getClass();
                        // The description is drawn as body text in a TextBlocks call. Its numeric
                        // arguments include 2 in two places.
                        TextBlocks.text(description, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, typography.body, composer, 0,
                                24960, 110590);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    SharePayload payload = (SharePayload) first;
                    Lambda2 onChosen = (Lambda2) second;
                    ComposableContent moreContent = (ComposableContent) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ParentShareComposablesKt.chooser(payload, onChosen, composer);
                        // The extra content receives the row scope with flags 0.
                        Integer flags = 0;
                        moreContent.invoke(RowScopeImpl.INSTANCE, composer, flags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
            // The default case covers every index not listed above, including values past 28.
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 9: case 10: case 11: case 12: case 14: case 15: case 16: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 27:
                throw new IllegalStateException("SwitchLambda kind " + i);
            default:
                {
                    Teardown teardown = (Teardown) first;
                    TextSubmitter submitter = (TextSubmitter) second;
                    SessionWriteJob job = (SessionWriteJob) third;
                    ((Boolean) o).getClass();
                    if ((Boolean) o1) {
                        if (teardown != null) {
                            ((FocusTeardown) teardown).run();
                        }
                        // The text is trimmed before submission. If the text or the trimmed result
                        // is null, submit receives null.
                        CharSequence text = job.state.snapshot().text;
                        if (text != null) {
                            CharSequence trimmed = Strings.trim(text);
                            if (trimmed != null) {
                                trimmedText = trimmed.toString();
                                found = trimmedText;
                            }
                        }
                        submitter.submit(trimmedText);
                    }
                    return unit;
                }
        }
    }

    /**
     * This is the general form, with the case index third. o, o1, o2 go to value1, value2, value3
     * unchanged.
     */
    public SwitchLambda(Object o, Object o1, int caseIndex, Object o2) {
        this.caseIndex = caseIndex;
        value1 = o;
        value2 = o1;
        value3 = o2;
    }
}
