/*
 * Protobuf enum of message event kinds; getNumber returns the wire number fixed for each constant
 * (0, 1 or 2), independent of declaration order.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum EventType implements ProtoEnum
{
    UNKNOWN_EVENT(0), 
    MESSAGE_DELIVERED(1), 
    MESSAGE_OPEN(2);
    
    public final int value;
    
    private EventType(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
}
