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

abstract public class AppUiHelpers implements UiComponent {

  public abstract void bindViews();

  public abstract void refreshData();

  public void onSetup() {
  }

  public static final AlertDialogFragment showAlertDialog(Fragment activity0, String tag, Function2 onAlertDisplayed) {
    AlertDialogFragment dialog = new AlertDialogFragment();
    dialog.listener = new DialogListener(onAlertDisplayed, 0, (byte)0);
    FragmentManager fragmentManager = activity0.getChildFragmentManager();
    dialog.show(fragmentManager, tag);
    return dialog;
  }

  public static AlertDialogFragment showDefaultAlert(Fragment activity0, Function2 onAlertDisplayed) {
    return AppUiHelpers.showAlertDialog(activity0, "messenger.alert", onAlertDisplayed);
  }

  public static void showMessengerAlert(FragmentActivity host, MessengerAlert alert) {
    AlertDialogFragment dialog = new AlertDialogFragment();
    dialog.listener = new SwitchLambda5(2, alert);
    dialog.show(host.getSupportFragmentManager(), "messenger.alert");
  }

  public boolean isAvailable() {
    return false;
  }

  public static final void renderSection(ContentSlot content, float height, Dialog2 containerColor, Dialog2 floatingContent, Composer composer0, int changed) {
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
      Invokable semanticsAction = (Invokable)remembered;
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
      NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
      Updater.set(setMeasurePolicy, composer0, outerPolicy);
      NodeSetter setLocals = NodeSetters.SET_LOCALS;
      Updater.set(setLocals, composer0, outerLocals);
      Integer outerKeyBoxed = outerKey;
      NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
      Updater.set(setKeyHash, composer0, outerKeyBoxed);
      // Updater.apply runs between the key hash and the modifier, keeping the same order as the
      // inner box and the column in renderWardrobeTabs.
      Updater.apply(composer0);
      NodeSetter setModifier = NodeSetters.SET_MODIFIER;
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

  public static final void renderWardrobeTabs(ItemList items, FourArgFunction onHistoryClick, boolean sortAscending, Invokable onSortToggle, Invokable onUpClick, Invokable onDownClick, Modifier modifier2, Composer composer0, int changed, int defaults) {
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
      Pagers.horizontalPager(pageSize, pagerModifier, pagerState, contentPadding, largeSpacing, smallSpacing, null, false, null, (Invokable)pageContent, composer0, 0x1B0000, 912);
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

  public static ImageVector cachedRankingIcon;
  public static final SwitchAction sharedHolder;

  /**
   * The icon is built once and then served from cachedRankingIcon. Nothing guards the first build,
   * so two threads could each build an icon, and the last one to finish is the one kept.
   */
  public static final ImageVector getRankingGoldMedalSmall() {
    ImageVector cached = AppUiHelpers.cachedRankingIcon;
    if(cached != null) {
      return cached;
    }
    // The canvas is 40 by 40, and every path coordinate below is in that space.
    ImageVectorBuilder builder = new ImageVectorBuilder("RankingGoldMedalSmall", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 0xE0);
    SolidColor fill1 = new SolidColor(Color2.fromLong(4278210211L));
    ArrayList nodes1 = new ArrayList(0x20);
    nodes1.add(new RelativeMoveTo(23.205f, 3.627f));
    nodes1.add(new RelativeLineTo(-5.972f, 9.53f));
    ModifierPadding.addLines(5.892f, -0.948f, nodes1, 5.25f, -8.378f);
    Close close = Close.INSTANCE;
    nodes1.add(close);
    ImageVectorBuilder.addPath(builder, nodes1, 0, fill1, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

    SolidColor fill2 = new SolidColor(Color2.fromLong(4278221567L));
    ArrayList nodes2 = new ArrayList(0x20);
    nodes2.add(new RelativeMoveTo(11.845f, 3.751f));
    nodes2.add(new RelativeLineTo(5.3f, 8.458f));
    nodes2.add(new RelativeLineTo(6.01f, 0.576f));
    nodes2.add(new LineTo(17.232f, 3.555f));
    nodes2.add(close);
    ImageVectorBuilder.addPath(builder, nodes2, 0, fill2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

    // A fully transparent fill leaves only the 1.64-wide stroke visible.
    SolidColor fill3 = new SolidColor(Color2.fromInt(0));
    SolidColor stroke3 = new SolidColor(Color2.fromLong(4289227520L));
    PathBuilder path3 = ItemFactory.moveAndLineTo(18.103f, 12.486f, 22.831f, 12.486f);
    path3.arcTo(1.22f, 1.22f, 0.0f, false, true, 24.051f, 13.706f);
    path3.lineTo(24.051f, 16.042f);
    path3.arcTo(1.22f, 1.22f, 0.0f, false, true, 22.831f, 17.262f);
    path3.lineTo(18.103f, 17.262f);
    path3.arcTo(1.22f, 1.22f, 0.0f, false, true, 16.883f, 16.042f);
    path3.lineTo(16.883f, 13.706f);
    path3.arcTo(1.22f, 1.22f, 0.0f, false, true, 18.103f, 12.486f);
    path3.close();
    ImageVectorBuilder.addPath(builder, (ArrayList)path3.getNodes(), 1, fill3, 1.0f, stroke3, 1.0f, 1.64f, 0, 0, 4.0f);

    SolidColor fill4 = new SolidColor(Color2.fromLong(4291926314L));
    SolidColor stroke4 = new SolidColor(Color2.fromLong(4289227520L));
    PathBuilder path4 = PathSteps.startRelativePath(19.713f, 32.364f, -0.73f, -0.51f);
    path4.lineToRelative(-0.83f, 0.313f);
    path4.arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.285f, 0.05f);
    path4.arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.62f, -0.284f);
    path4.lineToRelative(-0.576f, -0.678f);
    path4.lineToRelative(-0.882f, 0.095f);
    path4.arcToRelative(0.83f, 0.83f, 0.0f, false, true, -0.824f, -0.452f);
    path4.lineToRelative(-0.387f, -0.788f);
    path4.quadToRelative(-0.409f, 2.108f, -1.45f, 6.271f);
    path4.quadToRelative(2.172f, -0.495f, 3.251f, -0.773f);
    path4.quadToRelative(1.237f, 1.138f, 2.443f, 2.32f);
    path4.arcToRelative(92.0f, 92.0f, 0.0f, false, false, 1.298f, -5.426f);
    path4.arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.401f, -0.146f);
    path4.close();
    path4.moveTo(25.407f, 30.898f);
    path4.arcToRelative(0.82f, 0.82f, 0.0f, false, true, -0.824f, 0.452f);
    path4.lineToRelative(-0.882f, -0.095f);
    path4.lineToRelative(-0.576f, 0.678f);
    path4.arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.62f, 0.285f);
    path4.arcToRelative(0.7f, 0.7f, 0.0f, false, true, -0.284f, -0.051f);
    path4.lineToRelative(-0.831f, -0.314f);
    path4.lineToRelative(-0.73f, 0.51f);
    path4.arcToRelative(0.8f, 0.8f, 0.0f, false, true, -0.43f, 0.146f);
    path4.curveToRelative(0.38f, 1.823f, 0.81f, 3.632f, 1.298f, 5.425f);
    path4.quadToRelative(1.205f, -1.18f, 2.443f, -2.318f);
    path4.curveToRelative(1.086f, 0.277f, 2.173f, 0.532f, 3.252f, 0.773f);
    path4.arcToRelative(83.0f, 83.0f, 0.0f, false, true, -1.444f, -6.235f);
    path4.lineToRelative(-0.364f, 0.751f);
    path4.close();
    ImageVectorBuilder.addPath(builder, (ArrayList)path4.getNodes(), 0, fill4, 1.0f, stroke4, 1.0f, 0.82f, 1, 1, 4.0f);

    SolidColor fill5 = new SolidColor(Color2.fromLong(4294232155L));
    SolidColor stroke5 = new SolidColor(Color2.fromLong(4289227520L));
    PathBuilder path5 = PathSteps.startRelativePath(30.242f, 24.423f, -0.533f, -0.875f);
    path5.lineToRelative(0.423f, -0.933f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, -0.124f, -0.657f);
    path5.lineToRelative(-0.736f, -0.714f);
    path5.lineToRelative(0.175f, -1.006f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, -0.284f, -0.598f);
    path5.lineToRelative(-0.89f, -0.51f);
    path5.lineToRelative(-0.08f, -1.022f);
    path5.arcToRelative(0.585f, 0.585f, 0.0f, false, false, -0.423f, -0.51f);
    path5.lineToRelative(-0.985f, -0.27f);
    path5.lineToRelative(-0.335f, -0.97f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, -0.54f, -0.393f);
    path5.lineToRelative(-1.02f, -0.015f);
    path5.lineToRelative(-0.562f, -0.853f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, -0.612f, -0.248f);
    path5.lineToRelative(-0.992f, 0.24f);
    path5.lineToRelative(-0.758f, -0.685f);
    path5.arcToRelative(0.56f, 0.56f, 0.0f, false, false, -0.387f, -0.153f);
    path5.arcToRelative(0.6f, 0.6f, 0.0f, false, false, -0.27f, 0.066f);
    path5.lineToRelative(-0.904f, 0.474f);
    path5.lineToRelative(-0.904f, -0.474f);
    path5.arcToRelative(0.6f, 0.6f, 0.0f, false, false, -0.27f, -0.066f);
    path5.arcToRelative(0.56f, 0.56f, 0.0f, false, false, -0.386f, 0.153f);
    path5.lineToRelative(-0.759f, 0.686f);
    path5.lineToRelative(-0.991f, -0.241f);
    path5.curveToRelative(-0.044f, -0.007f, -0.088f, -0.015f, -0.131f, -0.015f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, -0.482f, 0.263f);
    path5.lineToRelative(-0.561f, 0.853f);
    path5.lineToRelative(-1.021f, 0.015f);
    path5.curveToRelative(-0.24f, 0.0f, -0.46f, 0.16f, -0.54f, 0.393f);
    path5.lineToRelative(-0.335f, 0.97f);
    path5.lineToRelative(-0.984f, 0.27f);
    path5.arcToRelative(0.585f, 0.585f, 0.0f, false, false, -0.423f, 0.51f);
    path5.lineToRelative(-0.08f, 1.021f);
    path5.lineToRelative(-0.89f, 0.51f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, -0.284f, 0.599f);
    path5.lineToRelative(0.175f, 1.006f);
    path5.lineToRelative(-0.737f, 0.714f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, -0.124f, 0.657f);
    path5.lineToRelative(0.423f, 0.933f);
    path5.lineToRelative(-0.532f, 0.875f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, 0.044f, 0.663f);
    path5.lineToRelative(0.641f, 0.795f);
    path5.lineToRelative(-0.299f, 0.977f);
    path5.arcToRelative(0.575f, 0.575f, 0.0f, false, false, 0.204f, 0.635f);
    path5.lineToRelative(0.817f, 0.612f);
    path5.lineToRelative(-0.044f, 1.021f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, 0.358f, 0.561f);
    path5.lineToRelative(0.94f, 0.394f);
    path5.lineToRelative(0.212f, 1.0f);
    path5.curveToRelative(0.05f, 0.24f, 0.24f, 0.422f, 0.48f, 0.451f);
    path5.lineToRelative(1.014f, 0.146f);
    path5.lineToRelative(0.453f, 0.919f);
    path5.curveToRelative(0.094f, 0.197f, 0.298f, 0.32f, 0.517f, 0.32f);
    path5.horizontalLineToRelative(0.066f);
    path5.lineToRelative(1.013f, -0.109f);
    path5.lineToRelative(0.664f, 0.773f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, 0.642f, 0.168f);
    path5.lineToRelative(0.955f, -0.357f);
    path5.lineToRelative(0.838f, 0.583f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, 0.336f, 0.102f);
    path5.arcToRelative(0.62f, 0.62f, 0.0f, false, false, 0.335f, -0.102f);
    path5.lineToRelative(0.839f, -0.583f);
    path5.lineToRelative(0.955f, 0.357f);
    path5.arcToRelative(0.568f, 0.568f, 0.0f, false, false, 0.642f, -0.168f);
    path5.lineToRelative(0.663f, -0.773f);
    path5.lineToRelative(1.014f, 0.11f);
    path5.horizontalLineToRelative(0.065f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, 0.518f, -0.321f);
    path5.lineToRelative(0.452f, -0.919f);
    path5.lineToRelative(1.014f, -0.146f);
    path5.arcToRelative(0.57f, 0.57f, 0.0f, false, false, 0.48f, -0.452f);
    path5.lineToRelative(0.212f, -0.999f);
    path5.lineToRelative(0.941f, -0.393f);
    path5.arcToRelative(0.59f, 0.59f, 0.0f, false, false, 0.357f, -0.562f);
    path5.lineToRelative(-0.043f, -1.02f);
    path5.lineToRelative(0.816f, -0.613f);
    path5.arcToRelative(0.575f, 0.575f, 0.0f, false, false, 0.204f, -0.635f);
    path5.lineToRelative(-0.299f, -0.977f);
    path5.lineToRelative(0.642f, -0.795f);
    path5.arcToRelative(0.58f, 0.58f, 0.0f, false, false, 0.044f, -0.663f);
    path5.close();
    ImageVectorBuilder.addPath(builder, (ArrayList)path5.getNodes(), 0, fill5, 1.0f, stroke5, 1.0f, 0.82f, 0, 0, 4.0f);

    SolidColor fill6 = new SolidColor(Color2.fromInt(0));
    SolidColor stroke6 = new SolidColor(Color2.fromLong(4294569948L));
    ArrayList nodes6 = new ArrayList(0x20);
    nodes6.add(new MoveTo(20.427f, 24.299f));
    nodes6.add(new RelativeMoveTo(-8.641f, 0.0f));
    // Two half-circle arcs, each spanning 17.282 = 2 × 8.641, draw a full circle. A single arc
    // cannot close a complete circle.
    nodes6.add(new RelativeArcTo(8.641f, 8.641f, 0.0f, true, true, 17.282f, 0.0f));
    nodes6.add(new RelativeArcTo(8.641f, 8.641f, 0.0f, true, true, -17.282f, 0.0f));
    ImageVectorBuilder.addPath(builder, nodes6, 1, fill6, 1.0f, stroke6, 1.0f, 0.49f, 0, 0, 4.0f);

    SolidColor fill7 = new SolidColor(Color2.fromLong(4294966517L));
    PathBuilder path7 = new PathBuilder();
    path7.moveTo(21.754f, 19.465f);
    path7.verticalLineToRelative(9.712f);
    path7.horizontalLineToRelative(-2.34f);
    path7.verticalLineToRelative(-7.766f);
    path7.lineToRelative(-2.538f, 1.364f);
    path7.lineToRelative(-0.62f, -1.393f);
    path7.lineToRelative(3.704f, -1.925f);
    path7.horizontalLineToRelative(1.801f);
    path7.close();
    ImageVectorBuilder.addPath(builder, (ArrayList)path7.getNodes(), 0, fill7, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
    AppUiHelpers.cachedRankingIcon = builder.build();
    return AppUiHelpers.cachedRankingIcon;
  }

  public static void sendFailureResponse(ResultReceiver resultReceiver0, String exceptionSource, String message) {
    Bundle bundle0 = new Bundle();
    bundle0.putBoolean("FAILURE_RESPONSE", true);
    bundle0.putString("EXCEPTION_TYPE", exceptionSource);
    bundle0.putString("EXCEPTION_MESSAGE", message);
    // The result code is Integer.MAX_VALUE. Receivers read failure from the FAILURE_RESPONSE flag
    // in the bundle, together with the exception type and message.
    resultReceiver0.send(0x7FFFFFFF, bundle0);
  }

  public static final void setCaptureRequestValue(CaptureRequest.Builder captureRequestBuilder, Object key, Object value) {
    // Keys that are not CaptureRequest.Key, including null, are silently ignored.
    if(key != null && key instanceof CaptureRequest.Key) {
      try {
        captureRequestBuilder.set(((CaptureRequest.Key)key), value);
        return;
      }
      catch(IllegalArgumentException illegalArgumentException0) {
        Log.w("CXCP", "Failed to set [" + ((CaptureRequest.Key)key).getName() + ": " + value + "] on CaptureRequest.Builder", illegalArgumentException0);
        return;
      }
    }
  }

  public static final void applyCaptureRequestValues(CaptureRequest.Builder captureRequestBuilder, Map values) {
    // Entries are applied in the map's iteration order. If the same key is set again later, the
    // later value wins.
    for(Object entry: values.entrySet()) {
      setCaptureRequestValue(captureRequestBuilder, ((Map.Entry)entry).getKey(), ((Map.Entry)entry).getValue());
    }
  }

  static {
    sharedHolder = new SwitchAction(2);
  }
}
