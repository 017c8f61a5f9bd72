package unnamed

import java.io.IOException

/** A video download that could not be completed; reason is the failure that stopped it. */
open class DownloadException(val reason: Throwable) : Exception(reason)

/** A download stopped because its source could not be read; writes that fail are not wrapped. */
class DownloadIoException(cause: IOException) : DownloadException(cause)
