/*
 * Holds two shared key-option sets built from fixed name arrays, plus mutable slots for a source
 * handle and four animated float values.
 */
package unnamed;

public final class PropertyKeyNames {
   public static final KeyOptions EFFECT_KEYS = KeyOptions.of(new String[]{"ef"});
   public static final KeyOptions NAME_VALUE_KEYS = KeyOptions.of(new String[]{"nm", "v"});
   public SourceHandle sourceHandle;
   public AnimatedFloat firstValue;
   public AnimatedFloat secondValue;
   public AnimatedFloat thirdValue;
   public AnimatedFloat fourthValue;
}
