package unnamed;

import java.io.IOException;

/**
 * Takes two values: what the implementer registers, writes or checks them with. The encoders
 * among the implementers write the first value into the second (an encoder context) and may fail
 * with IOException.
 */
public interface ArgConsumer {
    void accept(Object first, Object second) throws IOException;
}
