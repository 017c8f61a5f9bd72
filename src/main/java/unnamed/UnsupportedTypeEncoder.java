/*
 * Rejects every value with an EncodingException naming its canonical class; a null value raises
 * NullPointerException instead.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class UnsupportedTypeEncoder implements ModuleInitializer {

   @Override
   public final void encode(final Object value, final Object context) {
      throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
   }
}
