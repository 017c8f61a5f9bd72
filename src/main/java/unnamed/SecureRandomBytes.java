/*
 * Produces size bytes by appending 32-character chunks to a buffer until it holds enough, then
 * reading exactly size bytes out.
 */
package unnamed;

public abstract class SecureRandomBytes {

    public static final byte[] randomBytes(int size) {
        StateHolder buffer = new StateHolder();

        while ((int) buffer.filled < size) {
            String cached = (String) ResultValues.valueOrNull(RandomHexSource.queue.poll());
            String chunk;
            // A queued string of at least 32 characters is cut to its first 32. Otherwise the
            // producer is started and a chunk is fetched by blocking, with the short or null value
            // passed along.
            if (cached != null && cached.length() >= 32) {
                chunk = cached.substring(0, 32);
            } else {
                RandomHexSource.producer.start();
                SuspendTaskRunner2 task = new SuspendTaskRunner2(cached, null, 7);
                chunk = (String) Blocking.run(EmptyCallContext.INSTANCE, task);
            }

            StringCodec2.writeString(buffer, chunk, 0, 14);
        }

        return BufferReads.readBytes(buffer, size);
    }

    static {
        CharData.from("0123456789abcdef");
    }
}
