/*
 * A consumer that copies one property of a ViewStateModel onto the ViewStateTarget it receives as
 * value. property selects one of ten branches; cases 1 and 3 share the model's animate flag for
 * the primary and secondary values.
 */
package unnamed;

public final class StatePropertyApplier implements ValueConsumer {
   // Selects which property of the state is pushed to the target.
   public final int property;
   public final ViewStateModel state;

   @Override
   public final void apply(Object value) {
      int property = this.property;
      ViewStateModel state = this.state;
      ViewStateTarget target = (ViewStateTarget)value;
      // Cases 1 and 3 pass the animate flag, while cases 2 and 8 call the update methods with the
      // value alone.
      switch(property) {
      case 0:
         boolean active = state.active;
         target.setActive(state.active);
         return;
      case 1:
         boolean animate = state.animate;
         target.setPrimary(state.primaryValue, animate);
         return;
      case 2:
         target.updatePrimary(state.primaryValue);
         return;
      case 3:
         boolean animateSecondary = state.animate;
         target.setSecondary(state.secondaryValue, animateSecondary);
         return;
      case 4:
         target.setText(state.text);
         return;
      case 5:
         target.applyCurrent(state.currentValue());
         return;
      case 6:
         target.setExtra(state.extraValue);
         return;
      case 7:
         target.setFlag(state.flagValue);
         return;
      case 8:
         target.updateFlag(state.flagValue);
         return;
      default:
         // Any property outside 0 to 8, including a negative one, lands here; the holder's value
         // must be a ResultValue or null, or the cast throws.
         target.setResult((ResultValue)state.holder.value);
         return;
      }
   }

   public StatePropertyApplier(ViewStateModel state, int property) {
      this.property = property;
      this.state = state;
   }
}
