/*
 * Concrete SlotBase subclass that declares no fields or methods of its own.
 */
package unnamed;

public final class DefaultSlot extends SlotBase {}
