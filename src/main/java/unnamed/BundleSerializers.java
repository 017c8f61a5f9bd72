/*
 * Builds a single serializer registry from two contextual groups: Bundle and CombinedApi in the
 * first, and Size, SizeF and SparseArray in the second. Each group is built separately. Both are
 * then included into a fresh sink, whose built result is published as serializers.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

public abstract class BundleSerializers {
    public static final PrintSink serializers;

    static {
        PrintSink printSink1 = new PrintSink();
        SavedStateBundleSerializer bundleSerializer = SavedStateBundleSerializer.INSTANCE;
        // Bundle, Size and SizeF map to fixed serializer instances, while CombinedApi and
        // SparseArray get providers built from SwitchFunction instead of a fixed serializer.
        PrintSink.contextual(printSink1, KotlinReflection.createKClass(Bundle.class), new FixedSerializerProvider(bundleSerializer));
        printSink1.contextualProvider(KotlinReflection.createKClass(CombinedApi.class), new SwitchFunction(17));
        PrintSink printSink2 = printSink1.build();
        PrintSink printSink3 = new PrintSink();
        SizeSerializer sizeSerializer = SizeSerializer.INSTANCE;
        PrintSink.contextual(printSink3, KotlinReflection.createKClass(Size.class), new FixedSerializerProvider(sizeSerializer));
        SizeFSerializer sizeFSerializer = SizeFSerializer.INSTANCE;
        PrintSink.contextual(printSink3, KotlinReflection.createKClass(SizeF.class), new FixedSerializerProvider(sizeFSerializer));
        printSink3.contextualProvider(KotlinReflection.createKClass(SparseArray.class), new SwitchFunction(18));
        PrintSink printSink4 = printSink3.build();
        PrintSink noopPrintSink = NoopPrintSink.EMPTY;
        PrintSink printSink5 = new PrintSink();
        printSink2.includeInto(printSink5);
        printSink4.includeInto(printSink5);
        serializers = printSink5.build();
    }
}
