/*
 * Supplies values on demand through Function0.invoke, choosing what to build by the int kind fixed
 * at construction. Most kinds build a new object on each call, such as a kotlinx serializer, a
 * Compose mutable state or a random UUID, so repeated calls share no state. Some kinds throw
 * instead of returning.
 */
package unnamed;

import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.X509TrustManager;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose create() builds a different value for each kind; one class serves many call
 * sites, so the kind passed in selects the factory branch.
 */
public final class ObjectFactory2 implements Function0 {
    /**
     * Set once in the constructor and read on every invoke to pick the branch.
     */
    public final int kind;

    public ObjectFactory2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        CaptureFormat captureFormat = CaptureFormat.PRIV;
        kotlin.Unit unit2 = Unit2.INSTANCE;
        switch (this.kind) {
            case 6:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 7:
                // Each call creates a fresh state holding an empty string with structural
                // equality, so two invocations never return the same holder.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return new SnapshotStateSet<>();
            case 11:
                return new SerializerWrapper(UuidSerializer.INSTANCE);
            case 13:
                return new ObjectSerializer("com.garvivel.messenger.parent.welcome.invite.InviteParentRoute", SerializerHolder14.INSTANCE, new Annotation[0]);
            case 14:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(IdentifierType.GarvivelID, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                // Evaluated on each call by comparing Build.BRAND with a fixed lowercase string;
                // the comparison is case-sensitive.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 21:
                // Kind 21 always fails with the message below rather than returning a value.
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 22:
                // Kind 22 yields null, so callers using this kind must accept a null result.
                return null;
            case 24:
                return unit2;
            case 25:
                return UUID.randomUUID();
            case 26:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // These kinds have no value here and fail with the kind in the message, for example
            // kind 5 gives "ObjectFactory2 kind 5".
            case 0: case 1: case 2: case 3: case 4: case 5: case 8: case 10: case 12: case 19: case 20: case 23:
                throw new IllegalStateException("ObjectFactory2 kind " + this.kind);
            // Any kind not listed, such as 27 or a negative number, returns Unit just like kind
            // 24.
            default:
                return unit2;
        }
    }
}
