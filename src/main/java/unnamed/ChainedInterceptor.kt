/*
 * Runs a list of suspend interceptors over one value, each getting this object as receiver along
 * with the current value. An interceptor can replace the value and continue through proceedWith,
 * or reset it and start over through restartWith. index is the position of the next interceptor,
 * and -1 marks the chain as done, after which proceed only returns the current value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.Unit

class ChainedInterceptor(
    value: Any,
    private val interceptors: List<suspend ViewState2<Any>.(Any) -> Unit>,
    private var value2: Any,
    override val context: CoroutineContext
): ViewState2<Any>(value) {
    private var index: Int = 0

    override suspend fun proceed(): Any? {
        return when {
            index < 0 -> {
                value2
            }
            index >= interceptors.size -> {
                index = -1
                value2
            }
            else -> runInterceptors()
        }
    }

    override fun getValue(): Any {
        return value2
    }

    override suspend fun proceedWith(value3: Any): Any? {
        value2 = value3

        return proceed()
    }

    suspend fun runInterceptors(): Any? {
        // An interceptor that calls proceed itself runs the rest of the chain and leaves index at
        // -1, so this loop stops when it returns and no interceptor runs twice.
        while (index != -1 && index < interceptors.size) {
            val interceptor = interceptors.get(index++)
            interceptor.invoke(this, value2)
        }

        index = -1
        return value2
    }

    /**
     * Resetting index to 0 lets the whole chain run again from the first interceptor with the new
     * value, even after it has completed.
     */
    override suspend fun restartWith(value: Any): Any? {
        index = 0
        value2 = value
        return proceed()
    }
}
