/*
 * Compose UI for a parent's list of children. ParentChildrenScreen draws a box and picks its
 * content: with no items it shows GenderPicker, whose create button calls dialog2. Otherwise
 * ChildrenNoteSection shows an info note when any child is not validated, plus a lazy list of the
 * items, and the screen adds a floating button for dialog2 when it is non-null. Each composable
 * reads per-parameter change bits from changedMask to decide whether it may skip. Each also
 * registers a restart callback that re-runs it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ParentChildrenUi {
  static {
    // Two sample child holders are built at class initialization. The mask 4 picks each
    // alternative: 4&1, 4&2 and 4&8 are 0 while 4&4 is 4, so the second child gets "maria.8sfg",
    // "Maria", "Tuber" and Gender.Girl.
    ItemLists.listOf(
        new ItemHolder(new ChildEntry(ParentNotifications.createChildProfile("philippe.truf", "Philippe", "Bourbon", Gender.Boy), false, false, "philippe.truf"), true, true, null),
        new ItemHolder(new ChildEntry(
            ParentNotifications.createChildProfile(
                (4 & 1) != 0 ? "mario.8sfg" : "maria.8sfg",
                (4 & 2) != 0 ? "Mario" : "Maria",
                (4 & 4) != 0 ? "Tuber" : null,
                (4 & 8) != 0 ? Gender.Boy : Gender.Girl),
            true, false, "maria.8sfg"), true, true, ParentRelation.Father)
    );
  }

  /**
   * Each parameter owns a pair of change bits in changedMask: items 2/4, actionHandler 16/32,
   * invokable 128/256 and dialog2 1024/2048. In each pair the lower value means unchanged and the
   * higher means changed, while bit 0 is passed to shouldExecute as the execute bit.
   */
  public static final void ParentChildrenScreen(ItemList items, Function3 actionHandler, Function1 invokable, Function0 dialog2, Composer composer, int changedMask) {
    int dirty;
    int flags;
    items.getClass();
    invokable.getClass();
    composer.startRestartGroup(-1349993533);
    // The composer is asked about items only when the caller left its bits (mask 6) empty;
    // otherwise the caller's answer stands.
    if ((changedMask & 6) == 0) {
      dirty = changedMask | (composer.changed(items) ? 4 : 2);
    }
    else {
      dirty = changedMask;
    }

    // actionHandler is always compared, whatever bits the caller set for it.
    flags = dirty | (composer.changedInstance(actionHandler) ? 32 : 16);

    if ((changedMask & 384) == 0) {
      dirty = flags | (composer.changedInstance(invokable) ? 256 : 128);
    }
    else {
      dirty = flags;
    }

    if ((changedMask & 3072) == 0) {
      flags = dirty | (composer.changedInstance(dialog2) ? 2048 : 1024);
    }
    else {
      flags = dirty;
    }

    // 1171 covers bit 0 and the unchanged bit of all four parameters. The result equals 1170 only
    // when every parameter is unchanged and bit 0 is clear, and only then is the first argument
    // false, letting the composer skip to the group end.
    if (composer.shouldExecute((flags & 1171) != 1170, (flags & 1) != 0 ? 1 : 0)) {
      MeasurePolicy boxPolicy = ThemeColors.boxMeasurePolicy(DimensionTokens.TOP_START, false);
      long keyHash = composer.getCompositeKeyHashCode();
      // Folds the 64-bit composite key into an int by XORing its high and low halves.
      int boxKeyHash = (int) (keyHash ^ keyHash >>> 32);
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier modifierCompanion = Modifier.Companion;
      Modifier materialized = ComposeNode.materializeModifier(composer, modifierCompanion);
      composer.startReusableNode();
      // A new layout node is created on first insertion; on recomposition the existing node is
      // reused.
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      }
      else {
        composer.useNode();
      }
      // The node's measure policy, composition locals, key hash and modifier are written in this
      // order, with commitKeyHash right after the key hash.
      ComposeNodes.set(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, boxPolicy);
      ComposeNodes.set(MultiRoleNodeFactory.SET_LOCALS, composer, locals);
      Integer integer = boxKeyHash;
      ComposeNodes.set(MultiRoleNodeFactory.SET_KEY_HASH, composer, integer);
      ComposeNodes.commitKeyHash(composer);
      ComposeNodes.set(MultiRoleNodeFactory.SET_MODIFIER, composer, materialized);
      // Each branch opens a replace group with its own key, so the composer can tell the empty and
      // non-empty layouts apart.
      if (items.isEmpty()) {
        composer.startReplaceGroup(1661880231);
        // Shifting right by 9 moves dialog2's bits 1024/2048 down to 2/4, the first-parameter slot
        // of GenderPicker; the null modifier is its second argument.
        GenderPicker(dialog2, (Modifier) null, composer, flags >> 9 & 0xE);
        composer.endReplaceGroup();
      }
      else {
        composer.startReplaceGroup(1661958413);
        // flags & 0x3FE forwards the change bits of items, actionHandler and invokable in their
        // same positions and clears bit 0.
        ChildrenNoteSection(items, actionHandler, invokable, null, composer, flags & 0x3FE);
        if (dialog2 != null) {
          composer.startReplaceGroup(-639121606);
          Alignment bottomEnd = DimensionTokens.BOTTOM_END;
          // The button is aligned to the box's bottom end with 20 of padding on every side, and
          // dialog2's bits are shifted into its first-parameter slot as for GenderPicker.
          FloatingButtons.floatingButton(dialog2, Spacing.all(BoxScopeImpl.INSTANCE.align(modifierCompanion, bottomEnd), 20.0F), null, 0L, 0L, null, FabIconContent.INSTANCE, composer, flags >> 9 & 0xE | 0xc00000);
          composer.endReplaceGroup();
        }
        else {
          // An empty group under a different key keeps the group structure stable when dialog2 is
          // null.
          composer.startReplaceGroup(1662340581);
          composer.endReplaceGroup();
        }

        composer.endReplaceGroup();
      }

      composer.endNode();
    }
    else {
      composer.skipToGroupEnd();
    }

    // When a restart scope exists, its lambda re-runs this composable with the same arguments and
    // the original changedMask.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ComposeLambda9(items, actionHandler, invokable, (Function0) dialog2, changedMask, 4));
    }
  }

  /**
   * Uses the same change-bit layout as ParentChildrenScreen, with modifier in the 1024/2048 slot.
   */
  public static final void ChildrenNoteSection(ItemList items, Function3 actionHandler, Function1 invokable, Modifier modifier, Composer composer, int changedMask) {
    int dirty;
    int flags;
    MeasurePolicy columnPolicy;
    Modifier resultModifier;
    composer.startRestartGroup(244968186);
    if ((changedMask & 6) == 0) {
      dirty = changedMask | (composer.changed(items) ? 4 : 2);
    }
    else {
      dirty = changedMask;
    }

    // actionHandler is always compared here too, whatever bits the caller set for it.
    dirty = dirty | (composer.changedInstance(actionHandler) ? 32 : 16);

    if ((changedMask & 384) == 0) {
      flags = dirty | (composer.changedInstance(invokable) ? 256 : 128);
    }
    else {
      flags = dirty;
    }

    // 3072 sets both modifier bits without asking the composer, so the modifier never prevents
    // skipping.
    flags = flags | 3072;

    int executeBit = (flags & 1) != 0 ? 1 : 0;
    if (composer.shouldExecute((flags & 1171) != 1170, executeBit)) {
      Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
      columnPolicy = AlignmentFactory.columnMeasurePolicy(arrangement, DimensionTokens.VERTICAL_TOP, composer, 0);
      long keyHash = composer.getCompositeKeyHashCode();
      int columnKeyHash = (int) (keyHash ^ keyHash >>> 32);
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier modifierCompanion = Modifier.Companion;
      Modifier materialized = ComposeNode.materializeModifier(composer, modifierCompanion);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      }
      else {
        composer.useNode();
      }

      ComposeNodes.set(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, columnPolicy);
      ComposeNodes.set(MultiRoleNodeFactory.SET_LOCALS, composer, locals);
      Integer integer = columnKeyHash;
      ComposeNodes.set(MultiRoleNodeFactory.SET_KEY_HASH, composer, integer);
      ComposeNodes.commitKeyHash(composer);
      ComposeNodes.set(MultiRoleNodeFactory.SET_MODIFIER, composer, materialized);
      Object[] content = items.content;
      // the note is shown once if any child entry is not confirmed
      boolean noteShown = false;
      int index = 0;
      for (int size = items.size; index < size; ++index) {
        Object obj = content[index];
        // The break after the first child that is not validated keeps the note and its divider
        // from repeating; a list where every child is validated falls through to the empty group
        // below.
        if (!((ItemHolder) obj).child.isValidated) {
          composer.startReplaceGroup(2104423076);
          String note = ResourceUtils.stringResource(R.string.parent_children_note, composer);
          Modifier notePadding = Spacing.symmetric(modifierCompanion, 20.0F, 12.0F);
          ParentShareComposablesKt.notice(StatusType.Info, note, notePadding, null, composer, 390, 8);
          Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
          composer.endReplaceGroup();
          noteShown = true;
          break;
        }
      }

      // An empty group under another key keeps the group layout the same when no note is drawn.
      if (!noteShown) {
        composer.startReplaceGroup(2104651794);
        composer.endReplaceGroup();
      }

      Modifier fillSize = Padding.FILL_MAX_SIZE;
      NavigationBarInsets.current(composer).getClass();
      // Content padding is 8 at the top and the navigation bar's bottom inset at the bottom, with
      // 0 at the sides.
      PaddingValues contentPadding = Spacing.values(0.0F, 8.0F, 0.0F, NavigationBarInsets.bottom(composer), 5);
      // The remembered item-content lambda is rebuilt only when items (flags & 0xE == 4),
      // actionHandler (flags & 0x70 == 0x20) or invokable (flags & 0x380 == 256) changed, or when
      // nothing is remembered yet (ColorPalette2.EMPTY). Otherwise LazyColumn receives the same
      // lambda instance as before.
      int actionChanged = (flags & 0x70) == 0x20 ? 1 : 0;
      int invalid = actionChanged | ((flags & 0xE) == 4 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
      Object remembered = composer.rememberedValue();
      if (invalid != 0 || remembered == ColorPalette2.EMPTY) {
        remembered = new ChangeRoomActionLambda(items, actionHandler, 3, invokable, modifierCompanion);
        composer.updateRememberedValue(remembered);
      }

      androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillSize, null, contentPadding, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) remembered, composer, 6, 506);
      composer.endNode();
      // The column is built on Modifier.Companion, and that value, not the passed modifier, goes
      // to the restart lambda. When the body is skipped, the passed modifier is forwarded instead.
      resultModifier = modifierCompanion;
    }
    else {
      composer.skipToGroupEnd();
      resultModifier = modifier;
    }

    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ComposeLambda9(items, actionHandler, (Function1) invokable, resultModifier, changedMask, 5));
    }
  }

  /**
   * Change bits: dialog in 2/4 and modifier in 16/32.
   */
  public static final void GenderPicker(Function0 dialog, Modifier modifier, Composer composer, int changedMask) {
    int flags;
    Alignment.Horizontal centerStart;
    Alignment.Vertical horizontalStart;
    Modifier resultModifier;
    composer.startRestartGroup(-1140273848);
    if ((changedMask & 6) == 0) {
      flags = changedMask | (composer.changedInstance(dialog) ? 4 : 2);
    }
    else {
      flags = changedMask;
    }

    // 0x30 sets both modifier bits, so only dialog and bit 0 decide skipping: flags & 19 equals 18
    // exactly when dialog is unchanged (2) and bit 0 is clear.
    flags = flags | 0x30;

    int executeBit = (flags & 1) != 0 ? 1 : 0;
    if (composer.shouldExecute((flags & 19) != 18, executeBit)) {
      Modifier modifierCompanion = Modifier.Companion;
      resultModifier = modifierCompanion;
      // The outer box gets 20 of padding on all sides, then fills the full width and height, and
      // centres its child.
      Modifier boxModifier = Spacing.all(modifierCompanion, 20.0F);
      boxModifier = Padding.fillMaxWidth(boxModifier, 1.0F);
      boxModifier = Padding.fillMaxHeight(boxModifier, 1.0F);
      MeasurePolicy boxPolicy = ThemeColors.boxMeasurePolicy(DimensionTokens.CENTER, false);
      long keyHash = composer.getCompositeKeyHashCode();
      int boxKeyHash = (int) (keyHash ^ keyHash >>> 32);
      CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
      Modifier boxMaterialized = ComposeNode.materializeModifier(composer, boxModifier);
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      // One node factory is reused for the box and for the column and row nested inside it.
      kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(nodeFactory);
      }
      else {
        composer.useNode();
      }

      Function2 setMeasurePolicy = MultiRoleNodeFactory.SET_MEASURE_POLICY;
      ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
      Function2 setLocals = MultiRoleNodeFactory.SET_LOCALS;
      ComposeNodes.set(setLocals, composer, boxLocals);
      Integer integer = boxKeyHash;
      Function2 setKeyHash = MultiRoleNodeFactory.SET_KEY_HASH;
      ComposeNodes.set(setKeyHash, composer, integer);
      ComposeNodes.commitKeyHash(composer);
      Function2 setModifier = MultiRoleNodeFactory.SET_MODIFIER;
      ComposeNodes.set(setModifier, composer, boxMaterialized);
      Modifier columnModifier = modifierCompanion;
      centerStart = DimensionTokens.horizontalCenter;
      // The column stacks its children from the top and centres them horizontally.
      MeasurePolicy columnPolicy = AlignmentFactory.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerStart, composer, 48);
      long columnHash = composer.getCompositeKeyHashCode();
      int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposeNode.materializeModifier(composer, columnModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      }
      else {
        composer.useNode();
      }

      ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
      ComposeNodes.set(setLocals, composer, columnLocals);
      // CanvasHelpers.setKeyHash takes the place of the separate set and commitKeyHash pair used
      // for the box.
      CanvasHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
      ComposeNodes.set(setModifier, composer, columnMaterialized);
      Modifier rowPadding = Spacing.only(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7);
      horizontalStart = DimensionTokens.HORIZONTAL_START;
      // The boy and girl images sit side by side in this row, starting from the leading edge.
      MeasurePolicy rowPolicy = PainterFactory.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), horizontalStart, composer, 6);
      long rowHash = composer.getCompositeKeyHashCode();
      int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposeNode.materializeModifier(composer, rowPadding);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      }
      else {
        composer.useNode();
      }

      ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
      ComposeNodes.set(setLocals, composer, rowLocals);
      CanvasHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
      ComposeNodes.set(setModifier, composer, rowMaterialized);
      androidx.compose.foundation.ImageKt.Image(PainterResources.painterResource(R.drawable.ic_gender_boy, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
      androidx.compose.foundation.ImageKt.Image(PainterResources.painterResource(R.drawable.ic_gender_girl, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
      // This closes the row; the column and the box are closed by the two endNode calls after the
      // button.
      composer.endNode();
      if (dialog != null) {
        composer.startReplaceGroup(1801308217);
        String createLabel = ResourceUtils.stringResource(R.string.parent_children_create, composer);
        // Shifting left by 3 moves dialog's bits 2/4 to 16/32, the second-parameter slot of
        // primaryButton, where dialog is passed.
        Buttons.primaryButton(createLabel, dialog, null, false, composer, flags << 3 & 0x70, 12);
        composer.endReplaceGroup();
      }
      else {
        composer.startReplaceGroup(6081065);
        composer.endReplaceGroup();
      }

      composer.endNode();
      composer.endNode();
    }
    else {
      composer.skipToGroupEnd();
      resultModifier = modifier;
    }

    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart callback re-runs GenderPicker with the original changedMask and the modifier
      // chosen above.
      scope.updateScope(new RestartCallback(changedMask, 1, dialog, resultModifier));
    }
  }
}
