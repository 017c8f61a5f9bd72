package unnamed;

/**
 * Three-valued flag, where NotInitialized is distinct from No.
 */
public enum YesNoState {
   Yes,
   No,
   NotInitialized;
}
