/*
 * Abstract node that forwards most work to a wrapped Dao. g, h, i and s delegate directly. t
 * routes the key through the overridable transform. u and v return their numeric input unchanged.
 * w calls the subclass's bind. Attaching stores the parent, sets i, then runs onAttached, which by
 * default attaches the wrapped Dao.
 */
package unnamed;

public abstract class DelegatingNode extends BaseNode {
  public final Dao wrapped;

  public abstract void bind(Scope scope);

  public final void attachWrapped() {
    x(null, this.wrapped);
  }

  @Override
  public final void l(Parent parent) {
    // j and i are both assigned before onAttached, so an override of onAttached runs after they
    // are set.
    this.j = parent;
    this.i = hgd.q(null);
    onAttached();
  }

  public void onAttached() {
    // Calls x with null and the wrapped Dao. Subclasses that override onAttached without calling
    // this skip that step.
    attachWrapped();
  }

  @Override
  public final Scope g() {
    return this.wrapped.g();
  }

  @Override
  public final Snapshot h() {
    return this.wrapped.h();
  }

  @Override
  public final boolean i() {
    return this.wrapped.i();
  }

  @Override
  public void s(final Snapshot snapshot) {
    Dao source = this.wrapped;
    source.s(snapshot);
  }

  @Override
  public final NodeKey t(Object obj, NodeKey key) {
    // The cast to Void means only null is accepted here and in u, v and w. Any other object throws
    // ClassCastException.
    Void unused = (Void) obj;
    NodeKey transform = transform(key);
    return transform;
  }

  @Override
  public final long u(long dimensions, Object obj) {
    Void unused = (Void) obj;
    return dimensions;
  }

  @Override
  public final int v(int measuredWidth, Object obj) {
    Void unused = (Void) obj;
    return measuredWidth;
  }

  @Override
  public final void w(Object obj, Dao source, Scope scope) {
    Void unused = (Void) obj;
    bind(scope);
  }

  /**
   * Identity by default. Subclasses override it to change the key returned by t.
   */
  public NodeKey transform(NodeKey key) {
    return key;
  }

  public DelegatingNode(Dao source) {
    this.wrapped = source;
  }
}
