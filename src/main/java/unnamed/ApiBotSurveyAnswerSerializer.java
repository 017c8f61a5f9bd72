/*
 * Reads and writes a survey answer as a two-element structure, lang then answer, through the
 * kotlinx.serialization encoder and decoder interfaces. One shared descriptor is built once in the
 * static block, and it is passed to every beginStructure, element call and endStructure.
 * Deserialization follows the element indices in the order the decoder reports them, collecting
 * each value and a presence bit. Serialization writes both elements in index order. Element 1 uses
 * the serializer held at ApiBotSurveyAnswer.childSerializers[1] in both directions.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiBotSurveyAnswerSerializer implements KSerializer2 {

    public static final ApiBotSurveyAnswerSerializer INSTANCE = new ApiBotSurveyAnswerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument false to addElement marks each of the two elements as not optional.
        final PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.bots.builtin.survey.ApiBotSurveyAnswer", INSTANCE, 2);
        classDescriptor.addElement("lang", false);
        classDescriptor.addElement("answer", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {

        return EmptyArrays.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder value_) {

        final SerialDescriptor sDesc = descriptor;
        final CompositeDecoder input = value_.beginStructure(sDesc);
        final StatefulValue[] childSerializers = ApiBotSurveyAnswer.childSerializers;

        // readAll stops the loop when the decoder returns -1. bitMaskComplete gains 0x1 for lang
        // and 0x2 for answer, so a payload with both fields yields 3 and one lacking answer yields
        // 1.
        boolean readAll = true;
        int bitMaskComplete = 0;
        String lang = null;
        String answer = null;

        while (readAll) {
            final int index = input.decodeElementIndex(sDesc);

            switch (index) {
                case -1: {
                    readAll = false;
                    break;
                }
                case 0: {
                    lang = input.decodeStringElement(sDesc, 0);
                    bitMaskComplete |= 0x1;
                    break;
                }
                case 1: {
                    // The current answer is passed as the previous value; it is null unless index
                    // 1 was already decoded.
                    answer = (String) input.decodeSerializableElement(sDesc, 1, (KSerializer) childSerializers[1].getValue(), answer);
                    bitMaskComplete |= 0x2;
                    break;
                }
                default: {
                    // Any index other than -1, 0 or 1 goes to Logger3.unknownIndex, and if that
                    // call returns, deserialize returns null without ending the structure.
                    Logger3.unknownIndex(index);
                    return null;
                }
            }
        }

        input.endStructure(sDesc);

        return new ApiBotSurveyAnswer(bitMaskComplete, lang, answer);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        final StatefulValue[] childSerializers = ApiBotSurveyAnswer.childSerializers;
        // The order matches the descriptor's indices: a plain string serializer for lang at 0 and
        // the child serializer for answer at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder value_, Object obj) {

        final ApiBotSurveyAnswer value = (ApiBotSurveyAnswer) obj;

        final SerialDescriptor serialDescriptor_ = descriptor;
        final CompositeEncoder output = value_.beginStructure(serialDescriptor_);

        final StatefulValue[] childSerializers = ApiBotSurveyAnswer.childSerializers;
        output.encodeStringElement(serialDescriptor_, 0, value.lang);
        output.encodeSerializableElement(serialDescriptor_, 1, (KSerializer) childSerializers[1].getValue(), value.answer);

        output.endStructure(serialDescriptor_);
    }
}
