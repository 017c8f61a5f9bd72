/*
 * Suspension state for AvatarCache.calculateBlockDigest. Its fields keep that method's
 * intermediate values while it is suspended, and invokeSuspend re-enters the method with this
 * object so the work resumes at the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComputeDigestState extends ContinuationImpl {
  public ItemBatch batch;
  public BlockDigest digest;
  public Catalog2 catalog;
  public Object[] items;
  public int index;
  public int count;
  public Object result;
  public int label;
  public final AvatarCache owner;

  public ComputeDigestState(AvatarCache avatarCache, ContinuationImpl completion) {
    super(completion);
    this.owner = avatarCache;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks the continuation as resumed.
    this.label |= Integer.MIN_VALUE;
    return this.owner.calculateBlockDigest(null, this);
  }
}
