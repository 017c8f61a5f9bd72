package unnamed;

/**
 * Hilt's generated injector type for CallControlOngoingCallService: the service component implements it, and the
 * service reads its dependencies from the component it gets under this type.
 */
public interface OngoingCallComponent {
}
