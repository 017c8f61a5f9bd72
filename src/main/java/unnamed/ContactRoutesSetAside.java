package unnamed;

/*
 * ContactRoutes' first-commit fields contactsRoute, contactRoute and groupContactRoute with their
 * static block, set aside (members nothing live reads that need more than small
 * mends); this file stays out of the build. contactRoute and groupContactRoute are read by no file;
 * contactsRoute only by UuidAction kind 0, which only ChildSettingsLambda creates, and nothing creates
 * ChildSettingsLambda. They need RouteBuilder.build, RouteArgument and RouteArguments.idArgument,
 * whose content nothing shows (they are the parent app's contact routes, not the main graph's:
 * ContactRoutes keeps the main graph's CONTACT_DETAILS/EDIT/SEARCH). The lines are ContactRoutes' own,
 * unchanged.
 */
abstract class ContactRoutesSetAside {
    public static final String contactsRoute = RouteBuilder.build("contacts");

    public static final String contactRoute;

    public static final String groupContactRoute;

    static {
        RouteArgument argument = RouteArguments.idArgument;
        // The argument's string form becomes the placeholder inside braces, e.g. "contact/{id}" if
        // it prints as id.
        contactRoute = RouteBuilder.build("contact/{" + argument + "}");
        groupContactRoute = RouteBuilder.build("group_contact/{" + argument + "}");
    }

}
