/*
 * Lazy-property reference whose getValue returns get() and whose toRef returns the object itself.
 */
package unnamed;

public abstract class LazyValueBase extends ReferenceBase implements LazyProperty {
   @Override
   public LazyRef toRef() {
      // Calling getClass only makes a null factory throw; the value is discarded.
      KotlinReflection.REFLECTION_FACTORY.getClass();
      return this;
   }

   @Override
   public Object getValue() {
      return this.get();
   }

   public LazyValueBase(Object owner, Class ref, String name, String span, int lazy) {
      super(owner, ref, name, span, lazy);
   }
}
