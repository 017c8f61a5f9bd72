/*
 * Adds to CommandContext a title, a nullable enabled flag, an owner list and two AnimationState
 * fields.
 */
package unnamed;

public abstract class BaseEntity extends CommandContext {
    public String title;
    public Boolean enabled;
    public ItemList owner;
    public AnimationState createdAt;
    public AnimationState updatedAt;
}
