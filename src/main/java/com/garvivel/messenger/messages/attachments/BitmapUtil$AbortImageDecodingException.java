/*
 * A checked exception that keeps a caller-given message in its own field.
 */
package com.garvivel.messenger.messages.attachments;

public final class BitmapUtil$AbortImageDecodingException extends Exception {
   public final String message;

   public BitmapUtil$AbortImageDecodingException(String message) {
      this.message = message;
   }
}
