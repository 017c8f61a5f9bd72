package unnamed;

/*
 * ObjectListSerializer's set-aside member: its no-argument constructor, the only creator of kind 0
 * (the read-only "xavatar.v1" legacy settings serializer). This file stays out of the build. No
 * file calls this constructor (ObjectListSerializer is built only as kind 1, by SwitchFunction3),
 * and it needs SerializedSettings.Companion.serializer(), a generated serializer of
 * SerializedSettings that no file holds. Kind 0's branches stay in ObjectListSerializer (they
 * compile; without this constructor nothing reaches them). The lines below are
 * ObjectListSerializer's, unchanged (put the constructor back to restore kind 0).
 */
final class ObjectListSerializerSetAside {

    public ObjectListSerializer() {
        this.kind = 0;
        this.elementSerializer = SerializedSettings.Companion.serializer();
        this.descriptor = DescriptorFactory.createDescriptor("com.garvivel.messenger.xavatar.v1", this.elementSerializer.getDescriptor());
    }
}
