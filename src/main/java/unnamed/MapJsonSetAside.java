package unnamed;

/**
 * MapJson's byteAt(ByteArraySlice2, int), set aside: this file stays out of the build. MapJson is
 * R8's merge of many small classes; this member came from the Play Billing library's shaded
 * protobuf byte string (ByteArraySlice2, its bounded byte string), which nothing in the app
 * creates or calls, and it needs that class's missing base ByteSequence (protobuf's ByteString,
 * whose internals the library keeps package-private). The lines are MapJson's own, unchanged.
 */
final class MapJsonSetAside {
    private MapJsonSetAside() {
    }

    public byte byteAt(ByteArraySlice2 source, int index) {
        // Index is relative to the slice offset; bounds are checked only by the array access.
        return source.bytes[source.offset + index];
    }
}
