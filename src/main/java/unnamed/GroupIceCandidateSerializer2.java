/*
 * Serializes WebRTC IceCandidate objects through an ApiAttachment2 surrogate, whose name, size and
 * url fields carry sdpMid, sdpMLineIndex and sdp. Reading decodes a surrogate and builds the
 * candidate from it; writing does the reverse. The descriptor wraps the surrogate's descriptor
 * under its own serial name, so both directions share one wire shape.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import org.webrtc.IceCandidate;

public final class GroupIceCandidateSerializer2 implements KSerializer {
   public static final GroupIceCandidateSerializer2 INSTANCE = new GroupIceCandidateSerializer2();
   public static final WrappedDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      ApiAttachment2 surrogate = (ApiAttachment2) decoder.decodeSerializableValue((KSerializer) ApiAttachment2.Companion.serializer());
      String name = surrogate.name;
      int size = surrogate.size;
      String url = surrogate.url;
      return new IceCandidate(name, size, url);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      IceCandidate candidate = (IceCandidate) value;
      String name = candidate.sdpMid;
      int size = candidate.sdpMLineIndex;
      String url = candidate.sdp;
      // The surrogate's constructor takes the line index first, then the mid and the sdp. This
      // differs from IceCandidate's mid, index, sdp order, so the two orders must not be mixed up
      // when editing.
      ApiAttachment2 surrogate = new ApiAttachment2(size, name, url);
      encoder.encodeSerializableValue((KSerializer) ApiAttachment2.Companion.serializer(), surrogate);
   }

   static {
      descriptor = SerialDescriptorsKt.SerialDescriptor("com.garvivel.messenger.GroupIceCandidate", ApiAttachment2.Companion.serializer().getDescriptor());
   }
}
