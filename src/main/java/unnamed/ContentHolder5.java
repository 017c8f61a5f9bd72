package unnamed;

/**
 * Holds one ValueState; the reference is fixed at construction.
 */
public final class ContentHolder5 {

  public final ValueState state;

  public ContentHolder5(ValueState state) {
    this.state = state;
  }
}
