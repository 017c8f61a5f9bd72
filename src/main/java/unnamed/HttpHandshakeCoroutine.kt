/*
 * Runs one of two response-pipeline steps, chosen by variant. Variant 0 replaces a ByteReadChannel
 * body with an InputStream wrapper when InputStream was requested. Any other variant accepts only
 * a SwitchingProtocols status before passing the request on unchanged.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel

import com.garvivel.messenger.webservices.HttpClients
import java.io.InputStream
import kotlin.Unit

class HttpHandshakeCoroutine(
    private val variant: Int,
) {
    suspend operator fun invoke(session: ValueState, request: ResponseContainer): Any? {
        if (variant == 0) {
            val (ref, body) = request
            // Both checks must hold; otherwise Unit is returned without calling proceedWith.
            if (body is ByteReadChannel && ref.type == ClassRefs.createKClass(InputStream::class.java)) {
                val group = session.context as StreamSession
                val context = group.coroutineContext
                val queue = context[VariantPolicy.VARIANT_4] as Recomposer
                val byteArray = CollectionHelpers.asInputStream(body)
                val buffer = InputStreamAdapter(2, byteArray)
                // The original type reference is kept, so later steps still see InputStream as the
                // requested type.
                val newReq = ResponseContainer(ref, buffer)
                session.proceedWith(newReq)
            }
            return Unit
        } else {
            val call = session.context as StreamSession
            val response = call.response()

            // Any status other than SwitchingProtocols stops the handshake with an exception
            // carrying the actual status.
            if (response.status() != StatusCode.SwitchingProtocols) {
                // The message combines the expected and actual status values with the two text
                // fragments.
                throw HttpClients.WebSocketHttpException(
                    ReflectionUtils.concatIntsAndStrings(
                        StatusCode.SwitchingProtocols.value,
                        response.status().value,
                        "Handshake exception, expected status code ",
                        " but was "
                    ),
                    response.status()
                )
            }
            session.proceedWith(request)
            return Unit
        }
    }
}
