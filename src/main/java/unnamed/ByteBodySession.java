/*
 * Stream session for an in-memory byte body, built ready to use.
 */
package unnamed;

public final class ByteBodySession extends StreamSession {
    public final boolean ready;

    public ByteBodySession(ZipContext zipContext, FlowEmitter httpMethod, ApiRequest apiRequest, byte[] body) {
        super(zipContext);
        this.reader = new BodyReader(this, httpMethod);
        this.writer = new BodyWriter(this, body, apiRequest);
        // Validates the body length for the request's protocol and method, after the reader and
        // writer exist; ready is set only if this returns normally.
        StreamUtils.checkBody(ProtocolUtils.from(apiRequest), body.length, httpMethod.getMethod());
        this.ready = true;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }
}
