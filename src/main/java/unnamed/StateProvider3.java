/*
 * A lifecycle owner that can also supply a ProvidedState on request.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface StateProvider3 extends LifecycleOwner {
   ProvidedState provideState();
}
