package unnamed;

public abstract class ContactRoutes {
    /**
     * The contact screens of the main graph (UiHelpers.registerNavigationRoutes): a contact's details
     * dialog (its uuid in braces, the tab as a query argument that defaults to 0), the contact's
     * edit sheet, and the contact search screen.
     */
    public static final String CONTACT_DETAILS = "contacts/{" + ContactKeys.CONTACT_UUID_KEY + "}/?"
            + ContactKeys.TAB_INDEX_KEY + "={" + ContactKeys.TAB_INDEX_KEY + "}";
    public static final String CONTACT_EDIT = "contacts/{" + ContactKeys.CONTACT_UUID_KEY + "}/edit/";
    public static final String CONTACT_SEARCH = "contacts/search/";
    // The routes of a child's contacts (ChildrenActivity's graph), under the child's route.
    public static final String LIST = MultiRoleHelper.childrenRoute("contacts/");
    public static final String WHITELIST = MultiRoleHelper.childrenRoute("contacts/{" + ContactArgs.CONTACT_UUID_ARG + "}/whitelist/");
    public static final String BLOCK = MultiRoleHelper.childrenRoute("contacts/{" + ContactArgs.CONTACT_UUID_ARG + "}/block/");

}
