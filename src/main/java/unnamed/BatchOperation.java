/*
 * Applies one of four actions over a fixed list, chosen by kind when the function is invoked.
 * Kinds 0 and 2, and any other value, treat the argument as a placement scope. In those cases
 * every Placeable in the list is placed at offset zero, and the cases differ only in the placement
 * call used. Kind 1 treats the argument as an HTTP response and passes its raw body through each
 * ContentEncoder in the list.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.client.statement.HttpResponse;
import io.ktor.util.ContentEncoder;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import io.ktor.util.logging.LoggerJvmKt;
import org.slf4j.Logger;
import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


/**
 * kind fixes the behaviour for the object's lifetime. For kind 1, items must hold ContentEncoder
 * objects; for any other kind they must hold Placeable objects, or the casts in invoke throw.
 */
public final class BatchOperation implements Function1 {
    public final int kind;
    public final ArrayList items;

    public BatchOperation(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = this.items;
                Placeable.PlacementScope receiver = (Placeable.PlacementScope) obj;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Placeable placeable = (Placeable) arrayList.get(i);
                    PlaceableScope.placeRelative(receiver, placeable, 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                HttpResponse request = (HttpResponse) obj;
                Objects.requireNonNull(request);
                ByteReadChannel content = request.getRawContent();
                ArrayList arrayList2 = this.items;
                int size2 = arrayList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ContentEncoder decoder = (ContentEncoder) arrayList2.get(i2);
                    // The logger is looked up again on each pass, and the trace message is built
                    // only when trace logging is on.
                    Logger logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.compression.ContentEncoding");
                    if (LoggerJvmKt.isTraceEnabled(logger)) {
                        logger.trace("Decoding response with " + decoder + " for " + request.getCall().getRequest().getUrl());
                    }
                    // Each decoder wraps the channel returned by the one before it, so list order
                    // is decoding order. With an empty list, the raw channel is returned
                    // unchanged.
                    content = decoder.decode(content, request.getCoroutineContext());
                }
                return content;
            case 2:
                ArrayList arrayList3 = this.items;
                Placeable.PlacementScope receiver2 = (Placeable.PlacementScope) obj;
                int size3 = arrayList3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    Placeable placeable2 = (Placeable) arrayList3.get(i3);
                    PlaceableScope.placeRelativeWithLayer(receiver2, placeable2, 0, 0, null, 12);
                }
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 reaches this branch and uses placeAt.
            default:
                ArrayList arrayList4 = this.items;
                Placeable.PlacementScope receiver3 = (Placeable.PlacementScope) obj;
                int size4 = arrayList4.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    Placeable placeable3 = (Placeable) arrayList4.get(i4);
                    PlaceableScope.placeAt(receiver3, placeable3, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
