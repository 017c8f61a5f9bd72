package unnamed;

/**
 * Three-valued flag, where NotInitialized is distinct from No.
 */
public enum TriState {
   Yes,
   No,
   NotInitialized;
}
