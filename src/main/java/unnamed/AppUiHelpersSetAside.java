package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function2;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Map;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.fragment.app.FragmentActivity;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Set-aside members of the AppUiHelpers grab-bag (R8 merged static methods of many original classes
 * into it). This file stays out of the build; its lines are moved here unchanged.
 * - renderSection: nothing outside calls it (only its own RenderSectionRestarter); it needs
 *   Updater.set/apply members, UpdaterHelpers, CardSurfaces, IconButtons, CursorUtil.stroke, a
 *   ContentLambda(int, ContentSlot) form and Utils.toComposeModifier, whose content nothing shows.
 * - renderWardrobeTabs: returns with its screen: DressingFragment (its only other caller,
 *   SwitchLambda9's default kind, is created by nothing); it needs PagerState/PagerStates/Pagers,
 *   TabRows, WindowInfoImpl, DpComparisons/DpConversions, FixedPageSize, SpacedArrangement,
 *   WardrobePagerContent and the Updater members above.
 * - findTaggedContent: its only caller, ContactUnblockAction, is created by nothing; it needs
 *   PresenterHost (and Presenter2, which B5 joined to ErrorSnackbar).
 */
final class AppUiHelpersSetAside {

  public static final void renderSection(ContentSlot content, float height, Function0 containerColor, Function0 floatingContent, Composer composer0, int changed) {
    composer0.startRestartGroup(-572070771);
    // Each argument takes two bits above the low bit: 2 means unchanged, 4 means changed, shifted
    // left by 3 bits for each later parameter. For example, height uses 16 or 0x20.
    int dirty = changed | (composer0.changed(content) ? 4 : 2) | (composer0.changed(height) ? 0x20 : 16) | (composer0.changedInstance(containerColor) ? 0x100 : 0x80) | (composer0.changedInstance(floatingContent) ? 0x800 : 0x400);
    // The mask 0x493 covers the low bit and the upper bit of each parameter slot. A value of 0x492
    // means every parameter is unchanged, so the body is skipped unless the low bit forces it.
    if(composer0.shouldExecute((dirty & 0x493) != 0x492, dirty & 1)) {
      Alignment centerAlignment = DimensionTokens.CENTER;
      Object remembered = composer0.rememberedValue();
      // This lambda is built only on first composition. Later passes reuse the remembered
      // instance, so the outer modifier keeps the same semantics action.
      if(remembered == ColorPalette2.EMPTY) {
        remembered = new FlushEventsAction(11);
        composer0.updateRememberedValue(remembered);
      }
      Function1 semanticsAction = (Function1)remembered;
      Modifier baseModifier = Modifier.Companion;
      Modifier outerModifier = Utils.toComposeModifier(baseModifier, true, semanticsAction);
      MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
      long outerKeyHash = composer0.getCompositeKeyHashCode();
      // The 64-bit compound key is folded into an int by XOR-ing its high and low halves. This is
      // the value stored on the node by SET_COMPOSITE_KEY_HASH.
      int outerKey = (int)(outerKeyHash ^ outerKeyHash >>> 0x20);
      CompositionLocalMap outerLocals = composer0.getCurrentCompositionLocalMap();
      Modifier outerMaterialized = ModifierFactory.materialize(composer0, outerModifier);
      composer0.startNode();
      boolean inserting = composer0.getInserting();
      kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
      // A new node is only created while inserting. On recomposition the existing node is reused,
      // so the setters below update it in place.
      if(inserting) {
        composer0.createNode(nodeConstructor);
      }
      else {
        composer0.useNode();
      }
      Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
      Updater.set(setMeasurePolicy, composer0, outerPolicy);
      Function2 setLocals = NodeSetters.SET_LOCALS;
      Updater.set(setLocals, composer0, outerLocals);
      Integer outerKeyBoxed = outerKey;
      Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
      Updater.set(setKeyHash, composer0, outerKeyBoxed);
      // Updater.apply runs between the key hash and the modifier, keeping the same order as the
      // inner box and the column in renderWardrobeTabs.
      Updater.apply(composer0);
      Function2 setModifier = NodeSetters.SET_MODIFIER;
      Updater.set(setModifier, composer0, outerMaterialized);

      // Inner box holding the card and the optional floating button
      MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
      long innerKeyHash = composer0.getCompositeKeyHashCode();
      int innerKey = (int)(innerKeyHash ^ innerKeyHash >>> 0x20);
      CompositionLocalMap innerLocals = composer0.getCurrentCompositionLocalMap();
      Modifier innerMaterialized = ModifierFactory.materialize(composer0, baseModifier);
      composer0.startNode();
      if(composer0.getInserting()) {
        composer0.createNode(nodeConstructor);
      }
      else {
        composer0.useNode();
      }
      Updater.set(setMeasurePolicy, composer0, innerPolicy);
      Updater.set(setLocals, composer0, innerLocals);
      UpdaterHelpers.setKeyHash(innerKey, composer0, setKeyHash, composer0);
      Updater.set(setModifier, composer0, innerMaterialized);

      CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
      long surfaceColor = ThemeColorReads.surface((MaterialTheme.Values) composer0.consume(themeLocal));
      Shape cardShape = ((MaterialTheme.Values) composer0.consume(themeLocal)).getShapes().getMedium();
      // "dirty >> 6 & 14" moves containerColor's two change bits into the first parameter slot of
      // surface. The constant 0x30 marks the second argument, the empty string, as static.
      CardSurfaces.surface(containerColor, "", Padding.height(baseModifier, height), false, cardShape, surfaceColor, 0L, CursorUtil.stroke(0.0f, ThemeColorReads.outline((MaterialTheme.Values) composer0.consume(themeLocal))), ComposeLambdaFactory.composableLambda(2144536847, new ContentLambda(1, content), composer0), composer0, dirty >> 6 & 14 | 0x30, 3528);
      // Both branches open a replace group with a different key, so adding or removing the
      // floating button swaps the whole group instead of mismatching slots.
      if(floatingContent != null) {
        composer0.startReplaceGroup(-1546761865);
        Shape buttonShape = ColorSpec.fiftyDpShape;
        Alignment topEnd = DimensionTokens.TOP_END;
        // "dirty >> 9 & 14" moves floatingContent's change bits into the first slot of iconButton.
        IconButtons.iconButton(floatingContent, BoxScopeImpl.INSTANCE.align(baseModifier, topEnd), false, null, null, buttonShape, SideSheetOffsetCalculator.defaultSpec, composer0, dirty >> 9 & 14 | 0x180000, 28);
        composer0.endReplaceGroup();
      }
      else {
        composer0.startReplaceGroup(-1546106463);
        composer0.endReplaceGroup();
      }
      // These two calls close the inner box and then the outer box, in reverse of how they were
      // opened.
      composer0.endNode();
      composer0.endNode();
    }
    else {
      composer0.skipToGroupEnd();
    }
    ScopeUpdateScope effect = composer0.endRestartGroup();
    if(effect != null) {
      // The restarter captures the original changed flags, not dirty, so a restart recomputes the
      // change bits itself.
      effect.updateScope(new RenderSectionRestarter(content, height, containerColor, floatingContent, changed));
    }
  }

  public static final void renderWardrobeTabs(ItemList items, FourArgFunction onHistoryClick, boolean sortAscending, Function1 onSortToggle, Function1 onUpClick, Function1 onDownClick, Modifier modifier2, Composer composer0, int changed, int defaults) {
    Integer zero = 0;
    composer0.startRestartGroup(-315559129);
    // There are six tracked parameters, each with a 3-bit slot starting at bit 1. For example,
    // onDownClick gives 0x20000 when changed and 0x10000 (65536) when not.
    int dirty = changed | (composer0.changed(items) ? 4 : 2) | (composer0.changedInstance(onHistoryClick) ? 0x20 : 16) | (composer0.changed(sortAscending) ? 0x100 : 0x80) | (composer0.changedInstance(onSortToggle) ? 0x800 : 0x400)
        | (composer0.changedInstance(onUpClick) ? 0x4000 : 8192) | (composer0.changedInstance(onDownClick) ? 0x20000 : 65536);
    // Bit 0x40 of defaults means the caller left modifier at its default. Its slot is then forced
    // to 0x180000, which counts as static, and Modifier.Companion replaces it below.
    int modifierDefault = defaults & 0x40;
    Modifier modifier;
    int dirtyAll;
    if(modifierDefault != 0) {
      dirtyAll = dirty | 0x180000;
      modifier = modifier2;
    }
    else {
      modifier = modifier2;
      dirtyAll = dirty | (composer0.changed(modifier2) ? 0x100000 : 0x80000);
    }
    // 0x92493 extends the skip mask to all seven slots. The body is skipped only when none of them
    // changed.
    if(composer0.shouldExecute((dirtyAll & 0x92493) != 0x92492, dirtyAll & 1)) {
      Modifier baseModifier = Modifier.Companion;
      if(modifierDefault != 0) {
        modifier = baseModifier;
      }
      PagerState pagerState = PagerStates.remember(0, composer0, 0, 3);
      Object remembered = composer0.rememberedValue();
      Object emptyMarker = ColorPalette2.EMPTY;
      // The two TabPosition entries start at (0, 0) and are kept across recompositions. They are
      // passed to the tab content rather than rebuilt on each pass.
      if(remembered == emptyMarker) {
        TabPosition[] newPositions = new TabPosition[2];
        remembered = newPositions;
        for(int index = 0; index < 2; ++index) {
          newPositions[index] = new TabPosition(zero, zero);
        }
        composer0.updateRememberedValue(remembered);
      }
      TabPosition[] tabPositions = (TabPosition[])remembered;
      MeasurePolicy columnPolicy = AlignmentFactory.rememberHolder(Arrangement.INSTANCE.getTop(), DimensionTokens.VERTICAL_TOP, composer0, 0);
      long keyHash = composer0.getCompositeKeyHashCode();
      int compositeKey = (int)(keyHash ^ keyHash >>> 0x20);
      CompositionLocalMap locals = composer0.getCurrentCompositionLocalMap();
      Modifier materialized = ModifierFactory.materialize(composer0, modifier);
      composer0.startNode();
      if(composer0.getInserting()) {
        composer0.createNode(ComposeUiNode.Companion.getConstructor());
      }
      else {
        composer0.useNode();
      }
      Updater.set(NodeSetters.SET_MEASURE_POLICY, composer0, columnPolicy);
      Updater.set(NodeSetters.SET_LOCALS, composer0, locals);
      Integer compositeKeyBoxed = compositeKey;
      Updater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer0, compositeKeyBoxed);
      Updater.apply(composer0);
      Updater.set(NodeSetters.SET_MODIFIER, composer0, materialized);
      String[] titles = { StringResources.stringResource(R.string.wardrobe_title, composer0), StringResources.stringResource(R.string.wardrobe_history_title, composer0) };
      // The selected tab follows sortAscending: index 1 when true, 0 when false. It does not
      // follow pagerState.
      TabRows.tabRow(sortAscending ? 1 : 0, null, 0L, 0L, null, null, ComposeLambdaFactory.composableLambda(584410323, new WardrobeTabsContent(titles, sortAscending ? 1 : 0, pagerState, onSortToggle, tabPositions), composer0), composer0, 0x180000, 62);
      WindowInfo.current(composer0);
      // Wider windows get larger pages
      float f = DpComparisons.compare(DpConversions.toDp(((WindowInfoImpl)composer0.consume(CompositionLocals.LOCAL_WINDOW_INFO)).getWidth()), 360.0f) >= 0 ? 156.0f : 140.0f;
      FixedPageSize pageSize = new FixedPageSize(f);
      SpacedArrangement smallSpacing = new SpacedArrangement(8.0f, new SpacingAlignment());
      SpacedArrangement largeSpacing = new SpacedArrangement(16.0f, new SpacingAlignment());
      Modifier pagerModifier = ModifierPadding.withParam(1.0f, Padding.fillMaxWidth(baseModifier, 1.0f), true);
      PaddingValues contentPadding = FixedQuizState.of(4.0f, 16.0f, 4.0f, 16.0f);
      // Each term checks whether one parameter's slot reads "changed" (value 4 in its 3-bit slot).
      // For example, (dirtyAll & 0x70) == 32 tests onHistoryClick. The page content is rebuilt
      // whenever any captured input or f changes.
      boolean invalid = (dirtyAll & 0x70) == 32 | (dirtyAll & 0xe) == 4 | composer0.changed(f) | (0xe000 & dirtyAll) == 16384 | (dirtyAll & 0x380) == 256
          | (0x70000 & dirtyAll) == 131072;
      Object pageContent = composer0.rememberedValue();
      // The pager lambda is reused across recompositions unless one of its captured values
      // changed. It is also built on the first pass, when nothing has been remembered yet.
      if(invalid || pageContent == emptyMarker) {
        WardrobePagerContent newPageContent = new WardrobePagerContent(items, onHistoryClick, f, onUpClick, sortAscending, onDownClick);
        composer0.updateRememberedValue(newPageContent);
        pageContent = newPageContent;
      }
      Pagers.horizontalPager(pageSize, pagerModifier, pagerState, contentPadding, largeSpacing, smallSpacing, null, false, null, (Function1)pageContent, composer0, 0x1B0000, 912);
      composer0.endNode();
    }
    else {
      composer0.skipToGroupEnd();
    }
    ScopeUpdateScope effect = composer0.endRestartGroup();
    if(effect != null) {
      // The restarter captures the resolved modifier, so later restarts pass the default modifier
      // explicitly.
      effect.updateScope(new WardrobeTabsRestarter(items, onHistoryClick, sortAscending, onSortToggle, onUpClick, onDownClick, modifier, changed, defaults));
    }
  }

  public static final Presenter2 findTaggedContent(Fragment activity0, String tag) {
    Presenter2 presenter = null;
    // This returns null when no fragment has the tag, or when that fragment is not a
    // PresenterHost.
    Fragment fragment0 = activity0.getChildFragmentManager().findFragmentByTag(tag);
    PresenterHost host = fragment0 instanceof PresenterHost ? ((PresenterHost)fragment0) : null;
    if(host != null) {
      presenter = host.getPresenter();
    }
    return presenter;
  }
}
