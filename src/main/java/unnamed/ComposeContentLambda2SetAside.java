package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.collection.MutableLongSet;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * ComposeContentLambda2's set-aside kinds 1-6. This file stays out of the build.
 * ComposeContentLambda2 is R8's merge of many small composable lambdas; app code creates kind 0
 * (DispatchFunction4) and the default branch (ItemListBinder's kind 7). Nothing creates kinds 1-6
 * (grep of "ComposeContentLambda2(" over src and stubs, Java and Kotlin, and of Kotlin import
 * aliases), and each needs more than small mends: missing classes whose content nothing shows
 * (ButtonState, ButtonScope, ButtonHelpers, InviteOptionsState, ...). The lines below are
 * ComposeContentLambda2's own invoke branches, unchanged; ComposeContentLambda2 throws for these
 * kinds.
 * Kind 0: its only creator, DispatchFunction4's kind 1, is created by nothing
 * (DispatchFunction4 is built only through its (Mutex, MutexOwner) constructor, kind 3); it needs
 * kotlinx.coroutines channel internals (BufferedQueue, QueueSymbols.NO_ELEMENT,
 * UndeliveredElements.callUndeliveredElement, ContextHolderImpl) the library keeps internal.
 * The default branch (kind 7): its only creator, ItemListBinder, builds it inside
 * `if (itemList.isEmpty())` within `if (!itemList.isEmpty())`, a test that (as ItemListBinder's own
 * comment says) is always false, so it is never created; it needs ActionButtons.titledPanel and
 * PlaceholderBody, whose content nothing shows. ComposeContentLambda2 now throws for every kind.
 */
final class ComposeContentLambda2SetAside {
    private ComposeContentLambda2SetAside() {
    }

    // The set-aside branches of public final Object invoke(Object p1, Object p2, Object p3).
    static Object setAside0(ComposeContentLambda2 composeContentLambda2, Object... args) {
        switch (composeContentLambda2.$kind) {
            case 1:
                {
                    DialogueViewModel viewModel = (DialogueViewModel) first;
                    StateHolder pendingRequest = viewModel.pendingRequest;
                    ChatMembers members = (ChatMembers) second;
                    State resultState = (State) third;
                    ModifierScope scope = (ModifierScope) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    scope.getClass();
                    // When the low two bits carry no change state for the scope, the composer is
                    // asked. 4 means changed and 2 means unchanged, so the value passed in is
                    // never lost.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(scope) ? 4 : 2;
                    }
                    // Work is skipped only when the scope bits read exactly "unchanged" (0x10 plus
                    // 2) and the composer allows skipping; otherwise the body runs.
                    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        ScopedSnackbar snackbar = SnackbarHelper.rememberScopedSnackbar(composer);
                        ApiResult result = (ApiResult) resultState.getValue();
                        // The success callback is rebuilt when either the view model or the
                        // snackbar instance changes, so it never holds an old snackbar.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(snackbar);
                        Object rememberedSuccess = composer.rememberedValue();
                        // The remembered slots are read in a fixed order: success, error, join,
                        // decline. Adding or reordering a remembered value shifts every later
                        // slot.
                        if (invalid || rememberedSuccess == empty) {
                            rememberedSuccess = new SwitchTask2(12, viewModel, snackbar);
                            composer.updateRememberedValue(rememberedSuccess);
                        }
                        Function1 onSuccess = (Function1) rememberedSuccess;
                        boolean snackbarChanged = composer.changedInstance(snackbar);
                        Object rememberedError = composer.rememberedValue();
                        if (snackbarChanged || rememberedError == empty) {
                            rememberedError = new ErrorFunctionReference(1, snackbar, SnackbarHelper.class, "showError",
                                    "showError(Lcom/garvivel/messenger/coreui/compose/ScopedSnackbar;Lcom/garvivel/messenger/webservices/ApiResult$Error;)V",
                                    1, 10);
                            composer.updateRememberedValue(rememberedError);
                        }
                        ApiEffects.handleResult(result, onSuccess, (Function1) (FunctionRef) rememberedError, composer, 0);
                        // The state is read again instead of reusing result, so a change made
                        // during handleResult is already reflected here.
                        if ((ApiResult) resultState.getValue() instanceof ResponseWrapperResult) {
                            // Both branches open a replace group with their own key, so the
                            // spinner can come and go without disturbing the slots that follow.
                            composer.startReplaceGroup(-78314299);
                            ProgressIndicators.circular(0, 6, 0L, composer,
                                    ReflectionUtils.createModifier(composer, scope.align(modifierBase, Alignments.TOP_END), CommonUtils.layoutSize(composer, -664351804, -495221787, composer, composer), false, false));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-78095191);
                            composer.endReplaceGroup();
                        }
                        // Join and decline are bound to whichever starter pendingRequest holds at
                        // this moment. A new starter instance rebuilds the callback.
                        PendingRequestStarter joinTarget = (PendingRequestStarter) pendingRequest.getValue();
                        boolean joinChanged = composer.changedInstance(joinTarget);
                        Object rememberedJoin = composer.rememberedValue();
                        if (joinChanged || rememberedJoin == empty) {
                            rememberedJoin = new MethodReference(0, joinTarget, PendingRequestStarter.class, "join", "join()V", 0, 9);
                            composer.updateRememberedValue(rememberedJoin);
                        }
                        FunctionRef joinCallback = (FunctionRef) rememberedJoin;
                        PendingRequestStarter declineTarget = (PendingRequestStarter) pendingRequest.getValue();
                        boolean declineChanged = composer.changedInstance(declineTarget);
                        Object rememberedDecline = composer.rememberedValue();
                        if (declineChanged || rememberedDecline == empty) {
                            rememberedDecline = new MethodReference(0, declineTarget, PendingRequestStarter.class, "decline", "decline()V", 0, 10);
                            composer.updateRememberedValue(rememberedDecline);
                        }
                        FunctionRef declineCallback = (FunctionRef) rememberedDecline;
                        // The panel is disabled while the spinner shows, so join or decline cannot
                        // be sent again during a failure state.
                        boolean enabled = !((ApiResult) resultState.getValue() instanceof ResponseWrapperResult);
                        Modifier panelModifier = ReflectionUtils.createModifier(composer,
                                SizeModifiers.wrapContentSize(ScrollModifiers.verticalScroll(modifierBase, ScrollModifiers.rememberScrollState(composer), false, 14), Alignments.TOP_CENTER, 2),
                                CommonUtils.layoutSize(composer, -664351804, -495221787, composer, composer), false, false);
                        ChatMembersPanel.show(members, new RequestLambda(4, viewModel), (Function0) joinCallback, (Function0) declineCallback, panelModifier, enabled, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2 draws one item row from the button state's labels, with 6 units of vertical
            // padding.
            case 2:
                {
                    ButtonState state = (ButtonState) first;
                    Action3 content = (Action3) second;
                    Action2 onClick = (Action2) third;
                    ButtonScope scope = (ButtonScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // Changed bits of 0x10 with bit 0 clear mean nothing changed, so the composer
                    // may skip. Any other value forces the row to run.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : notChanged, changed & 1)) {
                        ItemLabels labels = state.labels;
                        ButtonHelpers.renderItemRow(labels.icon, labels.text, content, onClick, Paddings.paddingSymmetric(modifierBase, 0.0F, 6.0F, 1), true, state.labels.description, composer, 221184, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3 draws either a read-only answer list for loaded data or selectable answers
            // bound to selectedSet.
            case 3:
                {
                    ItemState itemState = (ItemState) first;
                    AnswerSelection selection = (AnswerSelection) second;
                    SnapshotStateSet selectedSet = (SnapshotStateSet) third;
                    boolean enabled = (Boolean) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    if ((dirty & 6) == 0) {
                        dirty |= !composer.changed(enabled) ? 2 : changedBit;
                    }
                    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        ItemData data = itemState.data;
                        if (data.isLoaded()) {
                            composer.startReplaceGroup(925848766);
                            // If either text is null, only the group is closed and nothing is
                            // drawn, but the start and end calls still stay balanced.
                            MutableLongSet firstPrinted = data.firstText;
                            if (firstPrinted == null) {
                                composer.endReplaceGroup();
                            } else {
                                MutableLongSet secondPrinted = data.secondText;
                                if (secondPrinted == null) {
                                    composer.endReplaceGroup();
                                } else {
                                    ItemList itemList = data.items;
                                    // The handler is rebuilt when the selection changes by
                                    // equality or the item state changes by identity.
                                    boolean invalid = composer.changed(selection) | composer.changedInstance(itemState);
                                    Object remembered = composer.rememberedValue();
                                    if (invalid || remembered == empty) {
                                        remembered = new SelectionHandler(1, selection, itemState);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function0 onSelect = (Function0) remembered;
                                    String label = data.label;
                                    // Selection is only offered when the item has a label
                                    QuizUiKt.answerList(itemList, firstPrinted, secondPrinted, label == null || label.length() <= 0 ? null : onSelect, null, composer, 0);
                                    composer.endReplaceGroup();
                                }
                            }
                        } else {
                            composer.startReplaceGroup(926543135);
                            // The enabled flag's change bits, shifted left by 12 and masked with
                            // 0xe000, become that argument's bits in the callee, so recomposition
                            // tracking carries through.
                            QuizUiKt.selectableAnswers(selectedSet, data.items, data.answers, null, enabled, composer, dirty << 12 & 0xe000);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4 is the quiz success screen: a ring with a particle burst in a box, a title, a
            // subtitle, a gold medal, a ranking button and a done button.
            case 4:
                {
                    Function0 onSeeRanking = (Function0) first;
                    Function0 onDone = (Function0) second;
                    State confettiState = (State) third;
                    ColumnScope columnScope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    columnScope.getClass();
                    if ((dirty & 6) == 0) {
                        // Bit 8 means the scope's stability is unknown, so it is compared by
                        // instance rather than by equality.
                        dirty |= !((dirty & 8) == 0 ? composer.changed(columnScope) : composer.changedInstance(columnScope)) ? 2 : changedBit;
                    }
                    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // The 64-bit composite key is folded into an int by XOR-ing its high and
                        // low halves.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifierRoot = Modifier.Companion;
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifierRoot);
                        UiNodeFactory.INSTANCE.getClass();
                        // Creating or reusing the node must come before the setters, and the box
                        // group opened here is closed by endGroup(true) after the burst.
                        composer.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused and only updated.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer hashValue = hash;
                        NodeUpdater.set(NodeSetters.SET_HASH, composer, hashValue);
                        NodeUpdater.applyHash(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The ring vector is built once and cached
                        ImageVector ring = QuizIcons.successRing;
                        // The vector is built on first use and then stored in a static field, so
                        // later compositions reuse it. Concurrent first calls may each build one,
                        // and the last one stored is kept.
                        if (ring == null) {
                            // The viewport is 156 by 187, and the path coordinates below are in
                            // that space.
                            VectorImageBuilder builder = new VectorImageBuilder("QuizSuccessRing", 156.0F, 187.0F, 156.0F, 187.0F, 0L, 0, false, 224);
                            SolidFill fill = new SolidFill(ColorUtils.color(4294561370L));
                            int fillType = PathFillTypes.NON_ZERO;
                            PathBuilder path = PathBuilders.startAt(83.93F, 5.16F);
                            path.curveTo(83.93F, 6.82F, 83.15F, 8.3F, 81.93F, 9.25F);
                            path.lineTo(86.11F, 14.12F);
                            path.curveTo(88.37F, 16.76F, 92.16F, 17.5F, 95.24F, 15.89F);
                            path.lineTo(99.78F, 13.52F);
                            path.curveTo(99.55F, 12.93F, 99.42F, 12.29F, 99.42F, 11.61F);
                            path.curveTo(99.42F, 8.76F, 101.73F, 6.45F, 104.58F, 6.45F);
                            path.curveTo(107.43F, 6.45F, 109.74F, 8.76F, 109.74F, 11.61F);
                            path.curveTo(109.74F, 14.46F, 107.43F, 16.77F, 104.58F, 16.77F);
                            path.curveTo(104.34F, 16.77F, 104.11F, 16.76F, 103.89F, 16.73F);
                            path.lineTo(101.04F, 34.76F);
                            path.curveTo(132.79F, 44.58F, 155.85F, 74.17F, 155.85F, 109.15F);
                            path.curveTo(155.85F, 152.14F, 121.0F, 187.0F, 78.0F, 187.0F);
                            path.curveTo(35.0F, 187.0F, 0.15F, 152.14F, 0.15F, 109.15F);
                            path.curveTo(0.15F, 73.91F, 23.56F, 44.14F, 55.67F, 34.54F);
                            path.lineTo(53.33F, 16.76F);
                            path.curveTo(53.21F, 16.77F, 53.09F, 16.77F, 52.97F, 16.77F);
                            path.curveTo(50.12F, 16.77F, 47.81F, 14.46F, 47.81F, 11.61F);
                            path.curveTo(47.81F, 8.76F, 50.12F, 6.45F, 52.97F, 6.45F);
                            path.curveTo(55.82F, 6.45F, 58.13F, 8.76F, 58.13F, 11.61F);
                            path.curveTo(58.13F, 12.28F, 58.01F, 12.92F, 57.77F, 13.5F);
                            path.lineTo(62.5F, 15.86F);
                            path.curveTo(65.72F, 17.47F, 69.62F, 16.57F, 71.8F, 13.71F);
                            path.lineTo(75.36F, 9.03F);
                            path.curveTo(74.29F, 8.08F, 73.61F, 6.7F, 73.61F, 5.16F);
                            path.curveTo(73.61F, 2.31F, 75.92F, 0.0F, 78.77F, 0.0F);
                            path.curveTo(81.62F, 0.0F, 83.93F, 2.31F, 83.93F, 5.16F);
                            path.close();
                            path.moveTo(78.0F, 28.02F);
                            path.curveTo(74.14F, 28.02F, 70.34F, 28.28F, 66.62F, 28.81F);
                            path.lineTo(66.15F, 25.45F);
                            path.curveTo(70.02F, 24.9F, 73.98F, 24.62F, 78.0F, 24.62F);
                            path.curveTo(82.02F, 24.62F, 85.98F, 24.9F, 89.85F, 25.45F);
                            path.lineTo(89.38F, 28.81F);
                            path.curveTo(85.66F, 28.28F, 81.86F, 28.02F, 78.0F, 28.02F);
                            path.close();
                            path.moveTo(150.76F, 109.15F);
                            path.curveTo(150.76F, 149.33F, 118.19F, 181.91F, 78.0F, 181.91F);
                            path.curveTo(37.81F, 181.91F, 5.24F, 149.33F, 5.24F, 109.15F);
                            path.curveTo(5.24F, 68.96F, 37.81F, 36.38F, 78.0F, 36.38F);
                            path.curveTo(118.19F, 36.38F, 150.76F, 68.96F, 150.76F, 109.15F);
                            path.close();
                            // A single nonzero fill covers three closed subpaths: the outer ring
                            // with its top pieces, a small bar and the inner circle.
                            VectorImageBuilder.addPath(builder, (ArrayList) path.getNodes(), 1, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                            ring = builder.build();
                            QuizIcons.successRing = ring;
                        }
                        ImageViews.image(ring, null, null, null, null, null, composer, 48, 124);
                        LayoutSpacing spacing = LayoutDefaults.DEFAULT;
                        ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
                        // The burst uses the theme accent at 50% alpha, fading to transparent.
                        long burstColor = Colors.withAlpha(0.5F, ThemeColorReads.tertiary((MaterialTheme.Values) composer.consume(themeKey)));
                        long transparent = Colors.TRANSPARENT;
                        Modifier paddedModifier = Paddings.padding(modifierRoot, 8.0F);
                        AlignmentBias burstAlignment = Alignments.BOTTOM_CENTER;
                        ParticleEffects.burst(confettiState, BoxScopes.INSTANCE.align(paddedModifier, burstAlignment), 140.0F, burstColor, transparent, SpreadMode.All, composer, 221568, 64);
                        composer.endNode();
                        String title = StringResources.get(R.string.quiz_success_title, composer);
                        TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getHeadlineMedium();
                        ColorScheme titleColors = ((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme();
                        List emptyList = EmptyLists.EMPTY;
                        titleColors.getClass();
                        long titleColor = ThemeColorReads.onSurface(titleColors);
                        Texts.render(title, Paddings.paddingSymmetric(modifierRoot, 0.0F, 12.0F, 1), titleColor, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
                        String subtitle = StringResources.get(R.string.quiz_success_subtitle, composer);
                        TextStyle subtitleStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyLarge();
                        ColorScheme subtitleColors = ((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme();
                        subtitleColors.getClass();
                        Texts.render(subtitle, null, ThemeColorReads.onSurface(subtitleColors), null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, subtitleStyle,
                                composer, 0, 0, 130042);
                        // Column spacers on either side of the medal take up the remaining
                        // vertical space.
                        Spacers.spacer(composer, AnchorTypes.paddingFor(columnScope, 0.0F, 0.0F, 7));
                        ImageViews.image(MedalIcons.gold(), StringResources.get(R.string.quiz_medal_gold, composer),
                                SizeModifiers.aspectRatio(SizeModifiers.height(AnchorTypes.alignFor(columnScope, modifierRoot, 6), 196.0F), 1.0F), null, null, null, composer, 0, 120);
                        Spacers.spacer(composer, AnchorTypes.paddingFor(columnScope, 0.0F, 0.0F, 7));
                        String seeRanking = StringResources.get(R.string.quiz_see_ranking, composer);
                        float defaultSize = ButtonStyles.DEFAULT_SIZE;
                        ButtonStyle outlinedStyle = ButtonStyles.outlined(composer);
                        ColorScheme rankingColors = ((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme();
                        rankingColors.getClass();
                        ButtonStyle rankingStyle = ButtonStyle.copy(outlinedStyle, 0L, ThemeColorReads.onSurface(rankingColors), 13);
                        Buttons.secondary(seeRanking, onSeeRanking, Paddings.paddingSymmetric(modifierRoot, 20.0F, 0.0F, 2), false, rankingStyle, composer, 384, 8);
                        Buttons.primary(StringResources.get(R.string.quiz_done_button, composer), onDone,
                                Insets.systemBarsPadding(Paddings.paddingEach(modifierRoot, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer, 3), false, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5 shows the parent role label in caption style.
            case 5:
                {
                    ParentRelation relation = (ParentRelation) first;
                    Context context = (Context) second;
                    Gender gender = (Gender) third;
                    InviteOptionsState state = (InviteOptionsState) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    state.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : notChanged, changed & 1)) {
                        // The label is computed once and kept for the life of this slot. Later
                        // changes to relation, context or gender are not picked up, because there
                        // are no change keys.
                        Object roleLabel = composer.rememberedValue();
                        if (roleLabel == empty) {
                            roleLabel = AppUiHelpers3.getParentRoleLabel(relation, context, gender);
                            composer.updateRememberedValue(roleLabel);
                        }
                        Texts.render((String) roleLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodySmall(), composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6 is the "contacts shared" confirmation screen, with text for a single child
            // when entry is set and a generic version otherwise.
            case 6:
                {
                    ChildEntry entry = (ChildEntry) first;
                    ItemList items = (ItemList) second;
                    Function0 onClose = (Function0) third;
                    ColumnScope column = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int dirty = (Integer) p3;
                    column.getClass();
                    if ((dirty & 6) == 0) {
                        dirty |= !((dirty & 8) == 0 ? composer.changed(column) : composer.changedInstance(column)) ? 2 : changedBit;
                    }
                    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        Painter painter = PainterResources.painterResource(R.drawable.ic_coreui_appscreen, composer);
                        Modifier modifierRoot = Modifier.Companion;
                        IconViews.icon(painter, AnchorTypes.alignFor(column, modifierRoot, 3), 0L, composer, 8);
                        String title;
                        // The single-child text fills the "name" and "gender" placeholders. A null
                        // child name throws at the getClass check before formatting.
                        if (entry != null) {
                            ChildInfo2 child = entry.child;
                            composer.startReplaceGroup(893128182);
                            Gender gender = child.gender;
                            String template = StringResources.get(R.string.msg_parent_welcome_share_contacts_done_title_single, composer);
                            long[] emptyBits = EmptyBitSets.EMPTY;
                            Catalog2 args = new Catalog2();
                            String name = child.name;
                            name.getClass();
                            args.add("name", name);
                            args.add("gender", GenderFormat.format(gender));
                            title = Catalogs.safeFormat(template, args, composer);
                            composer.endReplaceGroup();
                        } else {
                            title = ReflectionUtils.stringForGroup(893134047, R.string.parent_welcome_share_contacts_done_title, composer, composer, false);
                        }
                        ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
                        TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getTitleMedium();
                        Texts.render(title, Paddings.paddingEach(modifierRoot, 0.0F, 20.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, 0L, null, new TextAlignment(3),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044);
                        String message;
                        if (entry != null) {
                            ChildInfo2 child = entry.child;
                            composer.startReplaceGroup(893144024);
                            Gender gender = child.gender;
                            String template = StringResources.get(R.string.msg_parent_welcome_share_contacts_done_message_single, composer);
                            long[] emptyBits = EmptyBitSets.EMPTY;
                            Catalog2 args = new Catalog2();
                            String name = child.name;
                            name.getClass();
                            args.add("name", name);
                            args.add("gender", GenderFormat.format(gender));
                            message = Catalogs.safeFormat(template, args, composer);
                            composer.endReplaceGroup();
                        } else {
                            // Each branch uses its own group key, so switching between single and
                            // generic text keeps the slot table consistent.
                            composer.startReplaceGroup(1917830850);
                            message = GenderFormat.formatLabel(ItemNames.of(items), R.string.msg_parent_welcome_share_contacts_done_message, composer, 0);
                            composer.endReplaceGroup();
                        }
                        TextStyle messageStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyLarge();
                        long messageColor = ThemeColorReads.secondary((MaterialTheme.Values) composer.consume(themeKey));
                        Texts.render(message, Paddings.paddingEach(modifierRoot, 0.0F, 12.0F, 0.0F, 0.0F, 13), messageColor, null, 0L, null, null, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 130040);
                        Spacers.spacer(composer, AnchorTypes.paddingFor(column, 0.0F, 0.0F, 7));
                        ActionButtons.closeButton(StringResources.get(R.string.close, composer), onClose, null, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any other kind draws a half-alpha divider followed by a titled panel whose body is a
            // remembered composable lambda with a fixed key.
            // Kind 0 takes (error, unused, context), not a composer. When an element is still
            // held, it is passed to the queue's undelivered-element handler, so a buffered value
            // is not silently dropped.
            case 0:
                {
                    BufferedQueue queue = (BufferedQueue) second;
                    ContextHolder holder = (ContextHolder) third;
                    Throwable error = (Throwable) p1;
                    ExecutionContext context = (ExecutionContext) p3;
                    // NO_ELEMENT marks that nothing is pending, so the handler is never called
                    // with the marker itself.
                    if (first != QueueSymbols.NO_ELEMENT) {
                        UndeliveredElements.callUndeliveredElement(queue.onUndelivered, first, ((ContextHolderImpl) holder).context);
                    }
                    return unit;
                }
            default:
                {
                    Rarity rarity = (Rarity) first;
                    Catalog2 catalog = (Catalog2) second;
                    Function1 onAction = (Function1) third;
                    ButtonScope scope = (ButtonScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : notChanged, changed & 1)) {
                        Dividers.divider(AlphaModifiers.alpha(modifierBase, 0.5F), 0.0F, 0L, composer, 6, 6);
                        ActionButtons.titledPanel("Placeholder", null, rarity, null, ComposableLambdas.remember(-230373670, new PlaceholderBody(catalog, rarity, 4, onAction), composer), composer, 24630);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        throw new IllegalStateException("ComposeContentLambda2 kind " + composeContentLambda2.$kind);
    }
}
