/*
 * Draws an interaction highlight from three public flags. In m0, pressed takes precedence and
 * passes 0.3 to q73.c. Focus or hover alone passes 0.1. With no flag set, only scope.a() runs. J0
 * hands a u25 bound to this node to qef.e, and S does nothing.
 */
package unnamed;

public final class IndicationNode extends b98 implements kt4 {
   public boolean focused;
   public boolean hovered;
   public boolean pressed;
   public final wd8 interactionSource;

   public IndicationNode(wd8 interactionSource) {
      this.interactionSource = interactionSource;
   }

   @Override
   public final void m0(b67 scope) {
      scope.a();
      b53 context = scope.X.Y;
      if (this.pressed) {
         bh1.m(scope, q73.c(0.3F, q73.b), context.v(), 0.0F, 122);
         return;
      }
      if (!this.focused && !this.hovered) {
         return;
      }
      bh1.m(scope, q73.c(0.1F, q73.b), context.v(), 0.0F, 122);
   }

   @Override
   public final void J0() {
      qef.e(F0(), null, null, new u25(this, null, 10), 3);
   }

   @Override
   public final void S() {
   }
}
