package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * kotlinx.coroutines' CoroutineExceptionHandler under the name FailureCallback extends: the
 * context element, stored under CoroutineExceptionHandler.Key, that receives a coroutine's
 * uncaught exception.
 */
public interface JobHandler extends CoroutineExceptionHandler {
}
