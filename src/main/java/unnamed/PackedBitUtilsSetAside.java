/*
 * Two composables for avatars: avatarBadge fills in any defaulted colours from the Material theme
 * and hands the rest to MemberCardIcons.showAvatarBadge. selectableAvatar draws a clickable box
 * that centres an inner box holding the avatar tile. The tile is faded when disabled and outlined
 * when selected, and a small clear badge sits at its top-end corner when showClear is also set. It
 * skips its body when Compose reports every parameter unchanged. It then registers a
 * RecomposeCallback so that an invalidated scope reruns it with the same arguments. The three
 * static lambdas and the extra one built in the static block are created once, when the class
 * loads.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * PackedBitUtils' set-aside members: the composable lambda singletons LAMBDA_A, LAMBDA_B and
 * LAMBDA_C with the static initializer that makes a fourth, avatarBadge and selectableAvatar. This file stays out
 * of the build: the lines below are PackedBitUtils' own, unchanged (put them back in
 * PackedBitUtils to restore them).
 *
 * No file reads the lambdas or calls avatarBadge, and they need more than small mends: the lambdas'
 * bodies FloatSpecFactory(17, 18) and LambdaCacheBuilder(7, 8) are missing and nothing shows what
 * they draw (qc3 is Compose's ComposableLambdaImpl); avatarBadge needs ColorSource and
 * MemberCardIcons.showAvatarBadge (missing) and reads Dimensions.defaultAnimationSpec as a
 * ClickHandler. selectableAvatar is called only by its own restart lambda RecomposeCallback (which
 * only it creates); it needs about fifteen obfuscated or missing Compose names (qc3, ModifierBuilder,
 * MeasureKey, KeyHashHelper, ColorPicker.items, e81, CursorUtils.borderStroke, IconPainter,
 * ClickHandler4, ChildAccountKt.cachedClearIcon, OffsetModifier, ButtonStyles). RecomposeCallback
 * returns with it.
 */
public abstract class PackedBitUtilsSetAside {
   /**
    * Each singleton is built once at class load, so every reader shares one instance and one fixed
    * integer key.
    */
   public static final qc3 LAMBDA_A = new qc3(new FloatSpecFactory(17), false, -1519406834);
   public static final qc3 LAMBDA_B = new qc3(new FloatSpecFactory(18), false, -72825968);
   public static final qc3 LAMBDA_C = new qc3(new LambdaCacheBuilder(7), false, -411319061);

   static {
      // This instance is built during class initialisation but is not kept in any field.
      new qc3(new LambdaCacheBuilder(8), false, -66147523);
   }

   /**
    * In defaults, bit 2 marks color as omitted and bit 4 marks contentColor as omitted; an omitted
    * value is replaced before the call is passed on.
    */
   public static final void avatarBadge(Modifier modifier, long color, long contentColor, qc3 content, Composer composer, int changed, int defaults) {
      if ((defaults & 2) != 0) {
         ClickHandler unusedSpec = Dimensions.defaultAnimationSpec;
         // The default badge colour is the primary colour of the MaterialTheme.Values read from
         // ThemeLocals.LOCAL_THEME.
         color = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
      }

      // An omitted contentColor is worked out from the colour actually used. The mask 8190 keeps
      // bits 1 to 12, the change slots of the first four parameters, and drops the force bit 0.
      MemberCardIcons.showAvatarBadge(modifier, color, (defaults & 4) != 0 ? ColorSource.resolveContentColor(color, composer) : contentColor, content, composer, changed & 8190);
   }

   public static final void selectableAvatar(boolean selected, Function0 item, String label, long color, long borderColor, boolean showClear, boolean enabled, Modifier modifier, float size, qc3 content, Composer composer, int changed, int defaults) {
      // The restart group key must stay fixed, because Compose matches this call's slots across
      // recompositions by it.
      composer.startRestartGroup(-327267846);
      int dirty;
      // Each parameter has a 3-bit slot in changed and dirty. When the caller leaves a slot at
      // zero, meaning uncertain, the composer compares the value itself: 4 means changed and 2
      // means same for slot 0, and the same values shifted left by 3 bits per slot apply to the
      // later ones.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(selected) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(item) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(label) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changed(color) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changed(borderColor) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composer.changed(showClear) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         dirty |= composer.changed(enabled) ? 1048576 : 524288;
      }

