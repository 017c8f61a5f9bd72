package unnamed;

/**
 * What a ModulePolicy chose for a module: the identifier found for it, the default identifier, and
 * the selection (1 for the found one, -1 for the default, 0 for neither).
 */
public final class ModuleSelection {
    public int identifier;
    public int defaultIdentifier;
    public int selection;
}
