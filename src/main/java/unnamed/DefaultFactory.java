/*
 * Holds the one shared DefaultFactory instance, created when the class loads.
 */
package unnamed;

public final class DefaultFactory implements FactoryKind {

	public static final DefaultFactory INSTANCE;

	static {
		DefaultFactory defaultFactory = new DefaultFactory();
		INSTANCE = defaultFactory;
	}
}
