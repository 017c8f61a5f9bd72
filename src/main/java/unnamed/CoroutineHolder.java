/*
 * Pairs an application context with a coroutine scope that combines a shared error handler, a
 * dispatcher and a marker element, plus a new job element with a null argument.
 */
package unnamed;

public final class CoroutineHolder {
    public static final CoroutineErrorHandler DISPATCHER = new CoroutineErrorHandler(Group2.INSTANCE, 1);
    public final DrawingContext appContext;
    public final AppScope coroutineScope;

    public CoroutineHolder(DrawingContext appContext) {
        this.appContext = appContext;
        ContextElement dispatcher = DispatcherHolder.dispatcher;
        CoroutineErrorHandler handler = CoroutineHolder.DISPATCHER;
        this.coroutineScope = Coroutines.scopeOf(
                ContextOps.combine(handler, dispatcher).plus(ContextMarker.INSTANCE).plus(new JobElement(null)));
    }
}
