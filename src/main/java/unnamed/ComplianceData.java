/*
 * Value object pairing a privacy context with a product id origin. Equality and hashing are field
 * by field, and both fields may be null. The constructor takes an ExternalPrivacyContext but
 * stores it in a field of the wider PrivacyContext type.
 */
package unnamed;

public final class ComplianceData extends ComplianceInfo {
   public final PrivacyContext privacyContext;
   public final ProductIdOrigin productIdOrigin;

   public ComplianceData(ExternalPrivacyContext privacyContext, ProductIdOrigin productIdOrigin) {
      this.privacyContext = privacyContext;
      this.productIdOrigin = productIdOrigin;
   }

   /**
    * Two null fields count as equal. A non-null field is compared with its own equals.
    */
   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ComplianceInfo)) {
         return false;
      } else {
         ComplianceInfo info = (ComplianceInfo)other;
         PrivacyContext context = this.privacyContext;
         if(context == null) {
            if(((ComplianceData)info).privacyContext != null) {
               return false;
            }
         } else if(!context.equals(((ComplianceData)info).privacyContext)) {
            return false;
         }

         ProductIdOrigin origin = this.productIdOrigin;
         if(origin == null) {
            if(((ComplianceData)info).productIdOrigin != null) {
               return false;
            }
         } else if(!origin.equals(((ComplianceData)info).productIdOrigin)) {
            return false;
         }

         return true;
      }
   }

   /**
    * The privacy context hash (0 when null) is XORed with 1000003 and multiplied by 1000003, with
    * int overflow wrapping. The origin hash (0 when null) is then XORed in, so a swapped pair of
    * hashes usually gives a different result.
    */
   @Override
   public final int hashCode() {
      PrivacyContext context = this.privacyContext;
      int hash;
      if(context == null) {
         hash = 0;
      } else {
         hash = context.hashCode();
      }

      hash = (1000003 ^ hash) * 1000003;
      ProductIdOrigin origin = this.productIdOrigin;
      int originHash;
      if(origin == null) {
         originHash = 0;
      } else {
         originHash = origin.hashCode();
      }

      return originHash ^ hash;
   }

   @Override
   public final String toString() {
      return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + this.productIdOrigin + "}";
   }
}
