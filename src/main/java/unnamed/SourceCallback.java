package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Told of a future's outcome (Guava's FutureCallback under the name the files use): onSuccess with
 * its value, onFailure with its error.
 */
public interface SourceCallback extends FutureCallback {
}
