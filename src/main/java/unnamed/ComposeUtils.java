package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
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
            ColorScheme colors;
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
            ProvidedValue darkValue = NightModeLocal.LOCAL.provides(useDark);
            ProvidedValue styleValue = AppStyles.LOCAL.provides(style);
            ProvidableCompositionLocal regionsLocal = PhoneRegionResolver.MATCHER_RESOLVER;
            Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
            PhoneNumberHelper resolver = (PhoneNumberHelper) composer.consume(PhoneRegionResolver.REGION_RESOLVER);
            Object regions = composer.rememberedValue();
            if (regions == SlotMarker.EMPTY) {
                String[] stringArray = resources.getStringArray(R.array.supported_countries);
                ItemList list = new ItemList(stringArray.length);
                regions = list;
                int length = stringArray.length;
                for (; index < length; index++) {
                    String code = stringArray[index];
                    Region region = resolver.parseRegion(code);
                    if (!Objects3.areEqual(region, Region.UNKNOWN)) {
                        list.add(region);
                    }
                }
                composer.updateRememberedValue(regions);
            }
            LocalProviders.provide(new ProvidedValue[]{darkValue, styleValue, regionsLocal.provides((ItemList) regions)}, ComposableLambdas.remember(1384686788, new SwitchLambda6(21, colors, content), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProviderRestart(dark, content, changed, defaults));
        }
    }

    /** The restart flags of a composable's recompose scope (Flags.updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return Flags.updateChangedFlags(flags);
    }
}
