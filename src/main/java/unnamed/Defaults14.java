/*
 * Gives implementers DefaultsCompanion.INSTANCE as the constant defaultValue.
 */
package unnamed;

    public interface Defaults14 {
        DefaultsCompanion defaultValue = DefaultsCompanion.INSTANCE;
    }
