/*
 * Composable image content driven by an ExpandedState held in State. AsyncImage shows an empty
 * image while the state holds null. Otherwise it passes the value on to AsyncImageContent with a
 * centered alignment and with modifier, scale and clip taken from the arguments or from defaults
 * flagged in changed2. AsyncImageContent shows a placeholder icon, chosen by gender and tinted for
 * dark or light theme, when loading failed or there is no source. Otherwise it remembers an image
 * request built from the source, context, scale and clip, and renders that request. Both functions
 * register an ActionFunction2 so the composer can restart them with the same arguments and flags.
 */
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import unnamed.ImageRequests.RequestBuilder;

public abstract class ImageContent {
 public static final int DefaultPriority = 0;
 public static final int DefaultDepth = 0;
 public static final int DefaultIndex = 0;

 public static final void AsyncImage(State state, Modifier modifier, Alignment reducer, PrivacyMode contentScale, boolean clip, Composer composer, int changed1, int changed2) {
  state.getClass();
  composer.startRestartGroup(1367457028);
  int i;
  // The two low bits of changed1 describe state. If they are unset, the composer is asked and 4
  // (changed) or 2 (unchanged) is recorded.
  if ((changed1 & 6) == 0) {
   i = (composer.changed(state) ? 4 : 2) | changed1;
  } else {
   i = changed1;
  }
  // When changed2 bit 2 marks modifier as omitted, its slot is filled with 48 and the composer is
  // not asked about it.
  int i1 = changed2 & 2;
  if (i1 != 0) {
   i |= 48;
  } else if ((changed1 & 48) == 0) {
   i |= composer.changed(modifier) ? 32 : 16;
  }
  // The alignment slot, 384, is always filled, so reducer is never compared. On a run, the body
  // replaces it with DimensionTokens.CENTER.
  int i5 = i | 384;
  int i4 = changed2 & 8;
  if (i4 != 0) {
   i5 = i | 3456;
  } else if ((changed1 & 3072) == 0) {
   i5 |= composer.changed(contentScale == null ? -1 : contentScale.ordinal()) ? 2048 : 1024;
  }
  int i6 = changed2 & 16;
  if (i6 != 0) {
   i5 |= 24576;
  } else if ((changed1 & 24576) == 0) {
   i5 |= composer.changed(clip) ? 16384 : 8192;
  }
  PrivacyMode scale;
  Alignment finalAlignment;
  Modifier finalModifier;
  // Mask 9363 keeps bit 1 and the unchanged bit of each of the five slots. If every argument
  // reports unchanged (2|16|128|1024|8192 = 9362) and nothing forces a run, the body is skipped.
  if (composer.shouldExecute((i5 & 9363) != 9362, i5 & 1)) {
   finalModifier = i1 != 0 ? Modifier.Companion : modifier;
   Alignment centerAlignment = DimensionTokens.CENTER;
   scale = i4 != 0 ? PrivacyMode.All : contentScale;
   if (i6 != 0) {
    clip = false;
   }
   ExpandedState value = (ExpandedState) state.getValue();
   if (value == null) {
    composer.startReplaceGroup(147793374);
    EmptyImage.render(composer, finalModifier);
    composer.endReplaceGroup();
   } else {
    composer.startReplaceGroup(147835875);
    // i5 & 65520 clears the low four bits, the state slot, and passes the remaining slots' flags
    // on unchanged, because their positions match.
    AsyncImageContent(value, finalModifier, centerAlignment, scale, clip, composer, i5 & 65520, 0);
    composer.endReplaceGroup();
   }
   finalAlignment = centerAlignment;
  } else {
   composer.skipToGroupEnd();
   finalModifier = modifier;
   finalAlignment = reducer;
   scale = contentScale;
  }
  ScopeUpdateScope updateScope = composer.endRestartGroup();
  if (updateScope != null) {
   updateScope.updateScope(new ActionFunction2(state, finalModifier, finalAlignment, scale, clip, changed1, changed2, 2));
  }
 }

