package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.graphics.ColorMatrixColorFilter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
/*
 * ProfileComposables' set-aside members: ListItemLayout, AvatarCard and SectionTitle, with the
 * grayscaleFilter (and its static initializer) that only AvatarCard reads. This file stays out of
 * the build; the lines are ProfileComposables' own, unchanged. ProfileComposables is a holder of
 * static composables (R8 merged several small *Kt classes into it); no file calls these three but
 * their own restart lambdas (ListItemLayoutLambda, AvatarCardLambda, SectionTitleLambda, which
 * only these members create), and they need more than small mends (~46 errors: ScrollStates,
 * ColorMatrixFilterWrapper's field b, the catalog pager and grid types, TitleModel, ...).
 * ProfileFragment's call ProfileComposables.showBirthdate names a member this class never had
 * (showBirthdate is in ProfileComposables2.kt).
 */
final class ProfileComposablesSetAside {
  public static final ColorMatrixFilterWrapper grayscaleFilter;

  static {
    // Starts from the identity color matrix so that alpha and the offset column pass through
    // unchanged; only the RGB rows are overwritten below.
    float[] matrix =
        new float[] {
          1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
          0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
          0.0F, 0.0F, 1.0F, 0.0F, 0.0F,
          0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
        };

    // Each row's three weights sum to 1.0 (for example 0.33105 + 0.60775 + 0.06120 = 1.0), so
    // white stays white and the image is desaturated rather than darkened.
    matrix[0] = 0.33105f;
    matrix[1] = 0.60775f;
    matrix[2] = 0.06120f;

    matrix[5] = 0.18105f;
    matrix[6] = 0.75775f;
    matrix[7] = 0.06120f;

    matrix[10] = 0.18105f;
    matrix[11] = 0.60775f;
    matrix[12] = 0.21120f;

    ColorMatrixFilterWrapper filter = new ColorMatrixFilterWrapper(new ColorMatrixColorFilter(matrix));
    // The raw matrix is stored next to the platform filter so the values stay readable after
    // construction.
    filter.b = matrix;
    grayscaleFilter = filter;
  }

