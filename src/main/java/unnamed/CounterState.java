/*
 * Keeps a CounterValue built from the given int in a Compose MutableState, so snapshot reads of it
 * are tracked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class CounterState implements CounterSource {
  public final MutableState state;

  public CounterState(int value) {
    this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
            new CounterValue(value)
    );
  }
}
