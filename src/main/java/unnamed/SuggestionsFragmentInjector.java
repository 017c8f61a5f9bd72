package unnamed;

/**
 * Hilt's generated injector type for SuggestionsFragment: the fragment component implements it, and
 * the fragment reads its dependencies from the component it gets under this type.
 */
public interface SuggestionsFragmentInjector {
}
