/*
 * An abstract base type for effects that declares no members.
 */
package unnamed;

public abstract class SealedEffect {
}
