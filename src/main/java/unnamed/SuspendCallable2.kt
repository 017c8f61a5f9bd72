package unnamed

/**
 * A suspend lambda of one argument as CoroutineTaskHost holds and runs it: Kotlin's Function2
 * taking the argument and the continuation (what a `suspend (T) -> R` is on the JVM).
 */
typealias SuspendCallable2 = Function2<Any?, Any?, Any?>
