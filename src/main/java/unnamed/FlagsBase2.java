/*
 * Abstract base joining AidlStub with IMessageService, and giving subclasses DEFAULT_FLAGS of 0.
 */
package unnamed;

public abstract class FlagsBase2 extends AidlStub implements IMessageService {
    public static final int DEFAULT_FLAGS = 0;
}