  /**
   * Lays out a full-width column holding a pager of catalog items and a grid of clickable entries.
   * Bit 16 of i1 means no modifier was passed, and the default is used instead.
   */
  public static void ListItemLayout(
      ProfileState rubricContext,
      MutableScatterSet conversationFilter,
      Function1 suspendAction6,
      Function1 suspendAction6_1,
      Modifier modifier,
      Composer composer,
      int i,
      int i1) {
    rubricContext.getClass();
    conversationFilter.getClass();
    suspendAction6.getClass();
    suspendAction6_1.getClass();
    composer.startRestartGroup(295940842);
    // Each parameter takes a pair of change bits. The higher bit means the argument changed and
    // the lower bit means it is unchanged, so a skip is only allowed when every pair reports
    // unchanged.
    int dirty = (composer.changed(rubricContext) ? 4 : 2) | i | (composer.changed(conversationFilter) ? 32 : 16);
    if ((i & 384) == 0) {
      dirty |= composer.changedInstance(suspendAction6) ? 256 : 128;
    }
    if ((i & 3072) == 0) {
      dirty |= composer.changedInstance(suspendAction6_1) ? 2048 : 1024;
    }
    Modifier modifier2;
    int modifierDefault = i1 & 16;
    if (modifierDefault != 0) {
      dirty |= 24576;
      modifier2 = modifier;
    } else {
      int modifierFlag;
      if (composer.changed(modifier)) {
        modifierFlag = 16384;
      } else {
        modifierFlag = 8192;
      }
      modifier2 = modifier;
      dirty |= modifierFlag;
    }
    // 9362 is the pattern where every parameter is reported unchanged; any other value, or a
    // forced recomposition, runs the body.
    if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
      Modifier companion = Modifier.Companion;
      if (modifierDefault != 0) {
        modifier2 = companion;
      }
      Modifier modifier4 = Modifier3.c(modifier2, 1.0f);
      MeasurePolicy state2 =
          ProvidedValueCache.rememberHolder(
              Arrangement.INSTANCE.getTop(), DimensionTokens.VERTICAL_TOP, composer, 0);
      long compoundKey = composer.getCompositeKeyHashCode();
      // Folds the 64-bit compound key into an int by xoring its two halves.
      int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
      CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
      Modifier modifier5 = ComposeNode.n(composer, modifier4);
      Layout2.n.getClass();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      PainterHelpers.e(MultiRoleNodeFactory.p0, composer, state2);
      PainterHelpers.e(MultiRoleNodeFactory.o0, composer, updater);
      PainterHelpers.e(MultiRoleNodeFactory.q0, composer, Integer.valueOf(keyHash));
      PainterHelpers.c(composer);
      PainterHelpers.e(MultiRoleNodeFactory.n0, composer, modifier5);
      ScrollState scroll = ScrollStates.a(0, composer, 0, 3);
      Object factory = composer.rememberedValue();
      Object empty = Empty.EMPTY;
      if (factory == empty) {
        factory = new ObjectFactory(29);
        composer.updateRememberedValue(factory);
      }
      MutableIntState pagerState = (MutableIntState) nwe.f(48, (Function0) factory, composer, new Object[0]);
      CatalogData catalogData = rubricContext.catalog;
      Object cachedItems = composer.rememberedValue();
      if (cachedItems == empty) {
        // One placeholder per catalog entry, created once and then reused across recompositions
        // from the slot table.
        cachedItems = new Argument[catalogData.a.b];
        for (int j = 0; j < catalogData.a.b; j++) {
          ((Argument[]) cachedItems)[j] = new Argument(0, 0);
        }
        composer.updateRememberedValue(cachedItems);
      }
      Argument[] items = (Argument[]) cachedItems;
      // Picks one of two pager layouts depending on whether the measured value reaches 90 units
      // per catalog entry. For example, 3 entries need at least 270.
      if (sq4.a(wq4.b(((la7) (y1e) composer.consume(rf3.v)).a()), 90 * catalogData.a.b) >= 0) {
        composer.startReplaceGroup(2070016166);
        int page = pagerState.getIntValue();
        ComposableLambda content =
            ComposableLambdas.d(1230710595, new ItemContent(catalogData, pagerState, scroll, items, 0), composer);
        y1f.d(page, null, 0L, 0L, null, null, content, composer, 1572864, 62);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(2070888568);
        int page = pagerState.getIntValue();
        ComposableLambda content =
            ComposableLambdas.d(287180982, new ItemContent(catalogData, pagerState, scroll, items, 1), composer);
        y1f.c(0.0f, 0.0f, page, 805502976, 0L, 0L, content, null, null, composer, null, null);
        composer.endReplaceGroup();
      }
      ItemState itemState =
          (ItemState) catalogData.a.i(pagerState.getIntValue());
      Paragraph painter = SimpleText.l((ImageVector) wb6.a.getValue(), composer);
      Dp dp = new Dp(64.0f);
      Modifier gridModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
      Shape spacing = new Shape(8.0f, new ThrowHelper());
      PaddingValues padding = FixedQuizState.of(8.0f, 0.0f, 8.0f, 16.0f);
      // The click action is rebuilt when the selected item or painter changes, or when any
      // captured parameter is flagged as changed; otherwise the cached instance is kept so
      // children can skip recomposition.
      boolean invalid = composer.changedInstance(itemState) | (dirty & 14) == 4;
      invalid |= (dirty & 7168) == 2048;
      invalid |= composer.changedInstance(painter);
      invalid |= (dirty & 112) == 32;
      invalid |= (dirty & 896) == 256;
      Object onClick = composer.rememberedValue();
      if (invalid || onClick == empty) {
        ItemClickAction action =
            new ItemClickAction(itemState, rubricContext, suspendAction6_1, painter, conversationFilter, suspendAction6, 1);
        composer.updateRememberedValue(action);
        onClick = action;
      }
      ProducerKt.a(dp, gridModifier, scroll, padding, null, spacing, null, false, null, (Function1) onClick, composer, 1572912, 944);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    // Registers a lambda so this composable can restart with the same arguments when it is
    // invalidated.
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new ListItemLayoutLambda(rubricContext, conversationFilter, suspendAction6, suspendAction6_1, modifier2, i, i1));
    }
  }

  /**
   * Row showing the item label, an optional avatar image and an optional action button, followed
   * by a divider. When z is set, the avatar is greyed out and the button is disabled unless a
   * primary action exists.
   */
  public static void AvatarCard(
      ProfileState rubricContext,
      LabeledItem rubricItem,
      WishlistItem wishlistItem,
      boolean z,
      Function0 callback2,
      Modifier modifier,
      Painter quizItem,
      Composer composer,
      int i) {
    BodyRegion primaryAction = rubricItem.primaryAction;
    composer.startRestartGroup(332967787);
    int dirty = i | (composer.changed(rubricContext) ? 4 : 2);
    dirty |= composer.changed(rubricItem) ? 32 : 16;
    dirty |= composer.changed(wishlistItem) ? 256 : 128;
    dirty |= composer.changed(z) ? 2048 : 1024;
    dirty |= composer.changedInstance(callback2) ? 16384 : 8192;
    dirty |= composer.changed(modifier) ? 131072 : 65536;
    dirty |= composer.changedInstance(quizItem) ? 1048576 : 524288;
    // 599186 is the pattern where all seven parameters are reported unchanged.
    if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
      MeasurePolicy state2 =
          ProvidedValueCache.rememberHolder(
              Arrangement.INSTANCE.getTop(), DimensionTokens.VERTICAL_TOP, composer, 0);
      long compoundKey = composer.getCompositeKeyHashCode();
      int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier2 = ComposeNode.n(composer, modifier);
      Layout2.n.getClass();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      PainterHelpers.e(MultiRoleNodeFactory.p0, composer, state2);
      PainterHelpers.e(MultiRoleNodeFactory.o0, composer, localMap);
      PainterHelpers.e(MultiRoleNodeFactory.q0, composer, Integer.valueOf(keyHash));
      PainterHelpers.c(composer);
      PainterHelpers.e(MultiRoleNodeFactory.n0, composer, modifier2);
      Modifier companion = Modifier.Companion;
      Modifier rowModifier = Modifier3.g(companion, 48.0f, 0.0f, 2);
      MeasurePolicy rowPolicy = StyleCache.rememberCachedStyle(Arrangement.INSTANCE.getStart(), DimensionTokens.verticalCenter, composer, 48);
      long rowCompoundKey = composer.getCompositeKeyHashCode();
      int rowKeyHash = (int) (rowCompoundKey ^ (rowCompoundKey >>> 32));
      CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier3 = ComposeNode.n(composer, rowModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      PainterHelpers.e(MultiRoleNodeFactory.p0, composer, rowPolicy);
      PainterHelpers.e(MultiRoleNodeFactory.o0, composer, rowLocalMap);
      InlineHelpers.L(rowKeyHash, composer, MultiRoleNodeFactory.q0, composer);
      PainterHelpers.e(MultiRoleNodeFactory.n0, composer, modifier3);
      String text = rubricItem.getText((Resources) composer.consume(ResourcesKey.c));
      Modifier modifier4 = new BorderModifierElement(1.0f, true);
      TextStyle textStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getLabelLarge();
      TextView2.b(
          text, modifier4, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0,
          24576, 114684);
      // The image is only shown when a wishlist item exists and the item's v0 flag is clear; the
      // empty group keeps the slot structure the same in both branches.
      if (!rubricItem.v0 && wishlistItem != null) {
        composer.startReplaceGroup(-805416161);
        Frame frame = wishlistItem.b.b;
        ColorMatrixFilterWrapper colorFilter = z ? grayscaleFilter : null;
        Modifier sizedModifier = Modifier3.m(
            PaddingCalculator.l(companion, 0.0f, 0.0f, 4.0f, 0.0f, 11), 40.0f);
        BudgetSegment borderShape = ((AppTheme) composer.consume(ComposeHost.sharedDefaults)).a.G;
        Modifier borderedModifier = ShaderFactory.e(
            PaddingCalculator.h(sizedModifier, 1.0f),
            borderShape, ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getShapes().getExtraSmall());
        // Greyed out while the toggle is set
        float f = z ? 0.7f : 1.0f;
        Modifier imageModifier = AlphaModifiers.c(borderedModifier, f);
        ParentNotifications.a(frame, imageModifier, null, true, colorFilter, composer, 3072, 20);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-804881411);
        composer.endReplaceGroup();
      }
      if (rubricItem.p0 == null && primaryAction == null) {
        composer.startReplaceGroup(-804454851);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-804832524);

        // A primary action keeps the button enabled even while the toggle greys the avatar out.
        boolean buttonEnabled = (wishlistItem != null && !z) || primaryAction != null;

        ComposableLambda buttonContent =
            ComposableLambdas.d(-1803397195, new ChatCallLambda(rubricContext, rubricItem, buttonEnabled, quizItem), composer);
        // Passes callback2's change bits down, shifted into the position of the callee's first
        // parameter.
        fjf.b(callback2, null, buttonEnabled, null, null, null, buttonContent, composer, (dirty >> 12 & 14) | 1572864, 58);

        composer.endReplaceGroup();
      }
      composer.endNode();
      vdf.a(k1f.f(companion, 0.0f, 0.0f), 0.0f, 0L, composer, 0, 6);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new AvatarCardLambda(rubricContext, rubricItem, wishlistItem, z, callback2, modifier, quizItem, i));
    }
  }

  /**
   * Title button with a 48-unit minimum size. When z is set, a background is drawn behind it to
   * highlight the selection.
   */
  public static void SectionTitle(TitleModel titleModel, boolean z, Function0 callback2, Composer composer, int i) {
    composer.startRestartGroup(1879035958);
    int dirty = i | (composer.changed(titleModel) ? 4 : 2);
    dirty |= composer.changed(z) ? 32 : 16;
    dirty |= composer.changedInstance(callback2) ? 256 : 128;
    if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
      String str = titleModel.a;
      composer.startMovableGroup(1867294612, new TitleText(str));
      ColorTokenSet colors = ColorTokens.a;
      long color = ContentColor.d(composer);
      composer.startReplaceGroup(1867301818);
      Modifier companion = Modifier.Companion;
      Modifier sized = Modifier3.e(companion, 48.0f);
      Modifier buttonModifier = sized;
      if (z) {
        Modifier highlighted = ShaderFactory.e(
            sized, ContentColor.f(composer), ComposableSingletons.a);
        composer.endReplaceGroup();
        buttonModifier = highlighted;
      } else {
        composer.endReplaceGroup();
      }
      ComposableLambda content = ComposableLambdas.d(-94166570, new ComposableLambdaBody(3, titleModel), composer);
      v1f.a(z, callback2, buttonModifier, false, color, 0L, content, composer, (dirty >> 3 & 14) | 12582912 | (dirty >> 3 & 112), 104);
      composer.endReplaceGroup();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new SectionTitleLambda(titleModel, z, callback2, i, 3));
    }
  }
}
