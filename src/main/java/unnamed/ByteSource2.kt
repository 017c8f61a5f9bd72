package unnamed

import java.nio.charset.Charset
import kotlinx.io.Source

/** A body to be logged as text: its bytes and the charset they are read with. */
class ByteSource2(val packet: Source, val charset: Charset)
