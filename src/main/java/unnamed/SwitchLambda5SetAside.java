package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import com.garvivel.android.messenger.R;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import viewmodels.FactoryProducer;
import owners.OwnerProducer;
import android.content.res.Resources;
import android.os.Bundle;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.Unit;

/**
 * Set aside from SwitchLambda5; stays out of the build (not in build/sources.txt).
 * These are the bodies of the kinds of SwitchLambda5.invoke named below, moved here unchanged.
 * Kind 9 (the "hide bot chat" alert of BotsFragment): nothing creates kind 9; it needs BotsFragment,
 * BotChat2, xue, DialogAction and a checkbox row (setCheckbox) that DialogViewBinder does not have.
 * Kind 12 (the camera video resource alert): nothing creates kind 12; it needs CatalogContext,
 * CallbackHolder, kh, kve and DialogAction (DialogPairAction is DispatchTask, kind 13 set aside).
 * (Kind 5, the "attachment load failure" alert of MessageComposeFragment's removeAttachment, is
 * back in SwitchLambda5; its OK action DialogPairAction is DispatchTask, kind 6.)
 * Kind 16 (the chat validation alert): its only creator is ItemClickListener2, made only by
 * ChatActionHandler kind 0, which nothing creates; it needs Account2, ValidationHolder,
 * ConsentChecks.needsParentConsent and ValidationAction, whose content nothing shows.
 * Kinds 1, 3, 8, 10, 18 to 22, 24, 25, 26 and 28: nothing creates them (every constructor form
 * and kind number grepped; the class's own SwitchLambda5(ItemList) constructor for kind 10 has no
 * caller). Kind 1 (the reload of MessageComposeFragment on a fragment result) needs
 * ResultReloadTask; kind 3 and kinds 18 to 21, 24 and 25 (the restart of a screen's Content or
 * Screen) need the screen types ScreenHost, ScreenPane, ScreenView, ScreenCard, ScreenSection,
 * ScreenLayer and ScreenPart, which no creator names; kind 8 needs BotsFragment, BotsViewModel and
 * BotActionTask; kind 10 (a column of text bubbles) needs qc3, sc3, jjd, GroupedBubbles and mkf;
 * kind 22 (a schedule entry row) needs ScheduleEntry, a7, bh1, TimeSlot, ClippedText, ClockIcon,
 * SemanticsLambda and other obfuscated Compose names; kind 26 needs h2c and is6; kind 28 needs
 * MenuItem2.
 * (Kind 0, the badge of the "my children" settings row, went back to SwitchLambda5;
 * SettingsSectionsContent2 is live through the profile screen's section list.)
 * Kind 11 (the anchors of the welcome sheet): its only creator, ShareIdWelcomeComposables.
 * WelcomeSheetContent, is reached only through WelcomeSheet from WelcomeSheetFunction, which
 * nothing creates; it needs pqb, is6, uk3, ab4, dy3, jb1, ug, jj4, qqb, yq9 and ic9 (the sheet
 * state and draggable-anchors internals of material3's bottom sheet).
 * Kind 15 (a frame image): created only in ComposeUiHelpers2SetAside (out of the build;
 * WishlistScreens' SwitchLambda5(15, onEdit) is cast to a Function0, another class); it needs
 * FrameImages and FrameModifiers.
 * Kind 4 (the trailing mark of the rating row): its only creator, ComposeContentLambda kind 1, is
 * created by nothing; it needs DividerOption (the RatingState the creator passes, missing too) and
 * odf. The locals the moved lines read from SwitchLambda5.invoke's preamble are repeated
 * at the top of invoke here.
 * Kinds 7 and 17: returns with their screens:
 * AnimationPickerFragment and ChildContactsFragment2. Each is the restart lambda of its screen's
 * Content, built only by that fragment, and nothing creates either fragment (no constructor call,
 * no class reference, no navigation declaration); the bodies compile but pull in the fragments,
 * which need more than small mends (about 19 and 27 errors).
 * SwitchLambda5 throws IllegalStateException for these kinds.
 */
