@file:JvmName("TlsConnectionKt")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape as InterpolableValue
import androidx.compose.ui.graphics.graphicsLayer
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

public fun Modifier.withBrush(brush: InterpolableValue): Modifier {
    return copy(brush = brush, alphaOnly = true)
}

public fun Modifier.withDefaults(): Modifier {
    return copy(alphaOnly = true)
}

public fun androidx.fragment.app.Fragment.createDialogAdapter(vararg permissions: String, callback: Function1<Any?, Any?>): CatalogResult {
    return CatalogResult(this, arrayOf(*permissions), callback = callback)
}

/**
 * Compose's graphics layer under the names withBrush and withDefaults use: brush is the layer's
 * shape and alphaOnly its clip, so withBrush is Modifier.clip(shape) and withDefaults is
 * Modifier.clipToBounds().
 */
private fun Modifier.copy(brush: InterpolableValue = RectangleShape, alphaOnly: Boolean): Modifier =
    graphicsLayer(shape = brush, clip = alphaOnly)
