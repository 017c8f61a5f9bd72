/*
 * Abstract subclass of AnimationFrameTask that adds no members of its own.
 */
package unnamed;

public abstract class ResourceBase extends AnimationFrameTask
{
}
