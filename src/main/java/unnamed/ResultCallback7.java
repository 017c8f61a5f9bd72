/*
 * Receives a typed request code, an integer result code and a Bundle, and returns a boolean.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback7 {
    boolean onResult(TypedHolder requestCode, int resultCode, Bundle data);
}
