package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;

import java.util.List;
import java.util.Locale;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.work.impl.WorkDatabase;
import java.util.Objects;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class ComposeUtils
{
    public static final ComposableLambda composableLambda;

    static {
        PreviewSamples samples = new PreviewSamples(3);
        composableLambda = new ComposableLambdaImpl(-1418215916, false, samples);
    }

    /**
     * Creates appropriate attachment source based on URI type.
     */

    public static final ImportSource createAttachmentSource(Context activitycontext, Uri uri, String mimeType) {
        // Fails fast on a null uri before any scheme check.
        uri.getClass();
        // Only "android.resource" and "file" URIs are opened locally by the source itself; every
        // other scheme goes through the content resolver.
        if (Objects3.areEqual(uri.getScheme(), "android.resource") || Objects3.areEqual(uri.getScheme(), "file")) {
            if (LogUtils.isLoggable(4, "messages.compose.attachments")) {
                LogUtils.println(4, "messages.compose.attachments", "creating local file descriptor for uri: " + uri, (Throwable) null);
            }
            return new AttachmentSource(activitycontext, uri, mimeType);
        } else {
            try {
                // Opens the descriptor eagerly, so an unreadable content URI turns into an error
                // source here instead of failing later when the attachment is read.
                AssetFileDescriptor assetfiledescriptor = activitycontext.getContentResolver().openAssetFileDescriptor(uri, "r");
                // A provider may return null instead of throwing; that case gets the same fallback
                // message as an exception with no message.
                if (assetfiledescriptor == null) {
                    return new ErrorAttachmentSource(uri, mimeType, "cannot open attachment uri: " + uri);
                } else {
                    if (LogUtils.isLoggable(4, "messages.compose.attachments")) {
                        LogUtils.println(4, "messages.compose.attachments", "creating cached file descriptor for uri: " + uri, (Throwable) null);
                    }
                    return new AttachmentSource(uri, mimeType, assetfiledescriptor);
                }
            } catch (Throwable throwable) {
                String message = throwable.getMessage();
                if (message == null) {
                    message = "cannot open attachment uri: " + uri;
                }
                return new ErrorAttachmentSource(uri, mimeType, message);
            }
        }
    }

    /**
     * Shows a full-width button with the given text and colors.
     */
    public static final void showStyledText(final String text, long firstColor, long secondColor, final Callback2 onClick, Composer composer, final int principal, final int param) {
        composer.startRestartGroup(578288542);
        // Bits 2 and 4 of param mark firstColor and secondColor as omitted by the caller; omitted
        // colors count as static (48 and 384) rather than compared.
        int firstDefault = param & 2;
        int i;
        if (firstDefault != 0) {
            i = principal | 48;
        } else {
            i = (composer.changed(firstColor) ? 32 : 16) | principal;
        }

        int secondDefault = param & 4;
        if (secondDefault != 0) {
            i |= 384;
        } else {
            i |= composer.changed(secondColor) ? 256 : 128;
        }

        // The callback is compared only when the caller has not already supplied its change state
        // in bits 1024 and 2048.
        if ((principal & 3072) == 0) {
            i |= composer.changedInstance(onClick) ? 2048 : 1024;
        }

        // 1170 is the "all unchanged" pattern for the three compared parameters plus a clear force
        // bit.
        if (composer.shouldExecute((i & 1171) != 1170, i & 1)) {
            // Defaults are applied only when composing, after the change flags have been computed
            // from the raw arguments.
            if (firstDefault != 0) firstColor = ColorStop.UNSPECIFIED;
            if (secondDefault != 0) secondColor = ColorStop.UNSPECIFIED;

            float minHeight = ButtonSizes.minHeight;
            long lastColor = ColorStop.UNSPECIFIED;
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            ColorScheme colors = ((MaterialTheme.Values) composer.consume(themeLocal)).getColorScheme();
            ButtonColorSet defaults = colors.buttonColorsCache;
            // the default button colors are built once and cached on the theme colors
            if (defaults == null) {
                long container = ThemeColorResolver.resolve(colors, ColorTokens.container());
                long content = ThemeColorResolver.resolve(colors, ColorTokens.content());
                long disabledContainerBase = ThemeColorResolver.resolve(colors, ColorTokens.disabledContainer());
                // Disabled container and content colors are the base token colors with the token
                // alphas applied.
                long disabledContainer = ColorStop.withAlpha(ColorTokens.disabledContainerAlpha(), disabledContainerBase);
                long disabledContentBase = ThemeColorResolver.resolve(colors, ColorTokens.disabledContent());
                long disabledContent = ColorStop.withAlpha(ColorTokens.disabledContentAlpha(), disabledContentBase);
                defaults = new ButtonColorSet(container, content, disabledContainer, disabledContent);
                colors.buttonColorsCache = defaults;
            }
            // Only the enabled container and content colors are overridden; the disabled colors
            // stay unspecified, which leaves the cached defaults in place.
            final ButtonColorSet styles = defaults.copy(firstColor, secondColor, lastColor, lastColor);
            final ShapeStyle buttonShape = ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getLarge();

            ButtonComposables.button(onClick, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), false, buttonShape, styles, null, null, null, null,
                    ComposeLambdaFactory.rememberLambda(1754888078, new TextLambda(text, 4), composer), composer, (i >> 9 & 14) | 805306416, 484);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope composeEnd = composer.endRestartGroup();
        if (composeEnd != null) {
            // The restart block keeps the resolved colors, so on restart they are passed as
            // explicit values.
            composeEnd.updateScope(new StyledTextRestart(text, firstColor, secondColor, onClick, principal, param));
        }
    }

    /**
     * Checks if device model matches.
     */
    public static boolean isDeviceModelListed(final List list) {
        // Each element is matched case-insensitively as a substring of the upper-cased device
        // model. An empty list returns false.
        for (String element : (List<String>) list) {
            String model = Build.MODEL;
            String upperModel = model.toUpperCase(Locale.ROOT);
            if (StringUtils.contains(upperModel, element, false)) {
                return true;
            }
        }
        return false;
    }


    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final ComposeConfig CONFIG = new ComposeConfig();

    public static final void handlePopup(OffsetProvider offsetSource, Alignment alignment, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetSource) : composer.changedInstance(offsetSource)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int changedBit = 1;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(offsetSource)) ? 0 : changedBit);
            Object positioner = composer.rememberedValue();
            if (invalid != 0 || positioner == SlotMarker.EMPTY) {
                positioner = new HandlePositioner(alignment, offsetSource);
                composer.updateRememberedValue(positioner);
            }
            Popups.showPopup((HandlePositioner) positioner, null, new PopupOptions(false, SecurePolicy.Inherit, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeAction(changed, 1, offsetSource, alignment, content));
        }
    }

    /** The app theme under the name the screens call; see regionTheme. */
    public static final void supportedRegions(Boolean darkMode, ComposableLambda content, Composer composer, int changed, int defaults) {
        regionTheme(darkMode, content, composer, changed, defaults);
    }

    public static final void regionTheme(Boolean darkMode, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(928038916);
        int defaultMask = defaults & 1;
        int dirty;
        Boolean dark;
        if (defaultMask != 0) {
            dirty = changed | 6;
            dark = darkMode;
        } else {
            dark = darkMode;
            dirty = (composer.changed(darkMode) ? 4 : 2) | changed;
        }
        int flags = dirty | 0x30;
        int index = 0;
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (defaultMask != 0) {
                dark = null;
            }
            boolean useDark;
            if (dark != null) {
                useDark = dark;
            } else {
                boolean supported;
                if ((Boolean) composer.consume(PreviewModeLocal.LOCAL)) {
                    composer.startReplaceGroup(503159268);
                    composer.endReplaceGroup();
                    supported = true;
                } else {
                    composer.startReplaceGroup(-1507788720);
                    supported = DynamicThemes.isSupported((Context) composer.consume(AndroidLocals.CONTEXT));
                    composer.endReplaceGroup();
                }
                if (supported) {
                    composer.startReplaceGroup(-1507787541);
                    useDark = (Boolean) composer.consume(NightModeLocal.LOCAL);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(503252460);
                    composer.endReplaceGroup();
                    useDark = false;
                }
            }
            AppColors colors;
            if (useDark) {
                composer.startReplaceGroup(-1507777522);
                composer.endReplaceGroup();
                colors = AppColorSets.DARK;
            } else {
                composer.startReplaceGroup(-1507776657);
                composer.endReplaceGroup();
                colors = AppColorSets.LIGHT;
            }
            AppStyle style = useDark ? AppStyles.DARK : AppStyles.LIGHT;
            ProvidedLocal darkValue = NightModeLocal.LOCAL.provides(useDark);
            ProvidedLocal styleValue = AppStyles.LOCAL.provides(style);
            ProvidableLocal regionsLocal = RegionLocals.SUPPORTED_REGIONS;
            Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
            RegionResolver resolver = (RegionResolver) composer.consume(RegionLocals.RESOLVER);
            Object regions = composer.rememberedValue();
            if (regions == SlotMarker.EMPTY) {
                String[] stringArray = resources.getStringArray(R.array.supported_countries);
                ItemList list = new ItemList(stringArray.length);
                regions = list;
                int length = stringArray.length;
                for (; index < length; index++) {
                    String code = stringArray[index];
                    Region region = resolver.resolve(code);
                    if (!Objects3.areEqual(region, Region.NONE)) {
                        list.add(region);
                    }
                }
                composer.updateRememberedValue(regions);
            }
            LocalProviders.provide(new ProvidedLocal[]{darkValue, styleValue, regionsLocal.provides((ItemList) regions)}, ComposableLambdas.remember(1384686788, new ThemedContent(21, colors, content), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProviderRestart(dark, content, changed, defaults));
        }
    }

    public static final void selectionHandle(OffsetProvider offsetSource, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long touchSize, float extent, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetSource) : composer.changedInstance(offsetSource)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer.changed(touchSize) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((0x82493 & dirty) != 533650, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                dirty &= ~0xe000;
                touchSize = 9205357640488583168L;
            }
            composer.endDefaults();
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            ResolvedTextDirection ltr = ResolvedTextDirection.Ltr;
            boolean isLeft;
            if (isStartHandle) {
                HandleKey key = HandleDefaults.KEY;
                if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
                    isLeft = true;
                } else {
                    isLeft = false;
                }
            } else {
                HandleKey key = HandleDefaults.KEY;
                if ((direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed)) {
                    isLeft = true;
                } else {
                    isLeft = false;
                }
            }
            CornerAlignment corner = isLeft ? CornerAlignments.TOP_RIGHT : CornerAlignments.TOP_LEFT;
            int sourceBits = dirty & 0xe;
            boolean invalid = (sourceBits == 4 || (dirty & 8) != 0 && composer.changedInstance(offsetSource)) | (dirty & 0x70) == 32 | composer.changed(isLeft);
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == SlotMarker.EMPTY) {
                semantics = new HandleSemantics(offsetSource, isStartHandle, isLeft);
                composer.updateRememberedValue(semantics);
            }
            ModifierElement handleModifier = Semantics.apply(modifier, false, (SuspendAction6) semantics);
            TouchConfig touchConfig = (TouchConfig) composer.consume(PlatformLocals.TOUCH_CONFIG);
            handlePopup(offsetSource, corner, ComposableLambdas.remember(1365123137, new HandleContent(touchConfig, touchSize, isLeft, handleModifier, offsetSource), composer), composer, sourceBits | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HandleRestart(offsetSource, isStartHandle, direction, handlesCrossed, touchSize, extent, modifier, changed, defaults));
        }
    }

    public static final void handleIcon(ModifierElement modifier, ValueSupplier iconVisible, boolean isLeft, Composer composer, int changed) {
        composer.startReplaceGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(iconVisible) ? 32 : 16) | (composer.changed(isLeft) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            HandleKey key = HandleDefaults.KEY;
            Spacers.spacer(composer, DrawCaching.drawWithCache(Sizing.size(modifier, 25.0F, 25.0F), new HandleIconDrawer(iconVisible, isLeft, 0)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HandleIconRestart(modifier, iconVisible, isLeft, changed));
        }
    }

    /** The restart flags of a composable's recompose scope (Flags.updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return Flags.updateChangedFlags(flags);
    }
}
