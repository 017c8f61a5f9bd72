/*
 * Two composables that draw an icon-like image: vectorContent turns an InkRipple into a painter
 * with VectorPainters.rememberPainter and hands it to painterContent, which paints it with FIT
 * scaling, an optional tint filter and optional semantics. Both follow the Composer restart-group
 * protocol: they compare parameters into a dirty bit set, skip when nothing changed, resolve
 * defaults between startDefaults and endDefaults, and register a ContentRestartLambda so the group
 * can run again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public abstract class ContentComposables {
   /**
    * Size that painterContent falls back to when the painter reports no usable intrinsic size.
    */
   public static final Modifier defaultModifier = toPx.size(Modifier.Companion, SplitLayoutDefaults.LargeRadius);

   public static final void vectorContent(int changed, int defaults, long tint, Composer composer, InkRipple vector, Modifier modifier, String description) {
      composer.startRestartGroup(-126890956);
      int dirty;
      // Each parameter has a bit pair in changed. When the caller's pair is zero, the composer is
      // asked and the higher bit (4 here) is recorded on a change, the lower bit (2) otherwise.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(vector) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(description) ? 32 : 16;
      }

      // Bit 4 of defaults means the caller left the modifier out. Its bits are then set to 384, so
      // it is never compared, and Modifier.Companion is used later.
      int modifierDefault = defaults & 4;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 384;
         actualModifier = modifier;
      } else if ((changed & 384) == 0) {
         actualModifier = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      if ((changed & 3072) == 0) {
         // When bit 8 of defaults asks for the default tint, the tint is not compared and gets the
         // lower bit, 1024.
         dirty |= (defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
      }

      if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         composer.startDefaults();
         // Bit 1 of changed together with valid defaults means the defaults were already resolved.
         // The group is then skipped and only the tint bits are cleared, since -7169 is ~7168.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirty &= -7169;
            }
         } else {
            if (modifierDefault != 0) {
               actualModifier = Modifier.Companion;
            }

            if ((defaults & 8) != 0) {
               // The default tint is read from LocalContentColor and unboxed to a packed color
               // long.
               tint = ColorStop.unbox(composer.consume(LocalContentColor.instance));
               dirty &= -7169;
            }
         }

         composer.endDefaults();
         // The flags passed on keep the tint (7168), description (112) and modifier (896) bits.
         // They leave the painter's pair at zero so painterContent compares the painter itself,
         // and add 8 so it does so with changedInstance. Defaults of 0 mean the resolved modifier
         // and tint are used as given.
         painterContent(VectorPainters.rememberPainter(vector, composer), description, actualModifier, tint, composer, dirty & 7168 | (dirty & 112 | 8 | dirty & 896), 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda gets the resolved modifier and tint, together with the original
         // changed and defaults flags.
         scope.updateScope(new ContentRestartLambda(vector, description, actualModifier, tint, changed, defaults, 0));
      }
   }

   public static final void painterContent(Inkable painter, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-2142239481);
      int dirty;
      if ((changed & 6) == 0) {
         // Bit 8 of changed selects instance comparison of the painter instead of changed.
         dirty = (((changed & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(description) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 384;
         actualModifier = modifier;
      } else if ((changed & 384) == 0) {
         actualModifier = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      if ((changed & 3072) == 0) {
         dirty |= (defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
      }

      if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         composer.startDefaults();
         Modifier sizeModifier = Modifier.Companion;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirty &= -7169;
            }
         } else {
            if (modifierDefault != 0) {
               actualModifier = sizeModifier;
            }

            if ((defaults & 8) != 0) {
               tint = ColorStop.unbox(composer.consume(LocalContentColor.instance));
               dirty &= -7169;
            }
         }

         composer.endDefaults();
         // The filter is rebuilt in three cases: the tint bits are unsettled (neither 1024 nor
         // 2048) and composer.changed(tint) reports a change; the bits already mark a change
         // (2048); or nothing was remembered yet.
         int tintChanged = (dirty & 7168 ^ 3072) > 2048 && composer.changed(tint) || (dirty & 3072) == 2048 ? 1 : 0;
         Object remembered = composer.rememberedValue();
         Object empty = Empty.defaultSpacing;
         if (tintChanged != 0 || remembered == empty) {
            // no color filter for an unspecified tint
            if (UnsignedLong.isEqual(tint, ColorStop.UNSPECIFIED)) {
               remembered = null;
            } else {
               remembered = new ProgressCallback(tint, 5);
            }

            composer.updateRememberedValue(remembered);
         }

         // The cast holds because the remembered slot contains either null or the filter created
         // above.
         ColorFilter colorFilter = (ColorFilter)remembered;
         Modifier semanticsModifier;
         if (description != null) {
            // The two branches use different replace-group keys, so switching between having and
            // not having a description keeps the remembered semantics block in its own group.
            composer.startReplaceGroup(-537002883);
            // Only a description flagged as changed (32) rebuilds the semantics block; on the
            // first pass the empty marker is found instead.
            int descriptionChanged = (dirty & 112) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged != 0 || semanticsBlock == empty) {
               semanticsBlock = new StatementTask(description, 6);
               composer.updateRememberedValue(semanticsBlock);
            }

            // The semantics go on a fresh Modifier.Companion chain, which is appended after
            // painting.
            semanticsModifier = ModifierBuilder.withSemantics(sizeModifier, false, (Function1)semanticsBlock);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-536844101);
            composer.endReplaceGroup();
            semanticsModifier = sizeModifier;
         }

         // fall back to the default size when the painter has no usable intrinsic size
         long intrinsicSize = painter.intrinsicSize();
         if (!PackedLong.equal(intrinsicSize, 9205357640488583168L)) {
            long size = painter.intrinsicSize();
            // The packed long holds two floats, read from its high and low 32 bits. Only when both
            // are infinite is the default size used; a single infinite side keeps the painter's
            // own size.
            if (Float.isInfinite(Float.intBitsToFloat((int)(size >> 32))) && Float.isInfinite(Float.intBitsToFloat((int)(size & 4294967295L)))) {
               sizeModifier = ContentComposables.defaultModifier;
            }
         } else {
            sizeModifier = ContentComposables.defaultModifier;
         }

         // The modifier order is the caller's modifier, then the size fallback, then painting with
         // FIT scaling and the filter, then semantics. The chain is emitted through
         // ThemeColors.Surface.
         ThemeColors.Surface(PainterModifiers.paint(actualModifier.then(sizeModifier), painter, null, ScaleModes.FIT, 0.0F, colorFilter, 22).then(semanticsModifier), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentRestartLambda(painter, description, actualModifier, tint, changed, defaults, 1));
      }
   }
}