 /**
  * Renders the image for one ExpandedState. Its changed1 and changed2 slots follow the same layout
  * as AsyncImage's, with the alignment slot at 384 honored here.
  */
 public static final void AsyncImageContent(ExpandedState expanded, Modifier modifier, Alignment reducer, PrivacyMode contentScale, boolean clip, Composer composer, int changed1, int changed2) {
  composer.startRestartGroup(271797497);
  int i;
  if ((changed1 & 6) == 0) {
   i = (composer.changed(expanded) ? 4 : 2) | changed1;
  } else {
   i = changed1;
  }
  if ((changed1 & 48) == 0) {
   i |= composer.changed(modifier) ? 32 : 16;
  }
  int i4 = changed2 & 4;
  Alignment alignment;
  if (i4 != 0) {
   i |= 384;
   alignment = reducer;
  } else if ((changed1 & 384) == 0) {
   alignment = reducer;
   i |= composer.changed(reducer) ? 256 : 128;
  } else {
   alignment = reducer;
  }
  int i5 = changed2 & 8;
  if (i5 != 0) {
   i |= 3072;
  } else if ((changed1 & 3072) == 0) {
   i |= composer.changed(contentScale == null ? -1 : contentScale.ordinal()) ? 2048 : 1024;
  }
  int i6 = changed2 & 16;
  if (i6 != 0) {
   i |= 24576;
  } else if ((changed1 & 24576) == 0) {
   i |= composer.changed(clip) ? 16384 : 8192;
  }
  PrivacyMode scale;
  ScopeUpdateScope updateScope;
  if (composer.shouldExecute((i & 9363) != 9362, i & 1)) {
   if (i4 != 0) {
    alignment = DimensionTokens.CENTER;
   }
   if (i5 != 0) {
    scale = PrivacyMode.All;
   } else {
    scale = contentScale;
   }
   if (i6 != 0) {
    clip = false;
   }
   ImageSource contentEntry = expanded.source;
   boolean failed = expanded.error;
   Object empty = ColorPalette2.EMPTY;
   // A failed load and a missing source both lead to the placeholder branch.
   if (failed || contentEntry == null) {
    composer.startReplaceGroup(1106207560);
    Gender gender2 = expanded.gender;
    int index;
    if (gender2 == null) {
     index = -1;
    } else {
     // The when-mapping table turns the gender ordinal into a branch number. 1 and 2 pick the
     // primary and secondary icons, a null gender picks the default icon, and any other number
     // ends in noBranchMatched.
     index = ImageContentWhenMappings.$SwitchMap$unnamed$Gender[gender2.ordinal()];
    }
    ImageVector icon;
    if (index != -1) {
     if (index != 1) {
      if (index != 2) {
       WhenErrors.noBranchMatched();
       return;
      }
      icon = SecondaryPlaceholderIcon.get();
     } else {
      icon = PrimaryPlaceholderIcon.get();
     }
    } else {
     icon = DefaultPlaceholderIcon.get();
    }
    // The tint switches between two fixed colors depending on whether the system is in dark theme.
    long tint = ColorValues.fromArgb(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? 4293585642L : 4287401100L);
    // The ColorFilter is remembered and rebuilt only when the tint changes.
    boolean tintChanged = composer.changed(tint);
    Object tintProvider = composer.rememberedValue();
    if (tintChanged || tintProvider == empty) {
     tintProvider = new ProgressCallback(tint, 5);
     composer.updateRememberedValue(tintProvider);
    }
    ColorFilter clickHandler = (ColorFilter) tintProvider;
    // Shifting left by 3 moves the modifier flags (32/16) to 256/128 and the alignment flags
    // (256/128) to 2048/1024, the slots Scaffold.show uses for its third and fourth arguments.
    int shifted = i << 3;
    Scaffold.show(icon, null, modifier, alignment, ContentScale.Companion.getFit(), clickHandler, composer, shifted & 896 | 24624 | shifted & 7168, 32);
    composer.endReplaceGroup();
    // This branch closes the restart group itself and returns early, registering a kind 0 restart
    // lambda, so the shared ending below is not reached.
    updateScope = composer.endRestartGroup();
    if (updateScope != null) {
     updateScope.updateScope(new ActionFunction2(expanded, modifier, alignment, scale, clip, changed1, changed2, 0));
    }
    return;
   }
   composer.startReplaceGroup(1106731305);
   composer.endReplaceGroup();
   scale.getClass();
   Context context = (Context) composer.consume(ResourcesKey.CONTEXT);
   boolean inspectionMode = (Boolean) composer.consume(InspectionLocals.INSPECTION_MODE);
   PrivacyMode requestScale;
   // In inspection mode the request uses PrivacyMode.None and clipping is forced on.
   if (inspectionMode) {
    requestScale = PrivacyMode.None;
   } else {
    requestScale = scale;
   }
   boolean zClip = clip || inspectionMode;
   // Using the non-short-circuit | makes every composer.changed call run on each pass, which keeps
   // the composer's slot sequence the same every time.
   boolean requestChanged = composer.changed(contentEntry) | composer.changed(requestScale.ordinal());
   boolean inputsChanged = composer.changed(zClip) | requestChanged;
   Object request = composer.rememberedValue();
   if (inputsChanged || request == empty) {
    request = ImageRequests.create(RequestBuilder.build(contentEntry.url, contentEntry.data, requestScale, contentEntry.extras), context, zClip);
    composer.updateRememberedValue(request);
   }
   // i >> 3 & 112 moves the alignment flags into the second slot, and i << 3 & 896 moves the
   // modifier flags into the third, matching the argument order of render.
   ImageRequests.render((coil3.request.ImageRequest) request, alignment, modifier, null, composer, i >> 3 & 112 | i << 3 & 896, 24);
  } else {
   composer.skipToGroupEnd();
   scale = contentScale;
  }
  updateScope = composer.endRestartGroup();
  if (updateScope != null) {
   updateScope.updateScope(new ActionFunction2(expanded, modifier, alignment, scale, clip, changed1, changed2, 1));
  }
 }
}
