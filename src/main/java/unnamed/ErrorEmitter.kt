package unnamed

public class ErrorEmitter(
  private val collectors: List<*>,
) : suspend (FlowEmitter, Throwable) -> Throwable {
  public override suspend fun invoke(flowEmitter: FlowEmitter, cause: Throwable, ): Throwable {
    // Collectors receive the unwrapped error, and the same object is returned.
    val unwrappedError = ThrowableUtils.unwrap(cause)
    ErrorDispatcher.dispatch(collectors, unwrappedError, flowEmitter)
    return unwrappedError
  }

}
