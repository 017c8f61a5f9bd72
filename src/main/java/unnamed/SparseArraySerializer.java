/*
 * A kotlinx.serialization serializer with two modes, both built on a delegate element serializer.
 * In mode 0, a MutableStateFlow is written as its current value only, and reading wraps the
 * decoded value in a new flow from ScopeFactory2.create. In mode 1, an Android SparseArray is
 * written as a surrogate holding parallel key and value lists and is rebuilt from them on read.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public final class SparseArraySerializer
implements KSerializer {
    public final int mode;
    public final KSerializer delegate;
    public final SerialDescriptor descriptor;

    public SparseArraySerializer(KSerializer serializer, int mode) {
        this.mode = mode;
        serializer.getClass();
        switch (mode) {
            case 1: {
                // The delegate becomes the surrogate's serializer for the given element
                // serializer, and the descriptor is taken from it.
                this.descriptor = (this.delegate = SparseArraySurrogate.Companion.serializer(serializer)).getDescriptor();
                return;
            }
            default: {
                this.delegate = serializer;
                SerialKind kind = serializer.getDescriptor().getKind();
                // A primitive element keeps its primitive kind under the flow's serial name; any
                // other element descriptor is wrapped under that name.
                this.descriptor = kind instanceof PrimitiveKind ? SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.coroutines.flow.MutableStateFlow", (PrimitiveKind) kind)
                        : SerialDescriptorsKt.SerialDescriptor("kotlinx.coroutines.flow.MutableStateFlow", serializer.getDescriptor());
                return;
            }
        }
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        switch (this.mode) {
            case 0: {
                return ScopeFactory2.create(decoder2.decodeSerializableValue(this.delegate));
            }
            default: {
                SparseArraySurrogate surrogate = (SparseArraySurrogate) decoder2.decodeSerializableValue(this.delegate);
                List keys = surrogate.keys;
                int size = keys.size();
                List values = surrogate.values;
                SparseArray array;
                // The two lists are paired by index, so they must be the same length. For example,
                // keys [3, 7] with values [a, b] map 3 to a and 7 to b.
                if (size == values.size()) {
                    array = new SparseArray<>(keys.size());
                    int n = keys.size();
                    for (int i = 0; i < n; ++i) {
                        // append is cheapest when keys rise, which they do when written by
                        // serialize, because keyAt walks keys in ascending order.
                        array.append(((Number)keys.get(i)).intValue(), values.get(i));
                    }
                } else {
                    // Unequal lengths are rejected here instead of building a partial array.
                    ThrowHelper.throwIllegalArgument("Failed requirement.");
                    array = null;
                }
                return array;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        switch (this.mode) {
            case 0: {
                CombinedApi stateFlow = (CombinedApi) value;
                stateFlow.getClass();
                encoder.encodeSerializableValue(this.delegate, ((MutableStateFlow) stateFlow).getValue());
                return;
            }
            default: {
                SparseArray array = (SparseArray) value;
                array.getClass();
                int n = array.size();
                ArrayList keys = new ArrayList<>(n);
                for (int i = 0; i < n; ++i) {
                    // Keys and values are gathered by the same index i, which keeps each pair
                    // aligned across the two lists.
                    keys.add(Integer.valueOf(array.keyAt(i)));
                }
                n = array.size();
                ArrayList values = new ArrayList<>(n);
                for (int i = 0; i < n; ++i) {
                    values.add(array.valueAt(i));
                }
                SparseArraySurrogate surrogate = new SparseArraySurrogate<>(keys, values);
                encoder.encodeSerializableValue(this.delegate, surrogate);
                return;
            }
        }
    }
}
