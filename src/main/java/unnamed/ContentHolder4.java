/*
 * Declares a Payload whose body is supplied by subclasses as a Ktor ByteReadChannel.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ContentHolder4 extends Payload {
    public abstract ByteReadChannel getContent();
}
