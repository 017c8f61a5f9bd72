package unnamed

/** The body of POST devices/pong: the device's info, telling the server the device is alive. */
class PongBody(val device: DeviceInfo) {
    companion object {
        /** The first commit's serializer of this body (ApiPongRequest on the wire), found by kotlinx.serialization's lookup. */
        fun serializer(): ApiPongRequestSerializer = ApiPongRequestSerializer.INSTANCE
    }
}
