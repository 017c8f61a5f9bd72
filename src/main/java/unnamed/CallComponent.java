package unnamed;

/**
 * Hilt's generated injector type for CallControlService: the service component implements it, and the
 * service reads its dependencies from the component it gets under this type.
 */
public interface CallComponent {
}
