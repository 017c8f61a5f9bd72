/*
 * Static helpers for unrelated callers, with no state of their own. The CameraX part merges two
 * Configs: mergeContexts copies the base options, then hands each option of the extra Config to
 * mergeEntry, which overwrites it and blends resolution selectors field by field. Other helpers
 * turn integer codes into names or suffixes, build texture and display rotations, and give
 * hashing, list, string and logging shortcuts. The Compose pair must run in order on the same
 * composer: layoutSize opens two replace groups and withPadding closes them.
 */
package unnamed;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.utils.io.ByteReadChannel;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Matrix;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;

import com.google.firebase.perf.util.Timer;

import java.util.Collections;
import java.util.Objects;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.CompletableDeferred;

import org.webrtc.TextureBufferImpl;

public abstract class CommonUtils {
    /** The failure to throw for a broken state, with its message. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** The composition view binding, as ReflectionUtils.inflateComposeRoot makes it. */
    public static ContactsSearchBinding inflateComposition(Boolean attach, android.view.LayoutInflater inflater,
                                                           android.view.LayoutInflater parent, android.view.ViewGroup container) {
        return ReflectionUtils.inflateComposeRoot(attach, inflater, parent, container);
    }

    /**
     * Returns base's options overlaid with extra's, so for a key present in both, extra's value
     * and priority win. Either side may be null, and with both null the empty bundle is returned.
     */
    public static OptionsBundle mergeContexts(Config extra, Config base) {
        if (extra == null && base == null) {
            return OptionsBundle.emptyBundle();
        }
        // Copying base first lets mergeEntry overwrite only the keys extra sets, so base's other
        // options stay in the result.
        MutableOptionsBundle merged = base != null ? MutableOptionsBundle.from(base) : MutableOptionsBundle.create();
        if (extra != null) {
            Iterator it = ((Set) extra.listOptions()).iterator();
            while (it.hasNext()) {
                mergeEntry(merged, base, extra, (Config.Option) it.next());
            }
        }
        return OptionsBundle.from(merged);
    }

    /**
     * Writes extra's value for key into processInfo, which already holds base's options. The key
     * must be one of extra's listed options. Only the resolution selector is blended with base's,
     * and every other key simply replaces base's entry.
     */
    public static void mergeEntry(MutableOptionsBundle processInfo, Config base, Config extra, Config.Option key) {
        if (Objects.equals(key, ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
            ResolutionSelector extraSpec = (ResolutionSelector) extra.retrieveOption(key, null);
            ResolutionSelector baseSpec = base != null ? (ResolutionSelector) base.retrieveOption(key, null) : null;
            // The priority always comes from extra, even when the selector inserted ends up being
            // base's.
            Config.OptionPriority priority = extra.getOptionPriority(key);
            // A null selector in extra is replaced by base's selector, or by null when base has
            // none.
            if (extraSpec == null) {
                extraSpec = baseSpec;
            } else if (baseSpec != null) {
                // the non-null parts of the extra spec override those of the base spec
                ResolutionSelector.Builder builder = ResolutionSelector.Builder.fromResolutionSelector(baseSpec);
                AspectRatioStrategy ratioRule = extraSpec.getAspectRatioStrategy();
                if (ratioRule != null) {
                    builder.setAspectRatioStrategy(ratioRule);
                }
                ResolutionStrategy sizeRule = extraSpec.getResolutionStrategy();
                if (sizeRule != null) {
                    builder.setResolutionStrategy(sizeRule);
                }
                ResolutionFilter filter = extraSpec.getResolutionFilter();
                if (filter != null) {
                    builder.setResolutionFilter(filter);
                }
                extraSpec = builder.build();
            }
            processInfo.insertOption(key, priority, extraSpec);
            return;
        }
        processInfo.insertOption(key, extra.getOptionPriority(key), extra.retrieveOption(key));
    }

    /**
     * Maps 1 to 5 to state names. Any other value, 0 included, returns the four-letter text
     * "null", not a null reference.
     */
    public static String getStateName(int state) {
        if (state == 1) {
            return "PENDING_OPEN";
        }
        if (state == 2) {
            return "OPENING";
        }
        if (state == 3) {
            return "OPEN";
        }
        if (state == 4) {
            return "CLOSING";
        }
        if (state != 5) {
            return "null";
        }
        return "CLOSED";
    }

    public static String getDimensionName(int dimension) {
        switch (dimension) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    /**
     * Same pattern as getStateName, for codes 1 to 9.
     */
    public static String getPlayerStateName(int state) {
        switch (state) {
            case 1:
                return "CONFIGURED";
            case 2:
                return "STARTED";
            case 3:
                return "PAUSED";
            case 4:
                return "STOPPING";
            case 5:
                return "PENDING_START";
            case 6:
                return "PENDING_START_PAUSED";
            case 7:
                return "PENDING_RELEASE";
            case 8:
                return "ERROR";
            case 9:
                return "RELEASED";
            default:
                return "null";
        }
    }

    /**
     * Only 1 and 2 have names. Any other mode reaches throw null, which raises a
     * NullPointerException.
     */
    public static final String getTimerModeName(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                throw null;
            }
            return "REALTIME";
        }
        return "BASE";
    }

