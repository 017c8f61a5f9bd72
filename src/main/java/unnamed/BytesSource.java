/*
 * Supplies bytes lazily. With id 0, invoke passes the whole data array (offset 0, full length) to
 * ItemResolver.write into a new ByteSink and returns that sink. Any other id returns the stored
 * array as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BytesSource implements Function0 {

    public final int id;

    public final byte[] data;

    public BytesSource(int id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        int id;
        byte[] data;
        id = this.id;
        data = this.data;
        switch (id) {
            case 0:
                ByteSink source = new ByteSink();
                ItemResolver.write(source, this.data, 0, data.length);
                return source;
            default:
                return data;
        }
    }
}