final class SwitchLambda5SetAside {
    private SwitchLambda5SetAside() {
    }

    // SwitchLambda5's own constructor for kind 10, which nothing calls (it needs qc3 and sc3), moved
    // here unchanged; a constructor cannot stand outside its class, so its lines are kept as comments:
    //    /**
    //     * Always uses case 10, so the captured object must be an ItemList.
    //     */
    //    public SwitchLambda5(ItemList itemList) {
    //        this.caseId = 10;
    //        qc3 unusedStyle = sc3.a;
    //        this.captured = itemList;
    //    }

    static Object invoke(SwitchLambda5 lambda, Object first, Object second) {
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
        rm7 columnArrangement = Arrangement.INSTANCE.getTop();
        Modifier modifier = Modifier.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        kotlin.Unit unit = Unit.INSTANCE;
        Object target = lambda.captured;
        switch (lambda.caseId) {
            case 7: {
                AnimationPickerFragment screen = (AnimationPickerFragment) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                screen.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 17: {
                ChildContactsFragment2 screen = (ChildContactsFragment2) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                screen.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 9: {
                BotChat2 botChat2 = (BotChat2) target;
                BotsFragment fragment = (BotsFragment) first;
                AlertDialogBuilder builder = (AlertDialogBuilder) second;
                String title = fragment.getString(R.string.bot_chat_hide_title, botChat2.name);
                builder.setTitleText(title);
                builder.setMessage(R.string.bot_chat_hide_message);
                // The checkbox starts unchecked. The value from archived is passed to it
                // separately, and toggling it runs the action with id 10 on the same fragment.
                builder.setCheckbox(R.string.chat_archive, false, xue.b(fragment.getViewModel().archived), new DialogAction(10, fragment));
                builder.show();
                return unit;
            }
            case 12: {
                CatalogContext catalogContext = (CatalogContext) target;
                CallbackHolder callbackHolder = (CallbackHolder) first;
                AlertDialogBuilder builder = (AlertDialogBuilder) second;
                Context context = builder.context;
                ColorStateList colorStateList = ContextCompat.getColorStateList(context, R.color.green);
                builder.setIcon(kve.i(context, R.drawable.ic_camera_eco), colorStateList, 0);
                builder.setTitle(R.string.camera_video_resource_alert_title);
                builder.setMessage(R.string.camera_video_resource_alert_message);
                // The OK action only gets the catalog context. The cancel action also gets the
                // callback holder.
                builder.setPositiveButton(R.string.camera_video_resource_alert_ok, new DialogAction(18, catalogContext), false);
                builder.setNegativeButton(R.string.camera_video_resource_alert_cancel, new DispatchTask(13, callbackHolder, catalogContext));
                return unit;
            }
            case 16: {
                Account2 account2 = (Account2) target;
                ValidationHolder validationHolder = (ValidationHolder) first;
                DialogViewBinder builder = (DialogViewBinder) second;
                builder.setTitleRes(R.string.chat_validation_title);
                // The message and the positive action depend on this consent check. Action 1 is
                // used for the parent-consent path and action 2 for phone verification; both close
                // with the same neutral Later button.
                if (ConsentChecks.needsParentConsent(builder.context, account2.consentInfo)) {
                    builder.setMessageRes(R.string.chat_validation_message_parent);
                    builder.addPositiveButton(R.string.ask_parent_consent, new ValidationAction(validationHolder, 1), false);
                } else {
                    builder.setMessageRes(R.string.chat_validation_message_phone);
                    builder.addPositiveButton(R.string.chat_validation_phone_verify, new ValidationAction(validationHolder, 2), false);
                }
                builder.addNeutralButton(R.string.later, () -> kotlin.Unit.INSTANCE);
                return unit;
            }
            case 1: {
                androidx.fragment.app.Fragment fragment = (MessageComposeFragment) target;
                String requestKey = (String) first;
                Bundle bundle = (Bundle) second;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                viewLifecycleOwner.getLifecycle();
                // The reload is started from the view lifecycle owner returned by A(), so its
                // scope follows the fragment's view and not the fragment itself.
                BuildersKt.launch$default(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new ResultReloadTask(fragment, null, 1), 3, null);
                return unit;
            }
            case 3: {
                ScreenHost screen = (ScreenHost) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Every case of this form passes the value from RecomposeScopeImplKt.updateChangedFlags(1) and the composer, and
                // returns unit.
                screen.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 8: {
                BotsFragment fragment = (BotsFragment) target;
                ContextHolder item = (ContextHolder) first;
                ((Long) second).getClass();
                BotsViewModel viewModel = fragment.getViewModel();
                // The task is launched from the X of b0(), and the captured fragment and its view
                // model are passed in alongside the item.
                BuildersKt.launch$default(LifecycleKt.getCoroutineScope(fragment.requireActivity().getLifecycle()), null, null, new BotActionTask(fragment, viewModel, item, null, 24), 3, null);
                return unit;
            }
            case 10: {
                ItemList itemList = (ItemList) target;
                qc3 unusedStyle = sc3.a;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Alignment.Vertical centerAlignment = Alignment.Companion.getBottom();
                    jjd alignedModifier = new jjd(centerAlignment);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                    long keyHash = composer.getCompositeKeyHashCode();
                    int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, alignedModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                    NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(compoundKey));
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, columnModifier);
                    // For a list of size 1, the only item has both bits set, so corners is 3. For
                    // an empty list, last is -1 and the loop does not run, so no bubble is
                    // emitted.
                    int last = itemList.size - 1;
                    composer.startReplaceGroup(1142500920);
                    Object[] items = itemList.items;
                    int size = itemList.size;
                    // Reads only the first size entries of items. Any slots past size are ignored,
                    // and every entry read must be a TextItem.
                    for (int index = 0; index < size; index++) {
                        CharSequence text = ((TextItem) items[index]).text;
                        // Bit 1 marks the first bubble, bit 2 the last one.
                        int corners = index == 0 ? 1 : 0;
                        if (index == last) {
                            corners |= 2;
                        }
                        long bubbleColor = ThemeColorReads.primaryContainer((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                        GroupedBubbles.Bubble(corners, Paddings.padding(modifier, 0.0F, 3.0F, 1), null, bubbleColor, null, mkf.d(-2048444259, new ComposableLambdaBody(text), composer), composer, 1572912);
                    }
                    // r(false) closes the keyed loop group, and the following r(true) closes the
                    // column node.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ScreenPane screen = (ScreenPane) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                screen.Screen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 19: {
                ScreenView screen = (ScreenView) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                screen.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 20: {
                ScreenCard screen = (ScreenCard) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                screen.Screen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 21: {
                ScreenSection screen = (ScreenSection) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                screen.Screen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 22: {
                ScheduleEntry entry = (ScheduleEntry) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier baseModifier = Modifier.Companion;
                    Modifier paddedModifier = Paddings.padding(baseModifier, 12.0F, 8.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                    long keyHash = composer.getCompositeKeyHashCode();
                    int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    a7 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    a7 setLocals = NodeSetters.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    // The setter objects are held in locals so that each nested row and chip below
                    // reuses the same four of them.
                    Integer integer = compoundKey;
                    a7 setCompoundKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeUpdater.set(setCompoundKey, composer, integer);
                    NodeUpdater.reconcile(composer);
                    a7 setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, columnModifier);

                    // First row: title and the time range chip.
                    Alignment.Vertical topAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, topAlignment, composer, 48);
                    long titleRowHash = composer.getCompositeKeyHashCode();
                    int titleRowKey = (int) (titleRowHash ^ titleRowHash >>> 32);
                    CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleRowModifier = ModifierMaterializer.materialize(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, titleRowPolicy);
                    NodeUpdater.set(setLocals, composer, titleRowLocals);
                    bh1.L(titleRowKey, composer, setCompoundKey, composer);
                    NodeUpdater.set(setModifier, composer, titleRowModifier);
                    TimeSlot slot = entry.slot;
                    int startHour = slot.startHour;
                    String title = slot.title;
                    ovc contentTitle = ThemeAccess.typography(composer).getTitleLarge();
                    ClippedText.Text(title, rowScope.a(rowScope.b(baseModifier, 1.0F), Alignment.Companion.getBottom()), 0L, 0L, null, null, null, null, 0, contentTitle, 0L, composer, 0, 0, 458748);
                    Modifier chipPadding = Paddings.padding(baseModifier, 0.0F, 4.0F, 1);
                    // The semantics lambda is created only when the slot returns the empty marker.
                    // It is then stored with l0, so later passes reuse the same instance.
                    Object timeSemantics = composer.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (timeSemantics == emptySlot) {
                        timeSemantics = new SemanticsLambda(16);
                        composer.updateRememberedValue(timeSemantics);
                    }
                    Modifier timeChipSemantics = aeb.a(chipPadding, true, (Function1) timeSemantics);
                    long chipColor = ThemeColorReads.surfaceVariant(ThemeAccess.colors(composer));
                    bya chipShape = dya.a;
                    Modifier timeChipModifier = Paddings.padding(sjf.c(BackgroundModifiers.background(timeChipSemantics, chipColor, chipShape), chipShape), 8.0F, 4.0F);
                    MeasurePolicy timeChipPolicy = RowKt.rowMeasurePolicy(rowArrangement, topAlignment, composer, 48);
                    long timeChipHash = composer.getCompositeKeyHashCode();
                    int timeChipKey = (int) (timeChipHash ^ timeChipHash >>> 32);
                    CompositionLocalMap timeChipLocals = composer.getCurrentCompositionLocalMap();
                    Modifier timeChipMaterialized = ModifierMaterializer.materialize(composer, timeChipModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, timeChipPolicy);
                    NodeUpdater.set(setLocals, composer, timeChipLocals);
                    bh1.L(timeChipKey, composer, setCompoundKey, composer);
                    NodeUpdater.set(setModifier, composer, timeChipMaterialized);
                    ImageVector clockIcon = ClockIcon.cached;
                    // The clock vector is built on first use and kept in a static field. Every
                    // later call returns that same instance.
                    if (clockIcon == null) {
                        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Clock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                        SolidBrush fillColor = new SolidBrush(ColorKt.Color(4278190080L));
                        int defaultFillType = VectorDefaults.defaultFillType;
                        ObjectHolder path = bh1.u(12.0F, 2.0F);
                        path.q(6.49F, 2.0F, 2.0F, 6.49F, 2.0F, 12.0F);
                        path.q(2.0F, 17.51F, 6.49F, 22.0F, 12.0F, 22.0F);
                        path.q(17.51F, 22.0F, 22.0F, 17.51F, 22.0F, 12.0F);
                        path.q(22.0F, 6.49F, 17.51F, 2.0F, 12.0F, 2.0F);
                        path.n();
                        path.C(16.35F, 15.57F);
                        path.q(16.21F, 15.81F, 15.96F, 15.94F, 15.7F, 15.94F);
                        path.q(15.57F, 15.94F, 15.44F, 15.91F, 15.32F, 15.83F);
                        path.z(12.22F, 13.98F);
                        path.q(11.45F, 13.52F, 10.88F, 12.51F, 10.88F, 11.62F);
                        path.N(7.52F);
                        path.q(10.88F, 7.11F, 11.22F, 6.77F, 11.63F, 6.77F);
                        path.q(12.04F, 6.77F, 12.38F, 7.11F, 12.38F, 7.52F);
                        path.N(11.62F);
                        path.q(12.38F, 11.98F, 12.68F, 12.51F, 12.99F, 12.69F);
                        path.z(16.09F, 14.54F);
                        path.q(16.45F, 14.75F, 16.57F, 15.21F, 16.35F, 15.57F);
                        path.n();
                        ImageVectorBuilder.addPath(iconBuilder, (ArrayList) path.getPathList(), 0, fillColor, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                        clockIcon = iconBuilder.build();
                        ClockIcon.cached = clockIcon;
                    }
                    th6.a(432, 0, ThemeColorReads.onSurfaceVariant(ThemeAccess.colors(composer)), composer, clockIcon, SizeModifiers.size(Paddings.padding(baseModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F), null);
                    // Shows the start hour and the next hour. A start of 9 gives "9-10"; a start
                    // of 23 gives "23-24", because the value does not wrap.
                    String timeRange = String.format("%d-%d", Arrays.copyOf(new Object[]{Integer.valueOf(startHour), Integer.valueOf(startHour + 1)}, 2));
                    ovc bodySmall = ThemeAccess.typography(composer).getBodySmall();
                    TextComposables.text(timeRange, null, ThemeColorReads.onSurfaceVariant(ThemeAccess.colors(composer)), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066);
                    // The first r(true) closes the time chip and the second closes the title row.
                    composer.endNode();
                    composer.endNode();

                    // Second row: description and the member count chip.
                    Modifier secondRowPadding = Paddings.padding(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, topAlignment, composer, 48);
                    long secondRowHash = composer.getCompositeKeyHashCode();
                    int secondRowKey = (int) (secondRowHash ^ secondRowHash >>> 32);
                    CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier secondRowModifier = ModifierMaterializer.materialize(composer, secondRowPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, secondRowPolicy);
                    NodeUpdater.set(setLocals, composer, secondRowLocals);
                    bh1.L(secondRowKey, composer, setCompoundKey, composer);
                    NodeUpdater.set(setModifier, composer, secondRowModifier);
                    String description = slot.description;
                    ovc bodyStyle = ThemeAccess.typography(composer).getBodyLarge();
                    long secondaryColor = ThemeColorReads.onSurfaceVariant(ThemeAccess.colors(composer));
                    ClippedText.Text(description, rowScope.a(rowScope.b(baseModifier, 1.0F), Alignment.Companion.getTop()), secondaryColor, 0L, new xn5(1), null, null, null, 0, bodyStyle, 0L, composer, 0, 0, 458728);
                    Modifier countChipPadding = Paddings.padding(baseModifier, 0.0F, 4.0F, 1);
                    Object countSemantics = composer.rememberedValue();
                    // Reuses emptySlot from the title row. This slot holds its own lambda, id 17,
                    // separate from the time chip's one.
                    if (countSemantics == emptySlot) {
                        countSemantics = new SemanticsLambda(17);
                        composer.updateRememberedValue(countSemantics);
                    }
                    Modifier countChipModifier = Paddings.padding(sjf.c(BackgroundModifiers.background(aeb.a(countChipPadding, true, (Function1) countSemantics), ThemeColorReads.surfaceVariant(ThemeAccess.colors(composer)), chipShape), chipShape), 8.0F, 4.0F);
                    MeasurePolicy countChipPolicy = RowKt.rowMeasurePolicy(rowArrangement, topAlignment, composer, 48);
                    long countChipHash = composer.getCompositeKeyHashCode();
                    int countChipKey = (int) (countChipHash ^ countChipHash >>> 32);
                    CompositionLocalMap countChipLocals = composer.getCurrentCompositionLocalMap();
                    Modifier countChipMaterialized = ModifierMaterializer.materialize(composer, countChipModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, countChipPolicy);
                    NodeUpdater.set(setLocals, composer, countChipLocals);
                    bh1.L(countChipKey, composer, setCompoundKey, composer);
                    NodeUpdater.set(setModifier, composer, countChipMaterialized);
                    ImageVector membersIcon = MembersIcon.get();
                    th6.a(432, 0, ThemeColorReads.onSurfaceVariant(ThemeAccess.colors(composer)), composer, membersIcon, SizeModifiers.size(Paddings.padding(baseModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F), null);
                    // The count is the size of entry.members. An empty list shows "0".
                    String memberCount = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(entry.members.size())}, 1));
                    ovc countStyle = ThemeAccess.typography(composer).getBodySmall();
                    TextComposables.text(memberCount, null, ThemeColorReads.onSurfaceVariant(ThemeAccess.colors(composer)), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 131066);
                    // Closes, in order, the count chip, the second row and the outer column opened
                    // at the top of this case.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ScreenLayer screen = (ScreenLayer) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                screen.Screen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 25: {
                ScreenPart screen = (ScreenPart) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                screen.Screen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 26: {
                h2c value = (h2c) target;
                is6 size = (is6) first;
                is6 otherSize = (is6) second;
                // Both sizes are ignored, so the captured value is returned for any input.
                return value;
            }
            case 28: {
                MenuItem2 menuItem2 = (MenuItem2) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The group wraps only a field read. It is opened and closed so that the group
                // structure stays the same on every call.
                composer.startReplaceGroup(666084174);
                String title = menuItem2.title;
                composer.endReplaceGroup();
                // Returns the title string rather than unit.
                return title;
            }
            case 11: {
                pqb sheetState = (pqb) target;
                is6 layoutSize = (is6) first;
                float maxHeight = uk3.h(((uk3) second).a);
                // Keeps only the low 32 bits of the packed size. For example, 0x0000012C000001F4
                // gives a height of 500.
                float sheetHeight = (int) (layoutSize.a & 0xffffffffL);
                ab4 anchors = dy3.c(new jb1(maxHeight, sheetState, sheetHeight));
                ug draggableState = sheetState.d;
                // Picks the value the sheet settles on with the new anchors, based on its current value.
                int current = ((qqb) ((jj4) draggableState.h).getValue()).ordinal();
                qqb targetValue = qqb.Hidden;
                if (current != 0) {
                    qqb expanded = qqb.Expanded;
                    if (current != 1) {
                        if (current != 2) {
                            yq9.e();
                            return null;
                        }
                        ab4 previousAnchors = draggableState.k();
                        qqb partiallyExpanded = qqb.PartiallyExpanded;
                        // If the old anchors placed PartiallyExpanded and Expanded at the same
                        // offset, and the new anchors include Expanded, the sheet goes to
                        // Expanded. Otherwise it prefers PartiallyExpanded, then Expanded, and
                        // falls back to Hidden.
                        if (!previousAnchors.c(partiallyExpanded) || !previousAnchors.c(expanded) || previousAnchors.f(partiallyExpanded) != previousAnchors.f(expanded) || !anchors.c(expanded)) {
                            if (anchors.c(partiallyExpanded)) {
                                targetValue = partiallyExpanded;
                            } else if (anchors.c(expanded)) {
                                targetValue = expanded;
                            }
                        } else {
                            targetValue = expanded;
                        }
                    } else if (anchors.c(expanded)) {
                        targetValue = expanded;
                    }
                }
                // Returns the new anchors together with the chosen value, not unit.
                return new ic9(anchors, targetValue);
            }
            case 15: {
                Frame frame = (Frame) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    FrameImages.FrameImage(frame, Paddings.padding(FrameModifiers.INSTANCE.base(), 2.0F, 0.0F, 2), null, false, null, composer, 3072, 52);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                DividerOption option = (DividerOption) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each branch opens a group with its own key, and the single r(false) below
                    // closes whichever one was opened.
                    if (option.visible) {
                        composer.startReplaceGroup(2129493072);
                        odf.b(6, 6, 0L, composer, Paddings.padding(modifier, 8.0F, 0.0F, 2));
                    } else {
                        composer.startReplaceGroup(1589834415);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("SwitchLambda5SetAside kind " + lambda.caseId);
        }
    }

    // Kinds 13 (ChangeRoomActivity) and 29 (DeveloperActivity) are back in SwitchLambda5.
}
