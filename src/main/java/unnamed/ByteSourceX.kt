package unnamed

/** A body left out of the log, with the reason ("encoded", "binary") and its length when known. */
class ByteSourceX(val reason: String, val length: Long?)
