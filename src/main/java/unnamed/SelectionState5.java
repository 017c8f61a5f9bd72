/*
 * Keeps the inputs a text layout depends on and raises the snapshot-backed dirty flag whenever
 * update finds that one of them changed. dirty starts as true, so the state begins marked dirty.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;


public final class SelectionState5 {

  public LayoutDirection layoutDirection;

  public Density2 density;

  public FontResolver fontResolver;

  public TextStyle config;

  public Object extra;

  public final MutableState dirty;

  /**
   * Starts at 0 and is not changed by the code here.
   */
  public long generation;

  public SelectionState5(
      LayoutDirection layoutDirection,
      Density2 density,
      FontResolver fontResolver,
      TextStyle config,
      Object extra) {
    this.layoutDirection = layoutDirection;
    this.density = density;
    this.fontResolver = fontResolver;
    this.config = config;
    this.extra = extra;
    this.dirty = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.generation = 0L;
  }

  /** Bits set in {@code changed} replace the matching argument with the current value. */
  public static void update(
      SelectionState5 $this,
      LayoutDirection direction,
      Density2 localDensity,
      TextStyle config,
      int changed) {
    if ((changed & 1) != 0) {
      direction = $this.layoutDirection;
    }

    if ((changed & 2) != 0) {
      localDensity = $this.density;
    }

    FontResolver fontResolver = $this.fontResolver;

    if ((changed & 8) != 0) {
      config = $this.config;
    }

    Object extra = $this.extra;

    // layoutDirection is compared by reference and the others with areEqual; fontResolver and
    // extra are read from this object just above. For example, changed = 3 keeps the current
    // direction and density, so only a different config reaches the else branch.
    if (direction == $this.layoutDirection
        && Intrinsics.areEqual(localDensity, $this.density)
        && Intrinsics.areEqual(fontResolver, $this.fontResolver)
        && Intrinsics.areEqual(config, $this.config)) {
      if (!Intrinsics.areEqual(extra, $this.extra)) {
        $this.extra = extra;
        ((MutableState) $this.dirty).setValue(Boolean.TRUE);
      }

    } else {
      // All compared fields are stored together. Under the structural equality policy, setting
      // dirty to TRUE when it is already TRUE is not a change, so readers are notified only on a
      // false-to-true step.
      $this.layoutDirection = direction;
      $this.density = localDensity;
      $this.fontResolver = fontResolver;
      $this.config = config;
      ((MutableState) $this.dirty).setValue(Boolean.TRUE);
    }
  }
}
