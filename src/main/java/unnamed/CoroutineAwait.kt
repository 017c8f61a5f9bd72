/*
 * Offers terminal operations on flows that stop collecting once the result is known. Each one
 * passes a one-shot collector to collect, and that collector records values in a CallTracker. To
 * end collection early it throws AbortFlowException tagged with itself. The caller swallows only
 * an abort it owns and then reads the tracker. first and firstWhere use mode 0 with a NULL
 * sentinel, so a null element can be told apart from no element. singleOrNull and
 * singleOrNullWhere use mode 1, which keeps one value but clears it when a second one arrives.
 * Separately, parseChecksum reads a "checksum" string out of a JSON object.
 */
package unnamed

import android.util.JsonReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object CoroutineAwait
{
    internal class AwaitCollector(private val ref: CallTracker, private val type: Int): FlowCollector<Any?>
    {
        /**
         * Counts recorded values. In the non-zero mode it only goes from 0 to 1, because a second
         * value aborts before incrementing.
         */
        private var index = 0

        override suspend fun emit(value: Any?)
        {
            // Type 0 records the first value and throws AbortFlowException owned by this collector.
            // Other types record the first value, and on a second one clear it and abort.
            if (type == 0 || index == 0)
            {
                ref.value = value
                if (type == 0)
                    throw AbortFlowException(this)
                ++index
            }
            else
            {
                ref.value = null
                throw AbortFlowException(this)
            }
        }
    }

    internal class PredicateAwaitCollector(private val predicate: SuspendFunction2, private val ref: CallTracker, private val type: Int): FlowCollector<Any?>
    {
        /**
         * Counts only accepted values, since a rejected value returns before reaching the counter.
         */
        private var index = 0

        override suspend fun emit(value: Any?
        )
        {
            // The predicate runs first and a rejected value is skipped. Type 0 records the first accepted
            // value and aborts. Other types record the first accepted value, and on a second one clear it and abort.
            if (!Radio.callPredicate(predicate, value, null))
                return
            if (type == 0 || index == 0)
            {
                ref.value = value
                if (type == 0)
                    throw AbortFlowException(this)
                ++index
            }
            else
            {
                ref.value = null
                throw AbortFlowException(this)
            }
        }
    }

    val HOLDER = ValueHolder6(ValueHolderOptions())
    // Returns the first emitted element, even if it is null, and throws when the flow completes
    // empty.
    suspend fun first(flow: Flow<Any?>): Any?
    {
        val ref = CallTracker()
        // The NULL symbol marks that no element has been collected yet.
        ref.value = NullSymbols.NULL
        AwaitCollector(ref, 0).let {
            try {
                flow.collect(it)
            } catch (e: AbortFlowException) {
                // An abort thrown by some other collector, for example one inside the flow's own
                // operators, is rethrown, so this call swallows only its own early stop.
                if (e.owner != it) throw e
                ensureJobActive(coroutineContext)
            }
        }

        // The identity check against the sentinel lets flowOf(null, 1) return null instead of
        // throwing.
        if (ref.value !== NullSymbols.NULL) @Suppress("UNCHECKED_CAST") return (ref.value)
        // Reached only when the flow completed without emitting anything.
        Unreachable.throwNoSuchElement("Expected at least one element")
    }

    // Like first, except values the predicate rejects are skipped. If the predicate accepts
    // nothing, the call throws.
    suspend fun firstWhere(flow: Flow<Any?>, predicate: SuspendFunction2): Any?
    {
        val ref = CallTracker()
        ref.value = NullSymbols.NULL
        PredicateAwaitCollector(predicate, ref, 0).let {
            try {
                flow.collect(it)
            } catch (e: AbortFlowException) {
                if (e.owner != it) throw e
                ensureJobActive(coroutineContext)
            }
        }

        if (ref.value !== NullSymbols.NULL) @Suppress("UNCHECKED_CAST") return ref.value
        Unreachable.throwNoSuchElement("Expected at least one element matching the predicate")
    }

    // No sentinel is set here. For flowOf(7) the tracker ends holding 7. For flowOf(7, 8) the
    // second emission clears it to null and aborts, so "more than one" and a lone null element
    // both give null.
    suspend fun singleOrNull(flow: Flow<Any?>): Any?
    {
        val ref = CallTracker()
        AwaitCollector(ref, 1).let {
            try {
                flow.collect(it)
            } catch (e: AbortFlowException) {
                if (e.owner != it) throw e
                ensureJobActive(coroutineContext)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (ref.value)
    }

    // Only accepted values count toward uniqueness. With an even-number predicate, flowOf(1, 2, 3)
    // gives 2 and flowOf(2, 4) gives null.
    suspend fun singleOrNullWhere(flow: Flow<Any?>, predicate: SuspendFunction2): Any?
    {
        val ref = CallTracker()
        PredicateAwaitCollector(predicate, ref, 1).let {
            try {
                flow.collect(it)
            } catch (e: AbortFlowException) {
                if (e.owner != it) throw e
                ensureJobActive(coroutineContext)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (ref.value)
    }

    // An empty array returns null without parsing. Any failure while reading is logged under
    // "model" and also yields null, so callers only ever see a checksum or null.
    fun parseChecksum(bs: ByteArray): XavatarChecksum?
    {
        if (bs.isEmpty())
            return null
        try {
            val reader = JsonReader(InputStreamReader(ByteArrayInputStream(bs), Charsets3.DEFAULT))
            var cs: XavatarChecksum? = null
            try {
                // Lenient mode lets the reader accept input that is not strict JSON.
                reader.setLenient(true)
                reader.beginObject()
                while (true) {
                    // The loop ends here when no "checksum" name was found; cs stays null.
                    if (!reader.hasNext()) {
                        reader.endObject()
                        break
                    }
                    if (reader.nextName() == "checksum") {
                        val csStr = reader.nextString()
                        // An empty checksum string is treated the same as a missing one.
                        if (csStr.isNotEmpty()) {
                            cs = XavatarChecksum(csStr)
                        }
                        // The loop stops at the first "checksum" name, so later fields and the
                        // closing brace are never read.
                        break
                    }
                    reader.skipValue()
                }
            } catch (e: Throwable) {
                // The reader is closed before the error is rethrown to the outer catch, which logs
                // it and returns null.
                closeQuietly(reader, e)
                throw e
            }
            reader.close()
            return cs
        } catch (e: Throwable) {
            Log2.d("model", e)
        }
        return null
    }

    const val DEFAULT_LIMIT = 0
    const val DEFAULT_CAPACITY = 0
    const val DEFAULT_TIMEOUT = 0
}
