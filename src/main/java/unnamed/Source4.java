package unnamed;

/**
 * A generated component of the object graph (Hilt's GeneratedComponent): the application's
 * ServiceContainer or a component built under it.
 */
public interface Source4 extends dagger.hilt.internal.GeneratedComponent {
}
