/*
 * Builds a fresh value for the integer kind fixed at construction, each time it is invoked as a
 * no-argument Kotlin function. Most kinds yield Compose snapshot states, boxed defaults, Unit, a
 * main-thread Handler, a chat fragment or kotlinx serializers. Kinds 9 and 24 throw. Because each
 * call creates new state objects, two callers sharing one factory instance still get separate
 * states.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final int kind;

    /**
     * The kind never changes afterwards, so one instance always produces the same sort of value.
     */
    public StateFactory(int kind) {
        this.kind = kind;
    }

    /** A state flow starting at the given value (kotlinx's MutableStateFlow), as view models hold their state. */
    public static MutableStateFlow create(Object initialValue) {
        return StateFlowKt.MutableStateFlow(initialValue);
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit2 = Unit2.INSTANCE;
        switch (this.kind) {
            case 0: return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 1: return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 2: return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 3: return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            // Structural equality means assigning a value equal to the current one is not treated
            // as a change.
            case 4: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(TextFieldValues.of(null, 0L, 7), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5: return Boolean.FALSE;
            case 6: return Float.valueOf(0.0f);
            case 7: return Float.valueOf(0.0f);
            case 8: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9: throw new IllegalStateException("StateFactory kind " + this.kind);
            case 10: return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 11: return unit2;
            case 12:
                // The constant is read and discarded; this kind still returns Unit.
                int defaultStyle = DialogButtonsLayout.DEFAULT_STYLE;
                return unit2;
            case 13:
                ChatFragment chatFragment = new ChatFragment();
                Bundle bundle = new Bundle();
                // The fragment's arguments carry a chatId of 0.
                bundle.putLong("chatId", 0L);
                chatFragment.setArguments(bundle);
                return chatFragment;
            // Bound to the main looper, so work posted to this handler runs on the UI thread.
            case 14: return new Handler(Looper.getMainLooper());
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return unit2;
            case 22: return MemberStatus.Companion.serializer();
            case 23: return new ArrayListSerializer(PublisherSerializer.INSTANCE);
            case 24: throw new IllegalStateException("StateFactory kind " + this.kind);
            case 25: return new ArrayListSerializer(PublisherSerializer.INSTANCE);
            case 26: return new ArrayListSerializer(CallMemberSerializer.INSTANCE);
            case 27:
                MemberStatus[] values = MemberStatus.values();
                // Serial names are matched to constants by position: the first constant is encoded
                // as "pending", the second as "online", the third as "offline".
                String[] names = new String[]{"pending", "online", "offline"};
                // Every entry is null, so no annotations are pushed onto the descriptor.
                Annotation[][] annotations = new Annotation[][]{null, null, null};
                values.getClass();
                // The descriptor is sized to the number of enum constants, one element per
                // constant.
                EnumDescriptor constructor = new EnumDescriptor("com.garvivel.messenger.voip.call.GroupSignaling.PeerUserState", values.length);
                int index = 0;
                for (MemberStatus memberStatus : values) {
                    int next = index + 1;
                    // getOrNull returns null past the end of the names array. A fourth constant
                    // would therefore fall back to its own name().
                    String name = (String) ArraysKt.getOrNull(names, index);
                    if (name == null) {
                        name = memberStatus.name();
                    }
                    constructor.addElement(name, false);
                    Annotation[] elementAnnotations = (Annotation[]) ArraysKt.getOrNull(annotations, index);
                    if (elementAnnotations != null) {
                        for (Annotation annotation : elementAnnotations) {
                            annotation.getClass();
                            constructor.pushAnnotation(annotation);
                        }
                    }
                    index = next;
                }
                MemberStatus[] enums = values;
                // The serializer encodes each constant through the descriptor element at its
                // ordinal, using the names added above.
                EnumSerializer serialized = new EnumSerializer("com.garvivel.messenger.voip.call.GroupSignaling.PeerUserState", enums, constructor);
                return serialized;
            case 28: return new ArrayListSerializer(PublishedStreamSerializer.INSTANCE);
            // Covers kinds above 28 and negative kinds, returning the same list serializer as kind
            // 26.
            default: return new ArrayListSerializer(CallMemberSerializer.INSTANCE);
        }
    }
}
