// TaggedHolder kind 12 members set aside because their bodies are copies of library-internal code;
// this file stays OUT of the build (it is not in build/sources.txt). Its lines are moved unchanged
// from TaggedHolder.java; `this` in them is the TaggedHolder of kind 12 (value = its CodedOutput).
//  - kind 12: protobuf-javalite's com.google.protobuf.CodedOutputStreamWriter (package-private):
//    writeGroup(int, Object, Schema), writeGroupList(int, List, Schema), writeMessage(int, Object,
//    Schema), writeMessageList(int, List, Schema). Their parameter type (MessageSchema here) is
//    protobuf's package-private com.google.protobuf.Schema, which no class outside that package can
//    name; the unnamed MessageSchema.java is the other copy of it (play-billing's shaded Schema, over
//    TaggedDelegate.kt). The first commit's bodies called schema.writeTo(group, output.holder) and
//    lite.getSerializedSize(schema) (also package-private). No file outside TaggedHolder creates kind
//    12 (only its own fromWriter(CodedOutput) / TaggedHolder(CodedOutput)), and nothing calls these
//    four members. The other kind-12 writers (writeInt32, writeBytesList, writeMap, ...) stay in
//    TaggedHolder: they need only protobuf's public CodedOutputStream.
package unnamed;

import com.google.protobuf.CodedOutputStream.OutOfSpaceException;

import java.util.List;

final class TaggedHolderLibraryKinds {
   // Kind 12 (CodedOutputStreamWriter.writeGroup / writeGroupList)
   /**
    * A group has no length prefix. The start tag (wire type 3) and the end tag (wire type 4) carry
    * the same field number and enclose the body. The body goes through output.holder, so nested
    * fields use this same holder.
    */
   public void writeGroup(int fieldNumber, Object message, MessageSchema schema) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      com.google.protobuf.AbstractMessageLite group = (com.google.protobuf.AbstractMessageLite) message;
      output.writeTag(fieldNumber, 3);
      output.writeGroupNoTag(group);
      output.writeTag(fieldNumber, 4);
   }

   public void writeGroupList(int fieldNumber, List list, MessageSchema schema) throws OutOfSpaceException {
      for (int i = 0; i < list.size(); i++) {
         this.writeGroup(fieldNumber, list.get(i), schema);
      }
   }

   // Kind 12 (CodedOutputStreamWriter.writeMessage / writeMessageList)
   /**
    * The size is written before the body. It must equal the number of bytes the schema writes, or
    * readers will misparse everything after it.
    */
   public void writeMessage(int fieldNumber, Object message, MessageSchema schema) throws OutOfSpaceException {
      CodedOutput output = (CodedOutput) this.value;
      com.google.protobuf.AbstractMessageLite lite = (com.google.protobuf.AbstractMessageLite) message;
      output.writeTag(fieldNumber, 2);
      output.writeMessageNoTag(lite);
   }

   public void writeMessageList(int fieldNumber, List list, MessageSchema schema) throws OutOfSpaceException {
      for (int i = 0; i < list.size(); i++) {
         this.writeMessage(fieldNumber, list.get(i), schema);
      }
   }
}
