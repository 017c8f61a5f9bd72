/*
 * Composable lambda body that switches on kind to draw one of three pieces of UI from the eight
 * values stored at construction. Kind 0 lays out a node holding an optional header slot, two
 * middle lambdas, an optional footer slot, an indicator and a three-button label. Kind 1 provides
 * the theme's primary color as a content-color local and then composes a new kind-0 instance with
 * the same values. Any other kind, which the first constructor always sets to 2, hands an id, a
 * callback and six settings to MatrixDrawer.render.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Function;

public final class ComposeLambda8 implements SuspendFunction2 {
  /**
   * Selects the branch in invoke. Kinds 0 and 1 come from the second constructor's argument and 2
   * from the first constructor; any value other than 0 or 1 takes the default branch.
   */
  public final int kind;
  /**
   * The eight fields below are typed Object because their content depends on kind. For kind 2,
   * header holds the Long id, footer the Function1 and the rest the six render settings. For kinds
   * 0 and 1 they hold the header and footer slots, the two middle lambdas, three DialogButtons and
   * a Function0.
   */
  public final Object header;
  public final Function footer;
  public final Object leading;
  public final Object trailing;
  public final Object titleStyle;
  public final Object subtitleStyle;
  public final Object captionStyle;
  public final Object background;

  public ComposeLambda8(
      Long id,
      Function1 target,
      ComposeFunction content,
      ValueRange blurRadius,
      TextAppearance blurType,
      ValueFilter showBlurButton,
      TextAppearanceOverride shouldReblur,
      SelectionController colors,
      int flags) {
    this.kind = 2;
    this.header = id;
    this.footer = target;
    this.leading = content;
    this.trailing = blurRadius;
    this.titleStyle = blurType;
    this.subtitleStyle = showBlurButton;
    this.captionStyle = shouldReblur;
    this.background = colors;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    final int kind = this.kind;
    final kotlin.Unit unit = VoidResult.INSTANCE;
    final Object background = this.background;
    final Object captionStyle = this.captionStyle;
    final Object subtitleStyle = this.subtitleStyle;
    final Object titleStyle = this.titleStyle;
    final Object trailing = this.trailing;
    final Object leading = this.leading;
    final Function footer = (Function) this.footer;
    final Object header = this.header;

    switch (kind) {
      default:
        final Long id = (Long) header;
        final Composer title = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        final ComposeFunction subtitle = (ComposeFunction) leading;
        final ValueRange text = (ValueRange) trailing;
        final TextAppearance style = (TextAppearance) titleStyle;
        final ValueFilter buttonFilter = (ValueFilter) subtitleStyle;
        final TextAppearanceOverride buttonStyle = (TextAppearanceOverride) captionStyle;
        final SelectionController colors = (SelectionController) background;
        // The composer goes after the six settings, and the last argument is the fixed value
        // Flags.fromBits(1).
        MatrixDrawer.render(id,
            (Function1) footer,
            subtitle,
            text,
            style,
            buttonFilter,
            buttonStyle,
            colors,
            title,
            Flags.fromBits(1));
        return unit;

      case 0:
        final Function3 header_ = (Function3) header;
        final ComposableLambda leading_ = (ComposableLambda) leading;
        final ComposableLambda trailing_ = (ComposableLambda) trailing;
        final Function3 footer_ = (Function3) footer;
        final DialogButton titleStyle_ = (DialogButton) titleStyle;
        final DialogButton subtitleStyle_ = (DialogButton) subtitleStyle;
        final DialogButton captionStyle_ = (DialogButton) captionStyle;
        final Function0 background_ = (Function0) background;
        final Composer rowComposer = (Composer) composerObject;
        final int changed = ((Integer) changedObject).intValue();
        // 6 is the changed mask passed to the header and footer slots; 0 is the mask for the two
        // middle lambdas.
        final Integer integer = Integer.valueOf(6);
        final Integer integer2 = Integer.valueOf(0);
        // The first argument is false only when the low two bits of changed are exactly 2 (changed
        // 6 gives 2, so false; changed 7 gives 3, so true), and the second passes bit 0. When
        // shouldExecute returns false, the whole group is skipped with skipToGroupEnd.
        if (rowComposer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
          final Modifier weight = SizeModifiers.weight(LayoutAlignment.FILL,
              1.0f);
          ResponsiveDimens dimens = ResponsiveDimensProvider
              .resolve(rowComposer);
          // These replaceable groups open and close in fixed pairs with fixed keys, so the slot
          // table keeps the same shape on every recomposition; the gutter lookup sits inside the
          // second pair.
          rowComposer.startReplaceableGroup(-1698062354);
          rowComposer.endReplaceGroup();
          rowComposer.startReplaceableGroup(-1698061215);
          dimens.getClass();
          final float gutter = ResponsiveDimens.getPhoneGutter(
              rowComposer);
          rowComposer.endReplaceGroup();
          rowComposer.startReplaceableGroup(-1698058194);
          rowComposer.endReplaceGroup();
          rowComposer.startReplaceableGroup(-1698055954);
          rowComposer.endReplaceGroup();
          // Starts from a weight-1 modifier and puts the phone gutter in the second of the four
          // padding values, with zero for the other three.
          final Modifier then = ComposeUtilsKt.paddingFourSides(
              weight, 0.0f, gutter, 0.0f, 0.0f);
          final Alignment.Horizontal vertical_CENTER = DimensionTokens.VERTICAL_CENTER;
          final State2 rememberHolder = ProvidedValueCache
              .rememberHolder(ViewSupport.viewBounds,
                  vertical_CENTER, rowComposer, 54);
          final long key = rowComposer.key;
          // Folds the composer's 64-bit key into an int by xoring its high and low halves; key
          // 0x1_00000002 gives 1 ^ 2 = 3.
          final int flatHashWithEntry = (int) (key ^ key >>> 32L);
          final ValueUpdater density = rowComposer
              .getDensity();
          final Modifier resolveModifier = NodeModifiers
              .resolveModifier(rowComposer, then);
          Layout2.measurePolicy.getClass();
          // A node is created only while the composer is inserting; otherwise the existing node is
          // reused. The endNode near the end of this branch must close this startNode.
          rowComposer.startNode();
          if (rowComposer.getInserting()) {
            rowComposer
                .createNode(ComposeUiNode.Companion.getConstructor());
          } else {
            rowComposer.useNode();
          }
          // The remembered holder, the density, the folded key hash and the resolved modifier are
          // each passed to the node through updateIfChanged, under their own MultiRoleNodeFactory
          // constants.
          PainterHelpers.updateIfChanged(
              MultiRoleNodeFactory.BYTE_26,
              rowComposer, rememberHolder);
          PainterHelpers.updateIfChanged(
              MultiRoleNodeFactory.BYTE_25, rowComposer,
              density);
          final Integer value2 = flatHashWithEntry;
          PainterHelpers.updateIfChanged(
              MultiRoleNodeFactory.BYTE_27, rowComposer,
              value2);
          PainterHelpers.rememberInit(rowComposer);
          PainterHelpers.updateIfChanged(
              MultiRoleNodeFactory.BYTE_24, rowComposer,
              resolveModifier);
          final LayoutModifiers box_LAYOUT_MODIFIERS = LayoutModifiers.INSTANCE;
          // A null slot still opens a group, under a different key, so both branches leave exactly
          // one group for the endReplaceGroup below to close.
          if (header_ == null) {
            rowComposer.startReplaceableGroup(-719928739);
          } else {
            rowComposer.startReplaceableGroup(-300318172);
            header_.invoke(box_LAYOUT_MODIFIERS,
                rowComposer, integer);
          }
          rowComposer.endReplaceGroup();
          leading_.invoke(rowComposer, integer2);
          trailing_.invoke(rowComposer, integer2);
          if (footer_ == null) {
            rowComposer.startReplaceableGroup(-719841443);
          } else {
            rowComposer.startReplaceableGroup(-300315356);
            footer_.invoke(box_LAYOUT_MODIFIERS,
                rowComposer, integer);
          }
          rowComposer.endReplaceGroup();
          // After the slots come the indicator and then the dual label, built from the three
          // buttons and the Function0, all inside the same node.
          TimeUtils.showIndicator(null, 0.0f, 0L,
              rowComposer, 0, 7);
          CommonUtils2.showDualLabel(titleStyle_, subtitleStyle_,
              captionStyle_, background_, 0L, 0.0f,
              rowComposer, 0, 48);
          rowComposer.endNode();
        } else {
          rowComposer.skipToGroupEnd();
        }
        return unit;
      case 1:
        final Function3 header2 = (Function3) header;
        final ComposableLambda leading2 = (ComposableLambda) leading;
        final ComposableLambda trailing2 = (ComposableLambda) trailing;
        final Function3 footer2 = (Function3) footer;
        final DialogButton titleStyle2 = (DialogButton) titleStyle;
        final DialogButton subtitleStyle2 = (DialogButton) subtitleStyle;
        final DialogButton captionStyle2 = (DialogButton) captionStyle;
        final Function0 background2 = (Function0) background;
        final Composer providerComposer = (Composer) composerObject;
        final int changed2 = ((Integer) changedObject).intValue();
        // The same test as kind 0, negated: this branch skips when shouldExecute returns false.
        if (!providerComposer
            .shouldExecute((changed2 & 0x3) != 0x2,
                changed2 & 0x1)) {
          providerComposer.skipToGroupEnd();
        } else {
          // Reads the theme from LOCAL_THEME, provides its primary color through
          // ContentLocals.COLOR, and composes a lambda keyed 808280162 whose body is a kind-0 copy
          // of this instance. This branch therefore renders the same row with the content color
          // set.
          Coroutines2.run(
              ContentLocals.COLOR.provides(ThemeColorReads.primary((MaterialTheme.Values) providerComposer
                  .consume(ThemeLocals.LOCAL_THEME))),
              ComposeLambdaFactory.composableLambda(808280162,
                  new ComposeLambda8(
                      (Function3) header2,
                      (ComposableLambda) leading2,
                      (ComposableLambda) trailing2,
                      (Function3) footer2,
                      (DialogButton) titleStyle2,
                      (DialogButton) subtitleStyle2,
                      (DialogButton) captionStyle2,
                      (Function0) background2,
                      0), providerComposer), providerComposer, 56);
        }
        return unit;
    }
  }

  public ComposeLambda8(
      Function3 header_,
      ComposableLambda leading_,
      ComposableLambda trailing_,
      Function3 footer_,
      DialogButton titleStyle_,
      DialogButton subtitleStyle_,
      DialogButton captionStyle_,
      Function0 background_,
      int kind) {
    this.kind = kind;
    this.header = header_;
    this.leading = leading_;
    this.trailing = trailing_;
    this.footer = footer_;
    this.titleStyle = titleStyle_;
    this.subtitleStyle = subtitleStyle_;
    this.captionStyle = captionStyle_;
    this.background = background_;
  }
}
