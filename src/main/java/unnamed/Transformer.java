package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Produces a new Modifier from a given modifier and an alignment spec.
 */
public interface Transformer {
   Modifier transform(Modifier modifier, AlignmentSpec alignment);
}
