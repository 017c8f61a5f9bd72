/*
 * Success state that wraps one value and prints it through LayoutUtils.buildStringWithObject with
 * State.Ok( and ) around it.
 */
package unnamed;

public class OkState implements State {
   public final Object value;

   public OkState(Object value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return LayoutUtils.buildStringWithObject(this.value, "State.Ok(", ")");
   }
}
