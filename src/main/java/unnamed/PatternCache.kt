package unnamed

import com.google.i18n.phonenumbers.internal.RegexCache
import java.util.regex.Pattern
import javax.inject.Provider

/**
 * Made with a size: a cache of compiled regular expressions (libphonenumber's RegexCache, at most
 * that many patterns, the least recently used dropped first). Made with a provider: a provider of
 * what that provider gives.
 */
class PatternCache private constructor(
    private val patterns: RegexCache?,
    private val source: Provider<*>?,
) : Provider<Any?> {
    constructor(size: Int) : this(RegexCache(size), null)

    constructor(source: Provider<*>) : this(null, source)

    /** The compiled pattern of [regex], compiled once and then taken from the cache. */
    fun getPattern(regex: String): Pattern = patterns!!.getPatternForRegex(regex)

    override fun get(): Any? = source!!.get()
}
