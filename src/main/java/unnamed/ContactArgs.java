/*
 * Holds one shared request argument that pairs the contact_uuid key with a UUID type.
 */
package unnamed;

public abstract class ContactArgs {
   public static final RequestContext CONTACT_UUID_ARG;

   static {
      CONTACT_UUID_ARG = new RequestContext("contact_uuid", UuidNavType.uuidType);
   }
}
