/*
 * One shared KeyOptions constant built around the name "fillEnabled".
 */
package unnamed;

public abstract class FillEnabledParams {
   public static final KeyOptions FILL_ENABLED = KeyOptions.of("", "", "", "fillEnabled", "", "");
}
