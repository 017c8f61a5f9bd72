/*
 * Converts TimeValue objects to and from a three-element kotlinx.serialization structure of longs:
 * ms, us and seconds. ms is required, while us and seconds are optional. On write, us and seconds
 * are omitted when they equal the values derived from ms. deserialize tracks which elements
 * appeared in a bitmask and passes it with the raw values to the TimeValue constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TimeSerializer implements KSerializer2 {
  @Override
  public KSerializer[] getInnerElements() {
    KSerializer[] childSerializers = EmptyArrays.EMPTY_SERIALIZERS;
    return childSerializers;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
    boolean shouldDecode = true;
    int elementIndex = -1;
    // Bits 0x1, 0x2 and 0x4 mark ms, us and seconds as read, and any missing value stays 0 here.
    int bits0 = 0;
    long f0 = 0;
    long f1 = 0;
    long f2 = 0;
    while (shouldDecode) {
      elementIndex = compositeDecoder.decodeElementIndex(serialDesc);
      switch(elementIndex) {
        case -1:
          shouldDecode = false;
          break;
        case 0:
          f0 = compositeDecoder.decodeLongElement(serialDesc, 0);
          bits0 |= 0x1;
          break;
        case 1:
          f1 = compositeDecoder.decodeLongElement(serialDesc, 1);
          bits0 |= 0x2;
          break;
        case 2:
          f2 = compositeDecoder.decodeLongElement(serialDesc, 2);
          bits0 |= 0x4;
          break;
        default:
          // An unknown index is logged, and decoding returns null without ending the structure.
          Logger3.logUnknownIndex(elementIndex);
          return null;
      }
    }
    compositeDecoder.endStructure(serialDesc);
    return new TimeValue(bits0, f0, f1, f2);
  }

  @Override
  public KSerializer[] getOuterElements() {
    return new KSerializer[] {
        LongSerializer.INSTANCE,
        LongSerializer.INSTANCE,
        LongSerializer.INSTANCE
      };
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public  void serialize(Encoder encoder, Object obj) {
    TimeValue value = (TimeValue) obj;
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    long ms = value.ms;
    long seconds = value.seconds;
    long us = value.us;

    composite.encodeLongElement(descriptor, 0, ms);
    // us is skipped when it equals ms * 1000, unless the encoder asks for defaults. With ms 1500,
    // us 1500000 and seconds 1, only ms is written.
    if (composite.shouldEncodeElementDefault(descriptor, 1) || us != ms * 1000L) {
      composite.encodeLongElement(descriptor, 1, us);
    }
    // seconds is compared using integer division, so ms 1999 with seconds 1 omits seconds.
    if (composite.shouldEncodeElementDefault(descriptor, 2) || seconds != ms / 1000L) {
      composite.encodeLongElement(descriptor, 2, seconds);
    }
    composite.endStructure(descriptor);
  }

  public  static final TimeSerializer INSTANCE;

  private static final SerialDescriptor descriptor;
  static {
    INSTANCE = new TimeSerializer();
    // ms is the only required element; the true flags mark us and seconds as optional.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.google.firebase.sessions.Time", INSTANCE, 3);
    serialDesc.addElement("ms", false);
    serialDesc.addElement("us", true);
    serialDesc.addElement("seconds", true);
    descriptor = serialDesc;
  }
}
