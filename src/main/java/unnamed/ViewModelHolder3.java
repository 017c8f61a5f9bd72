/*
 * ViewModelBase subclass holding one replaceable two-argument function, which is null until
 * setFunction is called.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ViewModelHolder3 extends ViewModelBase {

  public Function2 function;

  public ViewModelHolder3() { }

  public final Function2 getFunction() {
    return function;
  }

  public final void setFunction(Function2 function) {
    this.function = function;
  }
}
