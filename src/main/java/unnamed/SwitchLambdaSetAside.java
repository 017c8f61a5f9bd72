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
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/*
 * SwitchLambda's set-aside kinds 1, 2, 4, 6, 10, 14, 16, 18-25 and 27 (kind 15, DeveloperActivity's account buttons, is back in
 * SwitchLambda; kind 5, the group chat's toolbar menu, is back: the chat pane sets it,
 * ChatPaneMenus.kt), with the constructors of kinds
 * 25 (Lambda0) and 2 (Lambda1). This file stays out of the build. SwitchLambda is R8's merge of
 * many small composable lambdas; app code creates kinds 0 (ChatTypingUtils), 3 (ComposeContent2),
 * 7 (ChatOptInUi), 8 (ComposeTabs, InviteUi), 9 (SharedRequestsFragment), 11 (WishlistScreens), 12
 * (CoppaChecker), 13 (ScreenContentLambda3), 17 and 26 (ParentShareComposablesKt), 28
 * (PendingParentCards) and the default branch (HiltHostFragment's kind 29). Nothing creates the
 * kinds below (grep of "SwitchLambda(" over src and stubs, Java and Kotlin: WeightedSizeModifier's
 * two-argument SwitchLambda(p, 11) is another class; no file calls the Lambda0 or Lambda1
 * constructors), and each needs more than small mends: missing classes whose content nothing shows
 * (Lambda0, Lambda1, ColorPicker, ErrorHandler2, ContentRunner, ...). The lines below are
 * SwitchLambda's own, unchanged: these kinds' invoke branches and the two constructors;
 * SwitchLambda throws for these kinds.
 * Kinds 3, 7 and 11: nothing creates kind 7, and the creators of kinds 3
 * (ComposeContent2) and 11 (WeightedSizeModifier) are created by nothing; they need missing classes
 * whose content nothing shows (ColorKind, ColorKinds, Borders, ImageSource, Labels, WishlistArgs).
 * Kind 9: its only creator, SharedRequestsFragment, is a fragment nothing creates
 * (no constructor call, no navigation declaration); it needs missing classes whose content
 * nothing shows.
 * Kind 12: its only creator is CoppaChecker.showCoppaDialog, an instance method
 * of a class no file instantiates; it needs missing classes whose content nothing shows.
 * Kind 28: its only creator, PendingParentCards.showPendingMessage, is set aside
 * (PendingParentCardsSetAside: no live file calls it); it needs Listener (the avatar loader), ChildData.avatarKey,
 * ChildFormatter, MapDefaults, TemplateFormatter, GenderKeys: missing. Below: its body renderDetails and its invoke
 * line ("case 28:" stays in SwitchLambda and falls through to the throwing kinds).
 * Kind 13 and the default branch (kind 29), set aside (setAside1 below):
 *  13: its only creator is ScreenContentLambda3 kind 0, whose only creator is SectionKt.Section, which
 *      no file calls but its own restart lambda (SectionRestartLambda); it needs LayoutArrangement.columnSpaced,
 *      Direction, ButtonPaddings, Providers, TypographyValues, ButtonTokens.contentColor/textStyle and a Spacing
 *      of another form: missing.
 *  29: its only creator is HiltHostFragment, which nothing creates (no constructor call, no navigation or
 *      manifest entry); it needs Teardown, TextSubmitter, SessionWriteJob, FocusTeardown: missing, their
 *      content shown nowhere.
 * Kind 17, set aside (setAside1 below): its only creator is
 *      ParentShareComposablesKt.drawShareCodeChip, called only by showShareDialog (whose only caller is ActionHandler3
 *      kind 0, which nothing creates: ActionHandler3 is built only with kind 5), by DelegatingFunction (which nothing
 *      constructs) and by its own restart lambda ChipUpdateLambda. It needs RoomTransactions.text, a 15-argument Text
 *      form (also RoomTransactor.text, TextComposables.text, PlainText.text, Labels.label elsewhere) whose parameter
 *      list nothing shows. Its lines carry the round-1/2 joins (TextBlocks, Typography, TextStyles.emphasized).
 * Kind 26 is back in SwitchLambda: drawStatusBox is live (StoreComposables,
 *      SampleMembers call showStatusText); its call ParentShareComposablesKt.chooser is drawStatusIcon.
 * SwitchLambda's default label now sits on the throwing kinds.
 */
