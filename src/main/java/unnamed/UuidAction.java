/*
 * Zero-argument action for a contact entry. When flag is false it selects the entry in the
 * controller; when true it navigates by the entry's contact id, with index choosing the target.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UuidAction implements Function0 {
   public final boolean flag;
   public final int index;
   public final ChildEntry request;
   public final ContactsController target;

   public UuidAction(boolean flag, ContactsController target, ChildEntry request, int index) {
      this.index = index;
      this.flag = flag;
      this.target = target;
      this.request = request;
   }

   @Override
   public final Object invoke() {
      int currentIndex = this.index;
      Unit unit = Unit.INSTANCE;
      ChildEntry entry = this.request;
      ContactsController controller = this.target;
      boolean navigate = this.flag;
      ScreenNavigator navigator;
      Uuid contactId;
      String route;
      // Index 0 goes to the contacts route, 1 to the detail route, and any other value to
      // MultiRoleHelper.instanceFive's openContact; every case selects the entry instead when not
      // navigating.
      switch(currentIndex) {
         case 0:
            if (navigate) {
               navigator = NavigatorLookup.navigatorFor(controller);
               contactId = entry.contact.id;
               route = ContactRoutes.contactsRoute;
               // Both named routes receive the same ContactRouteArgs holding only the contact id;
               // the trailing null and 4 are handed to Group2.navigate as they are.
               Group2.navigate(navigator, route, new ContactRouteArgs(contactId, null, 0), null, 4);
            } else {
               controller.select(entry);
            }

            return unit;
         case 1:
            if (navigate) {
               navigator = NavigatorLookup.navigatorFor(controller);
               contactId = entry.contact.id;
               route = DetailRoutes.route;
               Group2.navigate(navigator, route, new ContactRouteArgs(contactId, null, 0), null, 4);
            } else {
               controller.select(entry);
            }

            return unit;
         default:
            if (navigate) {
               MultiRoleHelper.instanceFive.openContact(NavigatorLookup.navigatorFor(controller), entry.contact.id);
               return unit;
            }

            controller.select(entry);
            return unit;
      }
   }
}
