/*
 * Creates a new TransportRequestSender on each call, sharing the buffer and decoder factories
 * given at construction. createEncoder first checks the requested encoding against the supported
 * set and rejects any encoding outside it.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory
implements EmptyMarker {
    public final Set supportedEncodings;
    public final BufferFactory bufferFactory;
    public final DecoderFactory decoderFactory;

    public EncoderFactory(Set set, BufferFactory bufferFactory, DecoderFactory decoderFactory) {
        super();
        this.supportedEncodings = set;
        this.bufferFactory = bufferFactory;
        this.decoderFactory = decoderFactory;
    }

    public final TransportRequestSender createEncoder(String string, Encoding encoding, ValueMapper2 mapper) {
        Set set = this.supportedEncodings;
        // Membership uses the set's own contains, so Encoding equality decides; on a miss, the
        // exception text lists the whole supported set.
        if (!set.contains(encoding)) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, set));
            throw illegalArgumentException;
        }
        return new TransportRequestSender(this.bufferFactory, string, encoding, mapper, this.decoderFactory);
    }
}
