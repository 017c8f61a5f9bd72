/*
 * A BaseHost that is also a DensityScope and holds a replaceable delegate.
 */
package unnamed;

public final class ViewModelHost extends BaseHost implements DensityScope {
  public SuspendFunction2 delegate;
}
