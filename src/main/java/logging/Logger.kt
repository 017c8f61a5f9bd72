package logging

import unnamed.ApiError2
import unnamed.LogUtils

/**
 * A logger in the manner of Timber: tag() names the tag of the next call made on this logger from
 * the same thread, and each call writes through LogUtils when its level is loggable for that tag.
 * The companion is the root logger, so Logger.tag(..) and Logger.debug(..) need no instance.
 */
open class Logger(private val defaultTag: String) {

    private val nextTag = ThreadLocal<String?>()

    /** Names the tag of the next call on this logger from this thread. */
    fun tag(tag: String): Logger {
        nextTag.set(tag)
        return this
    }

    /** The tag set by tag(), used once, or else the default tag. */
    fun takeTag(): String {
        val tag = nextTag.get() ?: return defaultTag
        nextTag.remove()
        return tag
    }

    /** Debug level (3): the format filled in with args. */
    fun debug(format: String, vararg args: Any?) {
        val tag = takeTag()
        if (LogUtils.isLoggable(3, tag)) LogUtils.println(3, tag, String.format(format, *args), null)
    }

    /** Error level (6): the message, or else the throwable's, with the throwable. */
    fun error(t: Throwable?, message: String?) {
        val tag = takeTag()
        if (LogUtils.isLoggable(6, tag)) LogUtils.println(6, tag, message ?: t?.message.orEmpty(), t)
    }

    /** Warning level (5) under tag; the message is only built when that level is loggable. */
    inline fun w(tag: String, t: Throwable? = null, message: () -> String) {
        if (LogUtils.isLoggable(5, tag)) LogUtils.println(5, tag, message(), t)
    }

    /** Warning level (5) under tag for a failed web-service call: the message, then the call's error. */
    inline fun w(tag: String, error: ApiError2, message: () -> String) {
        if (LogUtils.isLoggable(5, tag)) LogUtils.println(5, tag, message() + ": " + error.message, null)
    }

    /** The root logger; its default tag is the app's main one. */
    companion object Root : Logger("main")
}
