package unnamed;

import android.content.Context;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.garvivel.messenger.messages.ChatWebService;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Small steps that the compiled code shares between many callers: string building for toString,
 * list access, the composer steps the Compose compiler writes (saveable state, the composite key
 * hash of a layout node, the group of an exhaustive when), unit conversions of packed sizes, and
 * the request that archives a chat.
 */
public final class ItemHelpers {
    /** The start alignment of a column's children. */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    private ItemHelpers() {
    }

    /**
     * The state view of a list that has nothing to show yet: a progress indicator while it is still
     * loading (LoadingStateContent), nothing once loading has ended. The change mask is passed on as
     * unknown (0), so the indicator compares its arguments itself.
     */
    public static void stateContent(LoadingResult state, androidx.compose.ui.Modifier modifier, Composer composer, int changed,
            int defaults) {
        LoadingStateContent.loadingState(state.isLoading, modifier, composer, 0);
    }

    public static int hash(boolean value) {
        return Boolean.hashCode(value);
    }

    /** The element n places from the end: 1 is the last one. */
    public static Object getFromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concatFour(Object first, Object second, Object third, Object fourth) {
        return "" + first + second + third + fourth;
    }

    public static StringBuilder buildFiveStrings(Object first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static void appendStringsTo(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String appendFourStrings(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendStringsTo(builder, first, second, third, fourth);
        return builder.toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String describe(String defaultText) {
        return "LabeledItem(defaultText=" + defaultText + ")";
    }

    /**
     * The group of a when over all cases of a sealed value inside a composable; reached only by a
     * value the when does not know, so the caller throws what this returns.
     */
    public static RuntimeException noWhenBranchError(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException noWhenBranch(int key, Composer composer, boolean unused) {
        return noWhenBranchError(key, composer, unused);
    }

    /** The state made by init, kept across recreation in the saved instance state. */
    public static Object rememberSaved(Class type, Function0 init, Composer composer, int changed) {
        Function0<Object> typedInit = init;
        return RememberSaveableKt.rememberSaveable(new Object[0], null, null, typedInit, composer, 0, 6);
    }

    public static Object lookupByClassName(Class type, Function0 init, Composer composer, int changed) {
        return rememberSaved(type, init, composer, changed);
    }

    public static Object rememberInstance(Class type, Function0 init, Composer composer, int changed) {
        return rememberSaved(type, init, composer, changed);
    }

    /** A new interaction source, remembered in the slot the caller found empty. */
    public static MutableInteractionSource mutableInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** The local's value set to the colour (a packed Color). */
    public static ProvidedValue provides(long color, ProvidableCompositionLocal local) {
        return local.provides(ColorStop.box(color));
    }

    /** Hands the composite key hash to the node being built, when it is new or changed. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        Integer value = hash;
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            applier.apply(value, setter);
        }
    }

    public static void encodeAndRelease(int hash, Composer composer, Function2 setter, Composer applier) {
        setCompositeKeyHash(hash, composer, setter, applier);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        setCompositeKeyHash(hash, composer, setter, applier);
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        setCompositeKeyHash(hash, composer, setter, applier);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        setCompositeKeyHash(hash, composer, setter, applier);
    }

    /** A packed pixel size (Size) in dp (DpSize) at this density. */
    public static long toDpSize(long size, Density density) {
        float scale = density.getDensity();
        return pack(Float.intBitsToFloat((int) (size >> 32)) / scale, Float.intBitsToFloat((int) size) / scale);
    }

    /** A packed dp size (DpSize) in pixels (Size) at this density. */
    public static long toPackedPx(long dpSize, Density density) {
        float scale = density.getDensity();
        return pack(Float.intBitsToFloat((int) (dpSize >> 32)) * scale, Float.intBitsToFloat((int) dpSize) * scale);
    }

    private static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Sends the archived flag of chat chatId to the server once the network is there. */
    public static void enqueueChatArchive(Context context, long chatId, boolean archived) {
        Data data = new Data.Builder().putLong("chatId", chatId).putBoolean("isArchived", archived).build();
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ChatWebService.SetChatArchiveWorker.class)
                .setInputData(data)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }
}
