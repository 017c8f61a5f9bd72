/*
 * Write-only serializer for AccountUpdateRequest. serialize passes only the request's body to the
 * AccountUpdateBody serializer, so the encoded form is exactly the body's. deserialize always
 * throws SerializationException. The descriptor wraps the body's descriptor under a
 * request-specific serial name.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.SerializationException;

public final class AccountUpdateRequestSerializer implements KSerializer {
    public static final AccountUpdateRequestSerializer INSTANCE = new AccountUpdateRequestSerializer();
    public final KSerializer requestSerializer = AccountUpdateBody.Companion.serializer();
    /**
     * Built from requestSerializer, so that field must stay declared above this one: instance
     * fields initialize in textual order, and requestSerializer would otherwise still be null
     * here.
     */
    public final SerialDescriptor descriptor = DescriptorFactory.create("com.garvivel.messenger.request.".concat("AccountUpdate"), requestSerializer.getDescriptor());

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        throw new SerializationException("request are not decodable");
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(Encoder valueEncoder, Object value) {
        AccountUpdateRequest accountUpdateRequest = (AccountUpdateRequest) value;
        valueEncoder.encodeSerializableValue(requestSerializer, accountUpdateRequest.getBody());
    }
}
