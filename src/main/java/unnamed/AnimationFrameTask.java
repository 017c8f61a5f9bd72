/*
 * Abstract base for frame tasks: an active flag, elapsed nanoseconds, and two hooks subclasses
 * implement.
 */
package unnamed;

public abstract class AnimationFrameTask extends FlaggedValue {
  public boolean isActive;
  public long elapsedNanos;

  public abstract void activeCallback();

  public abstract void updateTargetDistance();
}
