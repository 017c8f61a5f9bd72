package unnamed

/**
 * Reports a caught failure that is expected now and then (a dropped connection, a signaling
 * error) at warning level, where logException reports at error level.
 */
fun logWarning(tag: String, failure: Throwable) {
    Log2.log(5, tag, "", failure)
}
