package unnamed;

public abstract class FieldNames {

  /**
   * JSON keys matched by position; reordering them changes the index each name returns.
   */
  public static final JsonOptions KEYS = JsonOptions.of("nm", "r", "hd");
}
