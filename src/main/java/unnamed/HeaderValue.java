/*
 * Immutable header value with its parameter list, compared and hashed by value and params. The
 * constructor requires both arguments to be non-null, since getClass throws NullPointerException
 * otherwise. It looks up the first parameter named "q" and test-parses it when
 * NumberParser.isValidDouble accepts it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class HeaderValue {
    public final String value;
    public final List params;

    public HeaderValue(String value, List params) {
        value.getClass();
        params.getClass();
        this.value = value;
        this.params = params;
        Iterator paramIterator = this.params.iterator();

        HeaderValueParam qualityParam;
      // Stops at the first parameter named "q", so a later duplicate is never read. qualityParam
      // ends as null when no parameter matches.
      while(true) {
         if (paramIterator.hasNext()) {
            Object element = paramIterator.next();
            if (!Objects3.isEqual(((HeaderValueParam)element).getHeaderName(), "q")) {
               continue;
            }

            qualityParam = (HeaderValueParam)element;
            break;
         }

         qualityParam = null;
         break;
      }

      if (qualityParam != null) {
         String qualityText = qualityParam.getHeaderValue();
         if (qualityText != null) {
            // the parsed quality is discarded and a malformed one is ignored
            try {
               if (NumberParser.isValidDouble(qualityText)) {
                  Double.parseDouble(qualityText);
               }
            } catch (NumberFormatException e) {
            }
         }
      }
   }

@Override
public final boolean equals(Object o) {
    if (this == o) {
        return true;
    } else if (!(o instanceof HeaderValue)) {
        return false;
    } else {
        HeaderValue other = (HeaderValue)o;
        if (!Objects3.isEqual(this.value, other.value)) {
            return false;
        } else {
            return Objects3.isEqual(this.params, other.params);
        }
    }
}

   @Override
   public final int hashCode() {
      // Computes value hash * 31 + params hash, matching equals. List hashes depend on element
      // order, so the same params in another order compare and hash differently.
      int result = this.value.hashCode() * 31 + this.params.hashCode();
      return result;
   }

@Override
public final String toString() {
    return "HeaderValue(value=" + this.value + ", params=" + this.params + ')';
}
}