final class SwitchLambdaSetAside {
    private SwitchLambdaSetAside() {
    }

    /**
     * This constructor always builds case 25. The arguments arrive out of slot order: third goes
     * to value3, first to value1, second to value2. Case 25 reads them back the same way, with
     * value3 as the primary action, value1 as the secondary action and value2 as the modifier.
     */
    public SwitchLambda(Lambda0 third, Lambda0 first, Modifier second, int i) {
        caseIndex = 25;
        value3 = third;
        value1 = first;
        value2 = second;
    }

    /**
     * This constructor always builds case 2. second is stored in value2, first in value1 and third
     * in value3, matching the casts in case 2. The trailing int is ignored.
     */
    public SwitchLambda(Lambda1 second, Modifier first, Lambda1 third, int i) {
        caseIndex = 2;
        value2 = second;
        value1 = first;
        value3 = third;
    }

    // The set-aside branches of public final Object invoke(Object o, Object o1).
    static Object setAside0(SwitchLambda switchLambda, Object... args) {
        switch (switchLambda.caseIndex) {
            case 1:
                {
                    Modifier baseModifier = (Modifier) first;
                    MutableState flag = (MutableState) second;
                    ComposableContent content = (ComposableContent) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object remembered = composer.rememberedValue();
                        // Remember pattern: the FlagSetter is created only on first composition,
                        // when the slot still holds the EMPTY marker. Later recompositions reuse
                        // the same instance.
                        if (remembered == empty) {
                            remembered = new FlagSetter(flag, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier pressModifier = GestureModifiers.onPress(baseModifier, (Lambda1) remembered);
                        MeasurePolicy boxPolicy = BoxPolicies.create(DimensionTokens.boxTopStart, true);
                        long l = composer.getCompositeKeyHashCode();
                        int keyHash = (int) (l ^ l >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.materialize(composer, pressModifier);
                        Layout2.companion.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalProvider.update(ComposeNodes.setMeasurePolicy, composer, boxPolicy);
                        ComposeLocalProvider.update(ComposeNodes.setLocals, composer, locals);
                        Integer hash = keyHash;
                        ComposeLocalProvider.update(ComposeNodes.setKeyHash, composer, hash);
                        ComposeLocalProvider.checkReuse(composer);
                        ComposeLocalProvider.update(ComposeNodes.setModifier, composer, materialized);
                        // This invokes the content inside the box and closes the node group that
                        // startNode opened.
                        ContentRunner.invokeAndEnd(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Lambda1 primaryAction = (Lambda1) second;
                    Modifier itemModifier = (Modifier) first;
                    Lambda1 secondaryAction = (Lambda1) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ErrorInfo2.content(primaryAction, itemModifier, secondaryAction, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 4:
                {
                    TabsState tabs = (TabsState) first;
                    Modifier tabsModifier = (Modifier) second;
                    TabCallback callback = (TabCallback) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ComposeTabs.tabs(tabs, tabsModifier, callback, composer, ChangedFlags.update(513));
                    return unit;
                }
            case 6:
                {
                    MembersHeader header = (MembersHeader) first;
                    ChatMembers members = (ChatMembers) second;
                    State state = (State) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The surface content is remembered under a fixed key, with header,
                        // members and state captured.
                        Surfaces.surface(null, ComposableLambdas.remember(1891363065, new MembersContent(header, members, 1, state), composer), composer, 24576, 15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ItemList cards = (ItemList) first;
                    Lambda1 onClick = (Lambda1) second;
                    Modifier cardsModifier = (Modifier) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ContentCardsHelper.cards(cards, onClick, cardsModifier, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 14:
                {
                    NavItems navItems = (NavItems) first;
                    Navigator navigator = (Navigator) second;
                    NavConfig config = (NavConfig) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The bar items and the selected entry are read from navItems on each
                        // composition.
                        NavigationBars.INSTANCE.bar(navItems.items(), navItems.selected(), navigator, PaddingCalculator.withValues(modifier, NavPaddings.content), config.colors, composer, 199680);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    String text = (String) first;
                    Modifier rowModifier = (Modifier) second;
                    ComposableContent content = (ComposableContent) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ColorPicker.row(text, rowModifier, content, composer, ChangedFlags.update(391));
                    return unit;
                }
            case 18:
                {
                    ColorOptions options = (ColorOptions) first;
                    Lambda1 onChange = (Lambda1) second;
                    Modifier optionsModifier = (Modifier) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ColorOptionsScreen.content(options, onChange, optionsModifier, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 19:
                {
                    ParentInvite invite = (ParentInvite) first;
                    Function2 onChange = (Function2) second;
                    Lambda3 avatarLoader = (Lambda3) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier rootModifier = Modifier.Companion;
                        // The outer column has 12 units of padding on three sides and 4 on the
                        // last, and it centres its children horizontally.
                        Modifier padded = PaddingCalculator.each(rootModifier, 12.0F, 12.0F, 12.0F, 4.0F);
                        MeasurePolicy columnPolicy = AlignmentFactory.column(columnTop, DimensionTokens.horizontalCenter, composer, 48);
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
                        Function2 setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        ComposeLocalProvider.update(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeNodes.setLocals;
                        ComposeLocalProvider.update(setLocals, composer, locals);
                        Integer hash = keyHash;
                        Function2 setKeyHash = ComposeNodes.setKeyHash;
                        ComposeLocalProvider.update(setKeyHash, composer, hash);
                        ComposeLocalProvider.checkReuse(composer);
                        Function2 setModifier = ComposeNodes.setModifier;
                        ComposeLocalProvider.update(setModifier, composer, materialized);
                        Alignment.Vertical verticalCenter = DimensionTokens.verticalCenter;
                        MeasurePolicy rowPolicy = StyleCache.rowPolicy(LayoutArrangement.rowStart, verticalCenter, composer, 48);
                        long l1 = composer.getCompositeKeyHashCode();
                        int rowKeyHash = (int) (l1 ^ l1 >>> 32);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ModifierFactory.materialize(composer, rootModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeLocalProvider.update(setMeasurePolicy, composer, rowPolicy);
                        ComposeLocalProvider.update(setLocals, composer, rowLocals);
                        ItemHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposeLocalProvider.update(setModifier, composer, rowModifier);
                        ChildData child = invite.child;
                        // The avatar is drawn at 36 units, loaded through the captured
                        // three-argument loader.
                        ScrollLayout.avatar((State) avatarLoader.invoke(child.avatarKey, composer, 0), null, 36.0F, 0L, 0L, null, composer, 384, 122);
                        String relationText = StringResource.format(R.string.parent_welcome_invite_parent_form_relationship_child,
                                new Object[]{child.displayName}, composer);
                        TextStyle labelStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.current)).getTypography().getLabelLarge();
                        // The relationship text takes the remaining row width, after 12 units of
                        // start padding.
                        RoomTransactions.text(relationText, ModifierPadding.weight(1.0F, PaddingCalculator.only(rootModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), true), 0L, 0L, null, null, null,
                                null, 0, labelStyle, 0L, composer, 0, 0, 458748);
                        // This closes the avatar row. The relation picker below sits in the outer
                        // column.
                        composer.endNode();
                        ParentRelation relation = invite.relation;
                        // The non-short-circuit | makes both changed() calls run on every
                        // composition, so the composer checks both values each time. With ||, the
                        // second check would be skipped whenever the first reported a change.
                        boolean changed = composer.changed(onChange) | composer.changed(invite);
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new RelationChange(20, onChange, invite);
                            composer.updateRememberedValue(onSelect);
                        }
                        RelationPicker.picker(relation, (Lambda1) onSelect, child.details, null, composer, 0, 8);
                        // This closes the outer column opened for the invite form.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Profile profile = (Profile) first;
                    Lambda1 onChange = (Lambda1) second;
                    Modifier profileModifier = (Modifier) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    TypeConverters.profile(profile, onChange, profileModifier, composer, ChangedFlags.update(385));
                    return unit;
                }
            case 21:
                {
                    Modifier baseModifier = (Modifier) first;
                    UrlInfo2 urlInfo = (UrlInfo2) second;
                    ComposableContent content = (ComposableContent) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The clickable column gets 8 units of vertical padding and is sized to
                        // its maximum intrinsic height.
                        Modifier clickable = RoomFlows.clickable(WidthModifier.intrinsicHeight(PaddingCalculator.symmetric(baseModifier, 0.0F, 8.0F, 1), SizeMode.Max), urlInfo, false, 14);
                        MeasurePolicy columnPolicy = AlignmentFactory.column(columnTop, DimensionTokens.horizontalStart, composer, 0);
                        long l = composer.getCompositeKeyHashCode();
                        int keyHash = (int) (l ^ l >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.materialize(composer, clickable);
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
                        content.invoke(boxScope, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Function2 leading = (Function2) first;
                    Function2 trailing = (Function2) second;
                    ComposableContent content = (ComposableContent) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The weight passed below is fixed at 1.0, which satisfies both the
                        // positive check and the clamp to Float.MAX_VALUE.
                        if (!(1.0F > 0.0)) {
                            ErrorHandler2.require("invalid weight; must be greater than zero");
                        }
                        // 12 units of start padding are added only when a leading slot is present,
                        // and 12 units of end padding only when a trailing slot is present.
                        Modifier padded = PaddingCalculator.only(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                                leading != null ? 12.0F : 0.0F, 0.0F, trailing != null ? 12.0F : 0.0F, 0.0F, 10);
                        MeasurePolicy boxPolicy = BoxPolicies.create(DimensionTokens.boxTopStart, false);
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
                        ComposeLocalProvider.update(ComposeNodes.setMeasurePolicy, composer, boxPolicy);
                        ComposeLocalProvider.update(ComposeNodes.setLocals, composer, locals);
                        Integer hash = keyHash;
                        ComposeLocalProvider.update(ComposeNodes.setKeyHash, composer, hash);
                        ComposeLocalProvider.checkReuse(composer);
                        ComposeLocalProvider.update(ComposeNodes.setModifier, composer, materialized);
                        ContentRunner.invokeAndEnd(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    LnbWrapper welcome = (LnbWrapper) first;
                    Owner owner = (Owner) second;
                    ChildrenRepository repository = (ChildrenRepository) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        LocalOwner localOwner = ProviderUtils.current(composer);
                        Object childrenSource = composer.rememberedValue();
                        // The children flow mapper is built only once per composition slot, so
                        // recomposition keeps collecting the same flow.
                        if (childrenSource == empty) {
                            Flow childrenFlow = ChildrenRepository.childrenFlow(repository);
                            childrenSource = new FlowMapper(childrenFlow, 9);
                            composer.updateRememberedValue(childrenSource);
                        }
                        // Collection starts from null. Until the first value arrives, the else
                        // branch emits an empty group.
                        ItemList children = (ItemList) FlowStates.collect((Flow) childrenSource, null, composer, 48).getValue();
                        if (children != null) {
                            // The loaded and loading branches use different group keys, so their
                            // slots never mix.
                            composer.startReplaceGroup(-930688010);
                            ItemList invitations = welcome.invitations;
                            boolean changed = composer.changed(owner) | composer.changedInstance(localOwner);
                            Object onInvite = composer.rememberedValue();
                            if (changed || onInvite == empty) {
                                onInvite = new InviteHandler(owner, localOwner, 1);
                                composer.updateRememberedValue(onInvite);
                            }
                            Lambda0 onInviteClick = (Lambda0) onInvite;
                            SpacingValues spacing = SpacingProvider.current(composer);
                            // These nested groups are empty except for reading the vertical
                            // padding. Their keys must stay stable for slot alignment.
                            composer.startReplaceGroup(1918797930);
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1918799389);
                            spacing.getClass();
                            float verticalPadding = SpacingValues.verticalPadding(composer);
                            composer.endReplaceGroup();
                            // The list gets vertical padding only, taken from the current spacing
                            // values.
                            ParentWelcomeScreens.list(children, invitations, onInviteClick, PaddingCalculator.axes(modifier, 0.0F, verticalPadding), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-930264209);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Instructions instructions = (Instructions) first;
                    ColorOptions options = (ColorOptions) second;
                    Owner owner = (Owner) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                        LocalOwner localOwner = ProviderUtils.current(composer);
                        boolean changed = composer.changed(owner) | composer.changedInstance(localOwner);
                        Object onBottomReached = composer.rememberedValue();
                        // The bottom-reached handler is rebuilt when the owner or the local owner
                        // changes. Both changed() calls always run because of the | operator.
                        if (changed || onBottomReached == empty) {
                            onBottomReached = new BottomReachHandler(2, owner, localOwner);
                            composer.updateRememberedValue(onBottomReached);
                        }
                        InstructionsScreen.content(instructions, options, (Lambda1) onBottomReached, UiHelpers.scrollable(composer, modifier, UiHelpers.rememberScroll(composer, -664351804, -495221787, composer, composer), false, false),
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    // Slots are read in the order the case-25 constructor stored them: value3 is
                    // the primary action and value1 the secondary.
                    Lambda0 primaryAction = (Lambda0) third;
                    Lambda0 secondaryAction = (Lambda0) first;
                    Modifier dialogModifier = (Modifier) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ParentWelcomeComposables.confirmation(ChangedFlags.update(1), primaryAction, secondaryAction, composer, dialogModifier);
                    return unit;
                }
            case 27:
                {
                    // Case 27 handles a submit event. o must be a non-null Boolean, and o1 decides
                    // whether anything happens.
                    Teardown teardown = (Teardown) first;
                    Lambda1 onSubmit = (Lambda1) second;
                    SessionWriteJob job = (SessionWriteJob) third;
                    ((Boolean) o).getClass();
                    if ((Boolean) o1) {
                        // The teardown is optional; when present, it runs before the text is
                        // submitted.
                        if (teardown != null) {
                            ((FocusTeardown) teardown).run();
                        }
                        // The raw, untrimmed text of the current snapshot is passed on.
                        onSubmit.invoke(job.state.snapshot().text.toString());
                    }
                    return unit;
                }
            case 3:
                {
                    Theme theme = (Theme) first;
                    ClassroomWithMembers classroom = (ClassroomWithMembers) second;
                    Object element = ((Function0) third).element;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // A missing item emits an empty group. Nothing is drawn in that case.
                        WishlistItem item = theme.lookup(classroom.itemKey);
                        if (item == null) {
                            // The two branches use different group keys (…087 and …088). That way,
                            // switching between "no item" and "item" never reuses the other
                            // branch's slots.
                            composer.startReplaceGroup(1807848087);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1807848088);
                            ImageSource image = item.content.image;
                            Modifier sized = Padding.size(modifier, 38.0F);
                            // The border and background colours come from the captured element's
                            // colour kind, not from the looked-up item. colorKind must be
                            // non-null, because getClass throws otherwise.
                            ColorKind colorKind = ((WishlistItem) element).details.colorKind;
                            colorKind.getClass();
                            long borderColor = ColorKinds.borderColor(colorKind, composer);
                            ProvidableCompositionLocal themeKey = ThemeLocals.current;
                            // The 38-unit image gets a 1-unit border and a background, both in the
                            // card shape, then 4 units of inner padding.
                            Images.show(image,
                                    PaddingCalculator.all(Backgrounds.background(Borders.border(sized, 1.0F, borderColor, ((MaterialTheme.Values) composer.consume(themeKey)).getShapes().getMedium()), ColorKinds.backgroundColor(((WishlistItem) element).details.colorKind, composer),
                                    ((MaterialTheme.Values) composer.consume(themeKey)).getShapes().getMedium()), 4.0F), null, false, null, composer, 0, 60);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    String text = (String) first;
                    State state = (State) second;
                    Modifier labelModifier = (Modifier) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    Labels.label(ChangedFlags.update(385), composer, labelModifier, state, text);
                    return unit;
                }
            case 11:
                {
                    WishlistArgs args = (WishlistArgs) first;
                    Function2 content = (Function2) second;
                    Modifier screenModifier = (Modifier) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    WishlistScreens.screen(args, content, screenModifier, composer, ChangedFlags.update(385));
                    return unit;
                }
            case 9:
                {
                    // Case 9 handles a response for the queued item whose id is o1. value1 holds
                    // the pending list, value2 the tracker and value3 the conflict state.
                    State pending = (MutableState) first;
                    RequestTracker tracker = (RequestTracker) second;
                    MutableState conflict = (MutableState) third;
                    ConflictResponse response = (ConflictResponse) o;
                    long longValue = (Long) o1;
                    String tag = ChatTags.conflictTag;
                    response.getClass();
                    ItemList value = (ItemList) pending.getValue();
                    // When the pending list is null, the response is ignored.
                    if (value != null) {
                        Object[] items = value.items;
                        int size = value.size;
                        // A linear scan over the first size slots picks the first item whose id
                        // matches. When nothing matches, found stays null and the response is
                        // dropped.
                        Object found = null;
                        for (int index = 0; index < size; index++) {
                            Object candidate;
                            Object entry = candidate = items[index];
                            if (((QueuedItem) candidate).id == longValue) {
                                found = entry;
                                break;
                            }
                        }
                        QueuedItem queued = (QueuedItem) found;
                        if (queued == null) {
                            return unit;
                        }
                        RemoteError error = (RemoteError) response.error;
                        // A response with no error means the tracker retries this id.
                        if (error == null) {
                            tracker.retry(longValue);
                            return unit;
                        }
                        // Only conflict errors are surfaced, as a ConflictState built from the
                        // queued item and the error. Any other error is dropped without a state
                        // change.
                        if (error.reason.isConflict()) {
                            conflict.setValue(new ConflictState(queued.id, queued.title, error.reason, error.message));
                        }
                        return unit;
                    }
                    return unit;
                }
            case 12:
                {
                    ClassroomScreen screen = (ClassroomScreen) first;
                    androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment) second;
                    Lambda0 onClose = (Lambda0) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    screen.content(activity, onClose, composer, ChangedFlags.update(385));
                    return unit;
                }
        }
        throw new IllegalStateException("SwitchLambda kind " + switchLambda.caseIndex);
    }

    // case 28 of invoke:
    private Object invokeKind28(Object o, Object o1) {
                return renderDetails(o, o1);
    }

    /**
     * Body of case 28. It draws one row holding an avatar and a column with the child's name, the
     * age line and an optional subtitle. value1 loads the avatar, value2 is the child and value3
     * is the subtitle, which may be null.
     */
    private final Object renderDetails(Object o, Object o1) {
        Listener listener = (Listener) value1;
        ChildData child = (ChildData) value2;
        String name = (String) value3;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // The low two bits of the flags argument decide whether this body may be skipped. The body
        // is always evaluated unless those bits equal exactly 2 (binary 10). With flags 2 the
        // composer may skip, and with 0, 1 or 3 the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Alignment.Vertical verticalCenter = DimensionTokens.verticalCenter;
            MeasurePolicy rowPolicy = StyleCache.rowPolicy(LayoutArrangement.rowStart, verticalCenter, composer, 48);
            long l = composer.getCompositeKeyHashCode();
            // The 64-bit compound key is folded into an int by XOR-ing its high and low halves.
            // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (l ^ l >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            Layout2.companion.getClass();
            // startNode must come before create/use and before any setter below. The node is
            // created only while the composer is inserting; otherwise the existing node at this
            // slot is reused.
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            // The node setters run in a fixed order: measure policy, locals, key hash, the reuse
            // check, then the modifier. Every layout block in this class repeats that order.
            ComposeLocalProvider.update(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeNodes.setLocals;
            ComposeLocalProvider.update(setLocals, composer, locals);
            Integer hash = keyHash;
            Function2 setKeyHash = ComposeNodes.setKeyHash;
            ComposeLocalProvider.update(setKeyHash, composer, hash);
            ComposeLocalProvider.checkReuse(composer);
            Function2 setModifier = ComposeNodes.setModifier;
            ComposeLocalProvider.update(setModifier, composer, materialized);
            State avatar = (State) listener.invoke(child.avatarKey, composer, 0);
            SpacingProvider.current(composer).getClass();
            // The avatar is fixed at 110 units square on the otherwise empty modifier.
            ImageContent.draw(avatar, Padding.size(modifier, 110.0F), null, null, false, composer, 0, 28);
            // Weight 1 with fill=true lets the text column take all the width the avatar leaves in
            // the row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = AlignmentFactory.column(LayoutArrangement.columnTop, DimensionTokens.horizontalStart, composer, 0);
            long l1 = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (l1 ^ l1 >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierFactory.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeLocalProvider.update(setMeasurePolicy, composer, columnPolicy);
            ComposeLocalProvider.update(setLocals, composer, columnLocals);
            // This replaces the explicit hash update and reuse check used for the outer node. The
            // arguments are the same key hash and setter.
            ItemHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeLocalProvider.update(setModifier, composer, columnModifier);
            String childName = ChildFormatter.name(child);
            ProvidableCompositionLocal themeKey = ThemeLocals.current;
            TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getTitleLarge();
            RoomTransactions.text(childName, null, 0L, 0L, null, FontWeights.bold, null, null, 0, titleStyle, 0L, composer, 196608, 0, 458718);
            String ageTemplate = StringResource.get(R.string.msg_age, composer);
            long[] emptyLongs = MapDefaults.emptyLongs;
            ItemRegistry args = new ItemRegistry();
            args.put("age", child.getAge());
            RoomTransactions.text(TemplateFormatter.format(ageTemplate, args, composer), null, 0L, 0L, null, null, null, null, 0, ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyLarge(), 0L, composer, 0, 0, 458750);
            // A null subtitle is replaced by a single space, so a text line is still emitted in
            // the same position.
            String subtitle = name == null ? " " : name;
            TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyLarge();
            RoomTransactions.text(subtitle, null, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeKey)), 0L, null, null, null, null, 0, bodyStyle, 0L, composer, 0, 0, 458746);
            // Two endGroup calls close the column node and then the row node, matching the two
            // startNode calls above. Removing either one unbalances the composer's groups.
            composer.endNode();
            composer.endNode();
        } else {
            // This runs when the composer allows skipping. Nothing is emitted, and the group is
            // advanced past its previous content.
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    // Kind 13 and the default branch (kind 29) of public final Object invoke(Object o, Object o1).
    static Object setAside1(SwitchLambda switchLambda, Object... args) {
        switch (switchLambda.caseIndex) {
            case 17:
                {
                    kotlin.jvm.functions.Function2 icon = (kotlin.jvm.functions.Function2) first;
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
                        Typography typography = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography();
                        typography.getClass();
                        // The description is drawn as body text in a TextBlocks call. Its numeric
                        // arguments include 2 in two places.
                        TextBlocks.text(description, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, typography.getBodyLarge(), composer, 0,
                                24960, 110590);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ComposableContent description = (ComposableContent) first;
                    Function2 negative = (Function2) second;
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
                        Function2 setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        ComposeLocalProvider.update(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeNodes.setLocals;
                        ComposeLocalProvider.update(setLocals, composer, locals);
                        Integer hash = keyHash;
                        Function2 setKeyHash = ComposeNodes.setKeyHash;
                        ComposeLocalProvider.update(setKeyHash, composer, hash);
                        ComposeLocalProvider.checkReuse(composer);
                        Function2 setModifier = ComposeNodes.setModifier;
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
                        String trimmedText = null;
                        Object found = null;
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
}
