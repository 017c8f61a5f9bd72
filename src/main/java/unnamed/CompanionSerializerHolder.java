/*
 * Returns the shared ContinuationSerializer instance each time serializer is called.
 */
package unnamed;

public final class CompanionSerializerHolder {

   public final KSerializer2 serializer() {
      return ContinuationSerializer.INSTANCE;
   }
}
