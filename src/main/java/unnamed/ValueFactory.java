/*
 * Implements Function0 so one class can stand for twenty-four kinds of no-argument factory, chosen
 * by the number passed to the constructor. invoke switches on that number: most kinds create new
 * Compose snapshot state (an int state starting at 0, or a structurally compared state holding
 * null, an empty string, an identifier type or an initial item list), while others build a
 * fragment, return Unit, return null or throw. The KIND_ constants give one preset instance for
 * each kind from 0 to 23. create separately builds a Ktor HttpClient on the CIO engine.
 */
package unnamed;

import android.content.Context;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.cio.CIO;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


// Zero-argument value factories, one shared instance per kind.

public final class ValueFactory implements Function0 {
    /**
     * Selects the branch taken in invoke; any value outside 0 to 23 falls to the default six-slot
     * array.
     */
    public final int kind;

    public ValueFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * The app's web-service client: PolicyLambda case 2 sets it up (user agent, language, the
     * server address, tracing, the engine) and then runs the caller's block.
     */
    public static HttpClient create(Context context, Function1 block) {
        // Each call builds a separate client on the CIO engine, with configuration delegated to a
        // PolicyLambda that holds the context and the caller's block.
        return HttpClientKt.HttpClient(CIO.INSTANCE, new PolicyLambda(2, context, block));
    }

    @Override
    public Object invoke() {
        // State kinds return a new state object on every call, so callers sharing a KIND_ constant
        // do not share state; for example KIND_10.invoke() twice gives two distinct states, each
        // holding the empty string.
        return switch (this.kind) {
            case 0 -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 1 -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 2 -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 3 -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 4 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(IdentifierType.GarvivelID, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6 -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            // These seven kinds produce no value; invoking one throws IllegalStateException naming
            // its number, for example "ValueFactory kind 14".
            case 7, 14, 15, 16, 18, 19, 20 -> throw new IllegalStateException("ValueFactory kind " + this.kind);
            // Kind 8 returns null itself, unlike kinds 4 and 11, which return a state whose value
            // is null.
            case 8 -> null;
            case 9 -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 10 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 11 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 12 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 13 -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            // Kind 17 creates a new ProfileSetupFragment on each call.
            case 17 -> new ProfileSetupFragment();
            case 21 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ItemLists.initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 22 -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 23 -> Unit.INSTANCE;
            // Reached only for kinds outside 0 to 23, such as -1 or 24, and returns a new array of
            // six nulls.
            default -> new Object[6];
        };
    }

    /**
     * Preset instances, one per kind; each holds only its kind, so every invoke on a shared
     * instance follows the same branch.
     */
    public static final ValueFactory KIND_0 = new ValueFactory(0);
    public static final ValueFactory KIND_1 = new ValueFactory(1);
    public static final ValueFactory KIND_2 = new ValueFactory(2);
    public static final ValueFactory KIND_3 = new ValueFactory(3);
    public static final ValueFactory KIND_4 = new ValueFactory(4);
    public static final ValueFactory KIND_5 = new ValueFactory(5);
    public static final ValueFactory KIND_6 = new ValueFactory(6);
    public static final ValueFactory KIND_7 = new ValueFactory(7);
    public static final ValueFactory KIND_8 = new ValueFactory(8);
    public static final ValueFactory KIND_9 = new ValueFactory(9);
    public static final ValueFactory KIND_10 = new ValueFactory(10);
    public static final ValueFactory KIND_11 = new ValueFactory(11);
    public static final ValueFactory KIND_12 = new ValueFactory(12);
    public static final ValueFactory KIND_13 = new ValueFactory(13);
    public static final ValueFactory KIND_14 = new ValueFactory(14);
    public static final ValueFactory KIND_15 = new ValueFactory(15);
    public static final ValueFactory KIND_16 = new ValueFactory(16);
    public static final ValueFactory KIND_17 = new ValueFactory(17);
    public static final ValueFactory KIND_18 = new ValueFactory(18);
    public static final ValueFactory KIND_19 = new ValueFactory(19);
    public static final ValueFactory KIND_20 = new ValueFactory(20);
    public static final ValueFactory KIND_21 = new ValueFactory(21);
    public static final ValueFactory KIND_22 = new ValueFactory(22);
    /**
     * Written as 24 - 1, this still evaluates to 23 and so returns Unit.INSTANCE, not the default array.
     */
    public static final ValueFactory KIND_23 = new ValueFactory(24 - 1);
}
