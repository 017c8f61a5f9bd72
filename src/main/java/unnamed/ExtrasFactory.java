/*
 * Declares one factory method that takes a Class and a ModuleInitializer and returns another
 * ExtrasFactory.
 */
package unnamed;

public interface ExtrasFactory {
    ExtrasFactory create(Class<?> context, ModuleInitializer runner);
}
