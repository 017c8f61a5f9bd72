package unnamed;
import androidx.compose.runtime.State;

/**
 * Holds one State; the reference is fixed at construction.
 */
public final class ContentHolder5 {

  public final State state;

  public ContentHolder5(State state) {
    this.state = state;
  }
}