      int modifierDefault = defaults & 128;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         // An omitted modifier or size gets its slot set to both bits, static. The skip test below
         // then treats it as unchanged, and no comparison is made.
         dirty |= 12582912;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         if ((changed & 12582912) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
         }
      }

      int sizeDefault = defaults & 256;
      if (sizeDefault != 0) {
         dirty |= 100663296;
      } else if ((changed & 100663296) == 0) {
         dirty |= composer.changed(size) ? 67108864 : 33554432;
      }

      if ((changed & 805306368) == 0) {
         dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
      }

      // The mask picks the "same" bit of all ten slots plus the force bit 0. The body is skipped
      // only when every slot reports same or static and recomposition is not forced; for example,
      // a label reported as changed sets bit 8 instead of bit 7, and the body runs.
      if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
         Modifier baseModifier = Modifier3.Companion;
         if (modifierDefault != 0) {
            actualModifier = baseModifier;
         }

         if (sizeDefault != 0) {
            // The default size of 64 applies only when bit 256 of defaults marks size as omitted.
            size = 64.0F;
         }

         Alignment center = DimensionTokens.CENTER;
         // The label slot reads 256 only when the label differs from last time. Only then, or when
         // the remembered slot still holds Empty.defaultSpacing, is a new ActionTask4 made and
         // stored, so the clickable's lambda keeps its identity across recompositions.
         int labelChanged = (dirty & 896) == 256 ? 1 : 0;
         Object semantics = composer.rememberedValue();
         if (labelChanged != 0 || semantics == Empty.defaultSpacing) {
            semantics = new ActionTask4(label, 3);
            composer.updateRememberedValue(semantics);
         }

         Modifier semanticsModifier = ModifierBuilder.clickable(actualModifier, true, (Function1)semantics);
         MeasurePolicy outerPolicy = MeasureKey.measurePolicy(center, false);
         long outerKey = composer.getCompositeKeyHashCode();
         // XOR-ing the high 32 bits of the 64-bit composite key hash into the low ones folds it
         // into an int; for example, 0x0000000100000002 folds to 1 ^ 2 = 3.
         int outerHash = (int)(outerKey ^ outerKey >>> 32);
         CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
         Modifier outerModifier = ComposeNode.applyComposable(composer, semanticsModifier);
         Layout2.INSTANCE.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
         // On first composition the layout node is created with ComposeUiNode's constructor; on
         // later passes the existing node is reused. Every startReusableNode must be closed by a
         // matching endNode.
         if (inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         // The node's measure policy, composition locals, key hash and modifier are written in the
         // same order each time, so later passes update them in place.
         Function2 setPolicy = ComposeNodes.SET_POLICY;
         ComposeLocalProvider.setValue(setPolicy, composer, outerPolicy);
         Function2 setLocals = ComposeNodes.SET_LOCALS;
         ComposeLocalProvider.setValue(setLocals, composer, outerLocals);
         Integer outerHashValue = outerHash;
         Function2 setKeyHash = ComposeNodes.SET_KEY_HASH;
         ComposeLocalProvider.setValue(setKeyHash, composer, outerHashValue);
         ComposeLocalProvider.flush(composer);
         Function2 setModifier = ComposeNodes.SET_MODIFIER;
         ComposeLocalProvider.setValue(setModifier, composer, outerModifier);
         MeasurePolicy innerPolicy = MeasureKey.measurePolicy(DimensionTokens.DEFAULT, false);
         long innerKey = composer.getCompositeKeyHashCode();
         int innerHash = (int)(innerKey ^ innerKey >>> 32);
         CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
         Modifier innerModifier = ComposeNode.applyComposable(composer, baseModifier);
         // The inner box is a second node nested in the outer one; it uses the default alignment
         // and the plain modifier.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposeLocalProvider.setValue(setPolicy, composer, innerPolicy);
         ComposeLocalProvider.setValue(setLocals, composer, innerLocals);
         KeyHashHelper.setKeyHash(innerHash, composer, setKeyHash, composer);
         ComposeLocalProvider.setValue(setModifier, composer, innerModifier);
         ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
         Shape shape = ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getSmall();
         Modifier sized = Padding.requiredSizeSquare(baseModifier, size);
         float alpha;
         // Disabled tiles are drawn at 0.37 alpha and enabled ones at full opacity.
         if (enabled) {
            alpha = 1.0F;
         } else {
            ClickHandler unusedSpec = Dimensions.defaultAnimationSpec;
            List unusedItems = ColorPicker.items;
            alpha = 0.37F;
         }

         Modifier faded = CoroutineIntrinsicsKt.withAlpha(sized, alpha);
         e81 border;
         // A selected tile gets a 2-wide border in the theme's primary colour, and an unselected
         // one a zero-width border in borderColor. Each branch has its own replace group key, so
         // switching selection does not mix their slots.
         if (selected) {
            composer.startReplaceGroup(1410117955);
            border = CursorUtils.borderStroke(2.0F, ThemeColorReads.primary((MaterialTheme.Values) composer.consume(themeLocal)));
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1410119828);
            composer.endReplaceGroup();
            border = CursorUtils.borderStroke(0.0F, borderColor);
         }

         // The shifts move the slots of item, label, enabled and color to the slot positions of
         // IconPainter.draw's first, second, fourth and sixth parameters; for example, color's
         // slot at bits 10 to 12 moves 6 left to bits 16 to 18.
         IconPainter.draw(item, label, faded, enabled, shape, color, 0L, border, ComposableLambdaFactory.rememberComposableLambda(-1740731908, new ClickHandler4(content, 1), composer), composer, dirty >> 3 & 126 | dirty >> 9 & 7168 | dirty << 6 & 458752, 3520);
         // The clear badge is drawn only when the tile is both selected and showClear is set; the
         // empty group in the other branch keeps the group structure stable.
         if (selected && showClear) {
            composer.startReplaceGroup(764205142);
            ImageVector clearIcon = ChildAccountKt.cachedClearIcon;
            // The clear icon is built from its path once and stored in
            // ChildAccountKt.cachedClearIcon, so later compositions reuse the built ImageVector.
            if (clearIcon == null) {
               ImageVectorBuilder builder = new ImageVectorBuilder("Clear", 40.0F, 40.0F, 960.0F, 960.0F, 0L, 0, false, 224);
               SolidBrush fill = new SolidBrush(Color2.fromLong(4278190080L));
               int fillType = ColorTokens.fillType;
               ObjectHolder path = ItemFactory.createPathMoveLine(480.0F, 526.67F, 124.67F, 124.66F);
               path.quadTo(614.33F, 661.0F, 628.0F, 661.0F);
               path.quadToRelative(13.67F, 0.0F, 23.33F, -9.67F);
               path.quadTo(661.0F, 641.67F, 661.0F, 628.0F);
               path.quadToRelative(0.0F, -13.67F, -9.67F, -23.33F);
               path.lineTo(526.67F, 480.0F);
               path.lineToRelative(124.66F, -124.67F);
               path.quadTo(661.0F, 345.67F, 661.0F, 332.0F);
               path.quadToRelative(0.0F, -13.67F, -9.67F, -23.33F);
               path.quadTo(641.67F, 299.0F, 628.0F, 299.0F);
               path.quadToRelative(-13.67F, 0.0F, -23.33F, 9.67F);
               path.lineTo(480.0F, 433.33F);
               path.lineTo(355.33F, 308.67F);
               path.quadTo(345.67F, 299.0F, 332.0F, 299.0F);
               path.quadToRelative(-13.67F, 0.0F, -23.33F, 9.67F);
               path.quadTo(299.0F, 318.33F, 299.0F, 332.0F);
               path.quadToRelative(0.0F, 13.67F, 9.67F, 23.33F);
               path.lineTo(433.33F, 480.0F);
               path.lineTo(308.67F, 604.67F);
               path.quadTo(299.0F, 614.33F, 299.0F, 628.0F);
               path.quadToRelative(0.0F, 13.67F, 9.67F, 23.33F);
               path.quadTo(318.33F, 661.0F, 332.0F, 661.0F);
               path.quadToRelative(13.67F, 0.0F, 23.33F, -9.67F);
               ItemFactory.appendSegment(path, 480.0F, 526.67F, 480.0F, 880.0F);
               path.quadToRelative(-82.33F, 0.0F, -155.33F, -31.5F);
               path.quadToRelative(-73.0F, -31.5F, -127.34F, -85.83F);
               path.quadTo(143.0F, 708.33F, 111.5F, 635.33F);
               path.reflectiveQuadTo(80.0F, 480.0F);
               path.quadToRelative(0.0F, -83.0F, 31.5F, -156.0F);
               path.reflectiveQuadToRelative(85.83F, -127.0F);
               path.quadToRelative(54.34F, -54.0F, 127.34F, -85.5F);
               path.reflectiveQuadTo(480.0F, 80.0F);
               path.quadToRelative(83.0F, 0.0F, 156.0F, 31.5F);
               path.reflectiveQuadTo(763.0F, 197.0F);
               path.quadToRelative(54.0F, 54.0F, 85.5F, 127.0F);
               path.reflectiveQuadTo(880.0F, 480.0F);
               path.quadToRelative(0.0F, 82.33F, -31.5F, 155.33F);
               path.quadToRelative(-31.5F, 73.0F, -85.5F, 127.34F);
               path.quadTo(709.0F, 817.0F, 636.0F, 848.5F);
               path.reflectiveQuadTo(480.0F, 880.0F);
               path.close();
               ImageVectorBuilder.addPath(builder, (ArrayList)path.nodes, 0, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
               clearIcon = builder.build();
               ChildAccountKt.cachedClearIcon = clearIcon;
            }

            long tint = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(themeLocal));
            // The badge is offset by 4 and -4 from the tile, made 16 square, drawn with the
            // theme's error colour, and aligned to the top-end corner of the inner box.
            Modifier badgeModifier = ColorBlend.withTimeout(Padding.requiredSizeSquare(OffsetModifier.withOffset(baseModifier, 4.0F, -4.0F), 16.0F), ThemeColorReads.error((MaterialTheme.Values) composer.consume(themeLocal)), ColorSpec.fiftyDpShape);
            Alignment topEnd = DimensionTokens.TOP_END;
            ContentComposables.showTextLabel(48, 0, tint, composer, clearIcon, ButtonStyles.INSTANCE.align(badgeModifier, topEnd), null);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(764647636);
            composer.endReplaceGroup();
         }

         // The first endNode closes the inner box and the second closes the outer one, matching
         // the two startReusableNode calls.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // A scope comes back only when this composition read something that can invalidate it. The
      // callback keeps the original changed and defaults values, so a rerun resolves the omitted
      // parameters again.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RecomposeCallback(selected, item, label, color, borderColor, showClear, enabled, actualModifier, size, content, changed, defaults));
      }
   }
}
