/*
 * Builds the route template strings for contact screens once, when the class loads. Each template
 * puts an argument key taken from ChatRelationType inside braces as a placeholder, so the routes
 * and their argument keys stay in step.
 */
package unnamed;

public abstract class ContactRoutes2 {
   public static final String CONTACT_ACTION_ROUTE;
   public static final String BOT_ROUTE;
   public static final String REPORT_ROUTE;
   public static final String REQUESTS_ROUTE;
   public static final String SUGGESTIONS_ROUTE;
   public static final String SHARE_ROUTE;
   public static final String INVITE_CONTACTS_ROUTE;

   static {
      RequestContext contactUuid = ChatRelationType.contactUuidKey;
      RequestContext contactAction = ChatRelationType.contactActionKey;
      // String concatenation renders each RequestContext key through its toString, and the action
      // key sits in the query part, so this route has both a path placeholder and a query
      // placeholder.
      CONTACT_ACTION_ROUTE = "contacts/{" + contactUuid + "}?action={" + contactAction + "}";
      BOT_ROUTE = ItemFactory.concat("contacts/bot/{", ChatRelationType.botKey, "}");
      REPORT_ROUTE = ItemFactory.concat("contacts/{", contactUuid, "}/report/");
      REQUESTS_ROUTE = ItemFactory.concat("contacts/requests/{", ChatRelationType.requestIdKey, "}");
      SUGGESTIONS_ROUTE = ItemFactory.concat("contacts/suggestions/{", ChatRelationType.suggestionIdKey, "}");
      SHARE_ROUTE = ItemFactory.concat("contacts/{", contactUuid, "}/share/");
      // The invite route has no placeholder, so it needs no argument key.
      INVITE_CONTACTS_ROUTE = "invite/contacts/";
   }
}
