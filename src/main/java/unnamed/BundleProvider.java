/*
 * Declares a single source of an Android Bundle of arguments.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getArguments();
}
