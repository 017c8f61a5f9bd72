/*
 * Pairs a suggestion with an optional user and sender, giving value equality, hashing and a
 * readable string over all three fields.
 */
package unnamed;

public final class SuggestionWithSender {
   public final ChildInfo2 user;
   public final ContentHolder2 sender;
   public final Suggestion suggestion;

   public SuggestionWithSender(Suggestion suggestion, ChildInfo2 user, ContentHolder2 sender) {
      this.suggestion = suggestion;
      this.user = user;
      this.sender = sender;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof SuggestionWithSender)) {
         return false;
      } else {
         SuggestionWithSender var2 = (SuggestionWithSender)var1;
         // The suggestion is compared by reference, so two holders are equal only when they share
         // the same Suggestion object.
         if (this.suggestion != var2.suggestion) {
            return false;
         } else if (!Objects3.areEqual(this.user, var2.user)) {
            return false;
         } else {
            return Objects3.areEqual(this.sender, var2.sender);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The suggestion must be non-null, while a null user or sender hashes as 0; with both null
      // the result is suggestion.hashCode()*961.
      int var2 = this.suggestion.hashCode() * 31;
      int var1;
      if (this.user == null) {
         var1 = 0;
      } else {
         var1 = this.user.hashCode();
      }

      var2 = (var2 + var1) * 31;
      ContentHolder2 var3 = this.sender;
      if (var3 == null) {
         var1 = 0;
      } else {
         var1 = var3.hashCode();
      }

      return var2 + var1;
   }

   @Override
   public final String toString() {
      return "SuggestionWithSender(suggestion=" + this.suggestion + ", user=" + this.user + ", sender=" + this.sender + ")";
   }
}