    public static final String getSuffix(int kind) {
        return getSuffixFor(kind);
    }

    /**
     * Completes signal with null. Returns true only if this call completed it, and false if it was
     * already completed or cancelled.
     */
    public static boolean isSet(CompletableDeferred signal) {
        return signal.complete(null);
    }

    /**
     * Mirrors and rotates texture coordinates about the centre (0.5, 0.5). Because the pre-calls
     * compose, a point is shifted by -0.5, rotated by i degrees, mirrored horizontally when z is
     * set, then shifted back. With i = 180 and no mirror, (0, 0) becomes (-0.5, -0.5), then (0.5,
     * 0.5), then (1, 1).
     */
    public static TextureBufferImpl rotateBuffer(TextureBufferImpl textureBufferImpl, boolean z, int i) {
        Matrix matrix = new Matrix();
        matrix.preTranslate(0.5f, 0.5f);
        if (z) {
            matrix.preScale(-1.0f, 1.0f);
        }
        matrix.preRotate((float) i);
        matrix.preTranslate(-0.5f, -0.5f);
        int width = textureBufferImpl.getWidth();
        int height = textureBufferImpl.getHeight();
        return textureBufferImpl.applyTransformMatrix(matrix, width, height);
    }

    /**
     * Decodes the first eight stored bytes as a big-endian long, or returns -1 when nothing is
     * stored. A shorter array makes getLong throw BufferUnderflowException.
     */
    public static long readLongValue(ContentMetadata record) {
        byte[] bytes = record.get("", (byte[]) null);
        if (bytes != null) {
            return ByteBuffer.wrap(bytes).getLong();
        }
        return -1;
    }

    /**
     * Converts the rotation constant to degrees: 1 gives 90, 2 gives 180, 3 gives 270, and
     * anything else, including 0, gives 0.
     */
    public static int getDisplayRotation(Context context) {
        int rotation = ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRotation();
        if (rotation != 1) {
            return rotation != 2 ? rotation != 3 ? 0 : 270 : 180;
        }
        return 90;
    }

    /**
     * Code 1 yields a suffix and codes 2 to 6 yield none. Any other code raises a
     * NullPointerException through throw null, and getSuffix inherits this.
     */
    public static String getSuffixFor(int kind) {
        switch (kind) {
            case 1:
                return "_fstec";
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return "";
            default:
                throw null;
        }
    }

    /**
     * Opens groups first, then second, and returns the tablet margin read through composer3. The
     * caller must then call withPadding, or both groups stay open.
     */
    public static float layoutSize(Composer composer, int first, int second, Composer composer2, Composer composer3) {
        composer.startReplaceGroup(first);
        composer.startReplaceGroup(second);
        // Only a null check remains here: getClass throws a NullPointerException if resolve
        // returned null.
        ResponsiveDimensProvider.resolve(composer2).getClass();
        return ResponsiveDimens.getTabletMargin(composer3);
    }

    /**
     * The modifier with the screen's side margin (layoutSize's, in dp), closing the two groups
     * layoutSize opened (each with endNode when its flag says it was a node).
     */
    public static Modifier withPadding(Composer composer, Modifier modifier, float margin, boolean firstNode, boolean secondNode) {
        Modifier padded = ScreenMargins.horizontal(modifier, margin);
        if (firstNode) composer.endNode(); else composer.endReplaceGroup();
        if (secondNode) composer.endNode(); else composer.endReplaceGroup();
        return padded;
    }

    /**
     * XORs the high and low halves of the bit pattern, as Double.hashCode does. For 1.0, the bits
     * 0x3FF0000000000000 give 0x3FF00000, which is 1072693248.
     */
    public static int hashDouble(double d) {
        long doubleToLongBits = Double.doubleToLongBits(d);
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }

    /**
     * Uses the same two primes as Boolean.hashCode.
     */
    public static int hashBoolean(boolean z) {
        return z ? 1231 : 1237;
    }

    /**
     * The uuid goes between the strings: str, then uuid, then str2.
     */
    public static String joinWithUuid(String str, String str2, Uuid uuid) {
        return new StringBuilder(str).append(uuid).append(str2).toString();
    }

    /**
     * Builds a read-only list of exactly two elements. A null in either position throws
     * NullPointerException, and later add or set calls throw UnsupportedOperationException.
     */
    public static List listOf2(Object obj, Object obj2) {
        Object[] objArr = new Object[2];
        objArr[0] = obj;
        objArr[1] = obj2;
        ArrayList arrayList = new ArrayList(2);
        for (int i = 0; i < 2; i++) {
            Object obj3 = objArr[i];
            Objects.requireNonNull(obj3);
            arrayList.add(obj3);
        }
        return Collections.unmodifiableList(arrayList);
    }

    public static void putPair(int i, Catalog2 catalog, String str, int i2, String str2) {
        catalog.put(str, i);
        catalog.put(str2, i2);
    }

    /**
     * Concatenates str and str2 into the message and passes str3 as the first argument of
     * Logs.info.
     */
    public static void logWithPrefix(String str, String str2, String str3) {
        Logs.info(str3, new StringBuilder(str).append(str2).toString());
    }
}
