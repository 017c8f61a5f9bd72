/*
 * One helper consumes a pointer down, emits its position and consumes any release. The other loops
 * forever, emitting whether each initial-pass event is not released.
 */
package unnamed

suspend fun timedEmitFirst(scope: ScopeContext, onEvent: Function1<Any?, Any?>) {
    val down = awaitDown(scope)
    down.consume()
    onEvent.invoke(PointerPosition(down.position))
    awaitRelease(scope, PointerPass.Main)?.consume()
}

suspend fun timedEmitSecond(scope: ScopeContext, onEvent: Function1<Any?, Any?>): Nothing {
    while (true) {
        val event = scope.awaitEvent(PointerPass.Initial)
        onEvent.invoke(!isReleased(event))
    }
}
