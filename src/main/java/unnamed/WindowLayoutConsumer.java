package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a MulticastConsumer's accept method to a one-argument Function1, returning Unit after it
 * forwards the WindowLayoutInfo.
 */
public final class WindowLayoutConsumer extends FunctionReference implements Function1 {
    public WindowLayoutConsumer(MulticastConsumer consumer) {
        super(1, 0, MulticastConsumer.class, consumer, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        ((MulticastConsumer)this.receiver).accept(windowLayoutInfo);
        return Unit.INSTANCE;
    }
}
