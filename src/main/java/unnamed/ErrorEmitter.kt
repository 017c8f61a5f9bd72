package unnamed

import io.ktor.client.utils.unwrapCancellationException
import io.ktor.client.request.HttpRequest as FlowEmitter

public class ErrorEmitter(
  private val collectors: List<*>,
) : suspend (FlowEmitter, Throwable) -> Throwable {

  /** The form the call validator's plugin body builds it in: kind 0 for request errors, 1 for receive errors, which are handled alike. */
  constructor(collectors: List<*>, continuation: Any?, kind: Int) : this(collectors)

  public override suspend fun invoke(flowEmitter: FlowEmitter, cause: Throwable, ): Throwable {
    // Collectors receive the unwrapped error, and the same object is returned.
    val unwrappedError = cause.unwrapCancellationException()
    ErrorDispatcher.dispatch(collectors, unwrappedError, flowEmitter)
    return unwrappedError
  }

}
