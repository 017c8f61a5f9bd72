package unnamed;

/**
 * Predicate over primitive values, with separate checks for long and int.
 */
public interface ValueFilter {
   boolean acceptLong(long value);

   boolean acceptInt(int value);
}
