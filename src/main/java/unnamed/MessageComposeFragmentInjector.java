package unnamed;

/**
 * Hilt's generated injector type for the chat pane's composer (MessageComposeFragment): the fragment
 * component implements it, and the composer reads its dependencies from the component it gets under
 * this type.
 */
public interface MessageComposeFragmentInjector {
}
