package unnamed;

/**
 * The routes of the parent's suggest-a-contact graph (SuggestContactActivity, under its start route
 * "children/", the children picker PresenterFragment): the suggestion list (SuggestionsFragment) and
 * the next screen (CollectionFragment). Both take the ids of the children the parent picked, as the
 * repeated query argument StateKeys.SELECTED_IDS, which Group2.navigate fills from the route's
 * arguments.
 */
public final class FragmentTags {
    public static final String SUGGESTIONS = "children/suggestions?selected_ids={selected_ids}";
    public static final String COLLECTION = "children/collection?selected_ids={selected_ids}";

    private FragmentTags() {
    }
}
