package unnamed;

/** Gives the spacing, in dp, that an arrangement puts between its items. */
public interface SpacingProvider {
    float spacing();
}
