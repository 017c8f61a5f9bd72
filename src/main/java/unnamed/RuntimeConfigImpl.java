/*
 * Final concrete RuntimeConfigBase whose two constructors only delegate to the base.
 */
package unnamed;

public final class RuntimeConfigImpl extends RuntimeConfigBase {

  public RuntimeConfigImpl() {
    super();
  }

  public RuntimeConfigImpl(RuntimeConfig other) {
    super(other);
  }
}
