package unnamed

/** The body of POST devices/pong: the device's info, telling the server the device is alive. */
class PongBody(val device: DeviceInfo)
