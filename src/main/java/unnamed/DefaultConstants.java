/*
 * Exposes DefaultConstantsCompanion.INSTANCE on the interface as the constant value.
 */
package unnamed;

public interface DefaultConstants {
    DefaultConstantsCompanion value = DefaultConstantsCompanion.INSTANCE;
}
