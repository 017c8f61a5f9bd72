/*
 * Holds three unrelated helpers: side-sheet offset math selected by edgeMode, a Compose dropdown
 * menu box, and a check that an HTTP header name is not a connection-level header. DropdownMenu
 * remembers its state in a fixed slot order and emits one layout node that holds the caller's
 * content. Only while expanded does it add a view-hosted position updater, and it then shows the
 * menu surface.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/** Helper to calculate offset of side sheet against edge of the view. */
public final class SideSheetOffsetCalculator {

  public static ImageVector cachedNotificationsOffIcon;
  /**
   * Shared composable lambda, created once when the class loads, from a ComposableBody.
   */
  public static final ComposableLambda defaultSpec;

  static {
    ComposableBody body = new ComposableBody(7);
    defaultSpec = new ComposableLambdaImpl(-1983214296, false, body);
  }

  /**
   * 0 selects the first formula in each offset method; any other value selects the second.
   */
  public final int edgeMode;
  public final SideSheetBehavior sideSheetBehavior;

  public SideSheetOffsetCalculator(SideSheetBehavior sideSheetBehavior, int i) {
    this.edgeMode = i;
    this.sideSheetBehavior = sideSheetBehavior;
  }

  /**
   * Each parameter owns three bits of i and of dirty: expanded 2-8 (mask 14), onDismiss 16-64,
   * modifier 128-512 and content 1024-4096. Bit 0 is passed to shouldExecute.
   */
  public static final void DropdownMenu(
      final boolean expanded,
      final Function1 onDismiss,
      Modifier modifier,
      ComposableLambda content,
      Composer composer,
      int i) {
    composer.startRestartGroup(1597265892);
    int dirty;
    // When the caller left a parameter's bits at zero, the composer compares the value: a change
    // sets the middle bit (4, 32, 256, 2048) and no change sets the low bit (2, 16, 128, 1024).
    if ((i & 6) == 0) {
      dirty = (composer.changed(expanded) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 48) == 0) {
      dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      dirty |= composer.changed(modifier) ? 256 : 128;
    }
    if ((i & 3072) == 0) {
      dirty |= composer.changedInstance(content) ? 2048 : 1024;
    }
    // 1170 is the all-unchanged pattern 2|16|128|1024 with bit 0 clear. For example, dirty 1170
    // lets the body be skipped, while a changed expanded gives 1172 and the body runs.
    if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
      final Configuration configuration =
          (Configuration) composer.consume(ResourcesKey.CONFIGURATION);
      final View view = (View) composer.consume(ResourcesKey.VIEW);
      // The anchor holder is rebuilt when the configuration or the view changes, so it wraps the
      // view from this composition.
      boolean zChanged =
          composer.changed(configuration)
              | composer.changed(view);
      // Remembered values are positional: each rememberedValue call must happen in the same order
      // on every composition, so these slots must not be reordered or made conditional.
      Object objRememberedValue = composer.rememberedValue();
      Object empty = Empty.EMPTY;
      if (zChanged || objRememberedValue == empty) {
        objRememberedValue = new AnchorPositionHolder(view);
        composer.updateRememberedValue(objRememberedValue);
      }
      final AnchorPositionHolder anchorPositionHolder = (AnchorPositionHolder) objRememberedValue;
      Density densityScope = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
      int menuFlags = DropDownMenuKt.DEFAULT_FLAGS;
      // 48 dp rounded to whole pixels at the current density; both position callbacks use it.
      final int px = CanvasHelpers.dpToPxInt(densityScope, 48.0f);
      // This slot and the next four are filled once and never rebuilt: a nullable state, two int
      // states starting at 0, a SelectionController and a state holding a new MenuState.
      Object objRememberedValue2 = composer.rememberedValue();
      if (objRememberedValue2 == empty) {
        objRememberedValue2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(objRememberedValue2);
      }
      final MutableState mutableState = (MutableState) objRememberedValue2;
      Object objRememberedValue3 = composer.rememberedValue();
      if (objRememberedValue3 == empty) {
        objRememberedValue3 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        composer.updateRememberedValue(objRememberedValue3);
      }
      final MutableIntState mutableIntState = (MutableIntState) objRememberedValue3;
      Object objRememberedValue4 = composer.rememberedValue();
      if (objRememberedValue4 == empty) {
        objRememberedValue4 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        composer.updateRememberedValue(objRememberedValue4);
      }
      final MutableIntState mutableIntState2 = (MutableIntState) objRememberedValue4;
      Object objRememberedValue5 = composer.rememberedValue();
      if (objRememberedValue5 == empty) {
        objRememberedValue5 = new SelectionController();
        composer.updateRememberedValue(objRememberedValue5);
      }
      final SelectionController selectionController = (SelectionController) objRememberedValue5;
      BackDispatcherOwner backDispatcherOwner =
          (BackDispatcherOwner) composer.consume(CompositionLocals.LOCAL_BACK_DISPATCHER_OWNER);
      final String string =
          ResourceColorUtils.getString2(R.string.m3c_dropdown_menu_expanded, composer);
      final String string2 =
          ResourceColorUtils.getString2(R.string.m3c_dropdown_menu_collapsed, composer);
      final String string3 =
          ResourceColorUtils.getString2(R.string.m3c_dropdown_menu_toggle, composer);
      Object objRememberedValue6 = composer.rememberedValue();
      if (objRememberedValue6 == empty) {
        objRememberedValue6 =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new MenuState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(objRememberedValue6);
      }
      final MutableState mutableState2 = (MutableState) objRememberedValue6;
      Object objRememberedValue7 = composer.rememberedValue();
      if (objRememberedValue7 == empty) {
        objRememberedValue7 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(objRememberedValue7);
      }
      final MutableState mutableState3 = (MutableState) objRememberedValue7;
      // The scope is rebuilt when expanded or onDismiss changed, read from the dirty bits, or when
      // the anchor holder or density changed, so it holds the current values and callback.
      boolean scopeChanged =
          ((dirty & 14) == 4 | ((dirty & 112) == 32 | composer.changed(anchorPositionHolder)) | composer.changed(densityScope));
      Object objRememberedValue8 = composer.rememberedValue();
      if (scopeChanged || objRememberedValue8 == empty) {
        objRememberedValue8 =
            new DropdownMenuBoxScope(
                selectionController,
                expanded,
                mutableState3,
                string,
                string2,
                string3,
                backDispatcherOwner,
                mutableState2,
                onDismiss,
                mutableIntState,
                mutableIntState2);
        composer.updateRememberedValue(objRememberedValue8);
      }
      DropdownMenuBoxScope menuScope =
          (DropdownMenuBoxScope) objRememberedValue8;
      // Rebuilt when the holder instance or the pixel margin changes; it is attached through
      // onPlaced on the caller's modifier.
      boolean positionChanged = composer.changedInstance(anchorPositionHolder) | composer.changed(px);
      Object objRememberedValue9 = composer.rememberedValue();
      if (positionChanged || objRememberedValue9 == empty) {
        objRememberedValue9 =
            new MenuPositionCallback(
                anchorPositionHolder,
                px,
                mutableState,
                mutableIntState,
                mutableIntState2);
        composer.updateRememberedValue(objRememberedValue9);
      }
      Modifier modifierOnPlaced = ModifierUtils.onPlaced(modifier, (Function1) objRememberedValue9);
      SoftKeyboardListener softKeyboardListener = LayoutPolicies.resolveSpec(DimensionTokens.TOP_START, false);
      long key = composer.getCompositeKeyHashCode();
      // Folds the 64-bit key hash into an int by XORing its two halves; for example,
      // 0x0000000300000005 gives 6.
      final int compositeKey = (int) (key ^ (key >>> 32));
      CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
      Modifier modifierMaterialize = ComposeNode.materialize(composer, modifierOnPlaced);
      Layout2.INSTANCE.getClass();
      // Emits a single UI node, created while inserting and reused otherwise. The layout spec, the
      // locals map, the composite key and the materialized modifier are then written to it before
      // the content runs inside.
      composer.startNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      PainterHelpers.updateIfChanged(
          MultiRoleNodeFactory.BYTE_26, composer, softKeyboardListener);
      PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, updater);
      Integer numValueOf = compositeKey;
      PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, numValueOf);
      PainterHelpers.rememberInit(composer);
      PainterHelpers.updateIfChanged(
          MultiRoleNodeFactory.BYTE_24, composer, modifierMaterialize);
      // content receives the menu scope and its own change bits shifted down by six, from
      // 1024-4096 to 16-64.
      content.invoke(menuScope, composer, (dirty >> 6) & 112);
      composer.endNode();
      // The expanded and collapsed branches use different group keys so their group structure
      // stays separate; the collapsed group holds nothing.
      if (expanded) {
        composer.startReplaceGroup(209925475);
        boolean zChanged2 = composer.changedInstance(anchorPositionHolder) | composer.changed(px);
        Object objRememberedValue10 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue10 == empty) {
          objRememberedValue10 =
              new MenuPositionUpdate(px, 1, anchorPositionHolder, mutableState, mutableIntState2);
          composer.updateRememberedValue(objRememberedValue10);
        }
        InternalUtils.AndroidViewHost((Function0) objRememberedValue10, composer, 0);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(210258942);
        composer.endReplaceGroup();
      }
      // Rebuilt only when expanded changed, then passed to SideEffect on every composition.
      boolean expandedChanged = (dirty & 14) == 4;
      Object objRememberedValue11 = composer.rememberedValue();
      if (expandedChanged || objRememberedValue11 == empty) {
        ToggleLambda toggleLambda =
            new ToggleLambda(expanded, selectionController, 3);
        composer.updateRememberedValue(toggleLambda);
        objRememberedValue11 = toggleLambda;
      }
      EffectHelpers.SideEffect((Function0) objRememberedValue11, composer);
      boolean dismissChanged = (dirty & 112) == 32;
      Object objRememberedValue12 = composer.rememberedValue();
      if (dismissChanged || objRememberedValue12 == empty) {
        objRememberedValue12 = new DismissAction(10, onDismiss);
        composer.updateRememberedValue(objRememberedValue12);
      }
      // Only expanded's three change bits are forwarded.
      MenuSurface.Show(expanded, (Function0) objRememberedValue12, composer, dirty & 14);
    } else {
      composer.skipToGroupEnd();
    }
    // When a restart scope exists, it receives a ScopeUpdateLambda holding the same four arguments
    // and i, so a recomposition can call this again.
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new ScopeUpdateLambda(
              expanded,
              onDismiss,
              modifier,
              content,
              i));
    }
  }

  /**
   * Returns false for eight connection-level header names, compared without regard to case, and
   * true for any other name. "transfer-encoding" gives false, "Content-Type" gives true, and null
   * also gives true because equalsIgnoreCase(null) is false.
   */
  public static boolean isEndToEndHeader(String str) {
    return !"Connection".equalsIgnoreCase(str)
        && !"Keep-Alive".equalsIgnoreCase(str)
        && !"Proxy-Authenticate".equalsIgnoreCase(str)
        && !"Proxy-Authorization".equalsIgnoreCase(str)
        && !"TE".equalsIgnoreCase(str)
        && !"Trailers".equalsIgnoreCase(str)
        && !"Transfer-Encoding".equalsIgnoreCase(str)
        && !"Upgrade".equalsIgnoreCase(str);
  }

  /**
   * Mode 0 returns n + o and other modes return m - l - o, floored at 0. For example, m 1080, l
   * 300 and o 16 give 764, while l 1200 would give 0.
   */
  public final int computeExpandedOffset() {
    switch (this.edgeMode) {
      case 0:
        return Math.max(
            0,
            this.sideSheetBehavior.n + this.sideSheetBehavior.o);
      default:
        return Math.max(
            0,
            this.sideSheetBehavior.m
                - this.sideSheetBehavior.l
                - this.sideSheetBehavior.o);
    }
  }

  /**
   * Not floored: mode 0 gives -(l + o), for example -316 for l 300 and o 16, and other modes
   * return m as it is.
   */
  public final int computeHiddenOffset() {
    switch (this.edgeMode) {
      case 0:
        return (-this.sideSheetBehavior.l)
            - this.sideSheetBehavior.o;
      default:
        return this.sideSheetBehavior.m;
    }
  }

  /**
   * Mode 0 measures o past the view's right edge and other modes o before its left edge; for
   * example, right 200 and o 16 gives 216.
   */
  public final int computeOffsetForView(View view) {
    switch (this.edgeMode) {
      case 0:
        return view.getRight() + this.sideSheetBehavior.o;
      default:
        return view.getLeft() - this.sideSheetBehavior.o;
    }
  }
}
