package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The devices part of the app's web services: the workers build the requests and run them here. */
class DeviceSdkApi(context: Context, client: HttpClient) : WebServiceBase(context, client) {

    /** The application context the service was made with. */
    val context: Context get() = holder as Context

    /** The body of PUT devices/<id>: the device's info with the profile it now runs under. */
    class DeviceUpdateParams(val device: DeviceInfo, val profileId: String, val profileName: String) {
        companion object {
            /** Found by kotlinx.serialization's lookup on the companion (the build runs no serialization plugin). */
            fun serializer(): KSerializer<DeviceUpdateParams> = DeviceUpdateParamsSerializer
        }
    }
}

/**
 * DeviceUpdateParams on the wire: the device (ApiDevice) under "device", and beside it the profile's first and last
 * name (SettingsValues.profile()), under the names the device form gives them.
 */
object DeviceUpdateParamsSerializer : KSerializer<DeviceSdkApi.DeviceUpdateParams> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.garvivel.messenger.api.DeviceUpdateParams") {
        element("device", DeviceInfoSerializer.INSTANCE.descriptor)
        element<String>("first_name")
        element<String>("last_name")
    }

    override fun serialize(encoder: Encoder, value: DeviceSdkApi.DeviceUpdateParams) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, DeviceInfoSerializer.INSTANCE, value.device)
        encodeStringElement(descriptor, 1, value.profileId)
        encodeStringElement(descriptor, 2, value.profileName)
    }

    override fun deserialize(decoder: Decoder): DeviceSdkApi.DeviceUpdateParams = decoder.decodeStructure(descriptor) {
        var device: DeviceInfo? = null
        var firstName = ""
        var lastName = ""
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> device = decodeSerializableElement(descriptor, 0, DeviceInfoSerializer.INSTANCE, device) as DeviceInfo
                1 -> firstName = decodeStringElement(descriptor, 1)
                2 -> lastName = decodeStringElement(descriptor, 2)
                CompositeDecoder.DECODE_DONE -> break
                else -> SerializationErrors.unknownField(index)
            }
        }
        DeviceSdkApi.DeviceUpdateParams(device ?: throw kotlinx.serialization.MissingFieldException("device", descriptor.serialName), firstName, lastName)
    }
}
