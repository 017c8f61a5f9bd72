/*
 * Value type for a token, its expiration timestamp and a response code, with equality, hashing and
 * a string form over all three.
 */
package unnamed;

public final class TokenResult {
   public final String token;
   public final long tokenExpirationTimestamp;
   public final int responseCode;

   public TokenResult(String token, long timestamp, int code) {
      this.token = token;
      this.tokenExpirationTimestamp = timestamp;
      this.responseCode = code;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result = true;
      if (obj != this) {
         if (obj instanceof TokenResult) {
            TokenResult other = (TokenResult)obj;
            if (this.token == null ? other.token != null : !this.token.equals(other.token)) {
               result = false;
            } else if (this.tokenExpirationTimestamp != other.tokenExpirationTimestamp) {
               result = false;
            } else if (this.responseCode == 0) {
               if (other.responseCode != 0) {
                  result = false;
               }
            } else if (!AnchorTypes.sameOrdinal(this.responseCode, other.responseCode)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int h = this.token == null ? 0 : this.token.hashCode();
      h ^= 1000003;
      h *= 1000003;
      // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves before mixing
      // with 1000003, as the token step does.
      h ^= (int)(this.tokenExpirationTimestamp ^ this.tokenExpirationTimestamp >>> 32);
      // Zero codes contribute 0, mirroring equals, so ordinalHash is only called for non-zero
      // codes.
      return h * 1000003 ^ (this.responseCode == 0 ? 0 : AnchorTypes.ordinalHash(this.responseCode));
   }

   @Override
   public final String toString() {
      return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + BarPath.describe(this.responseCode) + "}";
   }
}
