package unnamed;

public abstract class ContactRoutes {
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
