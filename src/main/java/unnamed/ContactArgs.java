package unnamed;

public abstract class ContactArgs {
   /**
    * Navigation argument "contact_uuid", typed as a UUID.
    */
   public static final CatalogContext CONTACT_UUID_ARG;

   static {
      CONTACT_UUID_ARG = new CatalogContext("contact_uuid", UuidNavType.uuidType);
   }
}
