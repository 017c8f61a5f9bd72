package unnamed;

/**
 * Turns a modifier into a new one using the given alignment.
 */
public interface Transformer {
   Modifier2 transform(Modifier2 modifier, AlignmentSpec alignment);
}
