/*
 * Coroutine exception handler element registered under Group2.KEY that forwards failures to
 * logImageLoadError.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ExceptionReporterAdapter extends AbstractCoroutineContextElement implements FailureCallback {
    public final ComposeHelper reporter;

    public ExceptionReporterAdapter(ComposeHelper composeHelper) {
        super(Group2.KEY);
        this.reporter = composeHelper;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        ComposeHelper composeHelper = this.reporter;
        // With a null reporter, exceptions reaching this handler are dropped without logging.
        if (composeHelper != null) {
            ProfileComposables3.logImageLoadError(composeHelper, exception);
        }
    }
}
