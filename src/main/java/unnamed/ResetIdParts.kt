package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R

// The parts a child's reset-id screen (ScreenContentLambda5 kind 18, ChildDetailFragment's content)
// is drawn with, in no other file: the screen itself, its limit dialog and the small lambdas it
// remembers.

/**
 * The reset-id screen (the older form is AppUtils3SetAside.parentChildResetIdContent): its title
 * and the three explanations, the child's current id, then either the reset button (disabled while
 * a reset runs) or, once a reset succeeded, the new id.
 */
object ResetIdScreen {
    @JvmStatic
    @Composable
    fun content(onReset: () -> kotlin.Unit, resetting: Boolean, newId: String?, accountId: String?, modifier: Modifier) {
        val body = MaterialTheme.typography.bodyMedium
        Column(modifier.fillMaxWidth()) {
            Text(stringResource(R.string.parent_child_reset_id_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.parent_child_reset_id_msg1), Modifier.padding(top = 16.dp), style = body)
            Text(stringResource(R.string.parent_child_reset_id_msg2), Modifier.padding(top = 16.dp), style = body)
            Text(stringResource(R.string.parent_child_reset_id_msg3), Modifier.padding(top = 16.dp), style = body)
            if (accountId != null) {
                Text(accountId, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
            }
            if (newId != null) {
                Text(
                    stringResource(R.string.parent_child_reset_id_success),
                    Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(newId, Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally), style = MaterialTheme.typography.titleLarge)
            } else {
                Button(onReset, Modifier.padding(top = 16.dp).fillMaxWidth(), enabled = !resetting) {
                    Text(stringResource(R.string.parent_child_reset_id_button))
                }
            }
        }
    }
}

/** A dialog's text, read from the app's strings. */
class TextLabelUi(@JvmField val text: String)

object TextLabels {
    /** The string [id], formatted with [formatArgs] when given. */
    @JvmStatic
    @Composable
    fun fromResource(id: Int, formatArgs: Array<Any?>?, tag: Any?): TextLabelUi =
        TextLabelUi(if (formatArgs == null) stringResource(id) else @Suppress("UNCHECKED_CAST") stringResource(id, *(formatArgs as Array<Any>)))
}

/** The illustrations the app's dialogs show. */
object Tools {
    /** The limit illustration: a plain one-shape placeholder (a bar, as a gauge at its end). */
    @JvmStatic
    fun limit(): ImageVector =
        ImageVector.Builder("limit", 24.dp, 24.dp, 24f, 24f)
            .path(fill = SolidColor(Color.Black)) {
                moveTo(4f, 10f)
                lineTo(20f, 10f)
                lineTo(20f, 14f)
                lineTo(4f, 14f)
                close()
            }
            .build()
}

/**
 * A dialog with an illustration, a title, a message and up to three buttons: [confirm] (it also
 * closes the dialog), [action] beside it, [dismiss] on the other side; closing it runs [onDismiss].
 */
object CommonDialogs {
    @JvmStatic
    @Composable
    fun withAction(
        title: String,
        message: TextLabelUi,
        illustration: ImageVector?,
        background: Long = 0L,
        confirm: PlatformButton,
        dismiss: PlatformButton? = null,
        action: PlatformButton? = null,
        onDismiss: () -> kotlin.Unit,
        modifier: Modifier? = null,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                action?.let { button -> TextButton({ button.onClick?.invoke() }, enabled = !button.loading) { Text(button.label) } }
                TextButton({ confirm.onClick?.invoke() ?: onDismiss() }, enabled = !confirm.loading) { Text(confirm.label) }
            },
            modifier = modifier ?: Modifier,
            dismissButton = dismiss?.let { button -> { TextButton({ button.onClick?.invoke() ?: onDismiss() }, enabled = !button.loading) { Text(button.label) } } },
            icon = illustration?.let { vector -> { Icon(vector, null) } },
            title = { Text(title) },
            text = { Text(message.text) },
        )
    }
}

/** The remembered states of the reset-id screen: kind 25 the last reset's answer, 26 the dialog shown (0: none). */
class SaverLambda(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        25 -> mutableStateOf<Any?>(null)
        26 -> mutableIntStateOf(0)
        else -> throw IllegalStateException("SaverLambda kind $kind")
    }
}

/**
 * Kind 14: a successful reset's answer (the renamed child, ApiChild) gives the screen its new id (its
 * username), which is kept: the state is saved with the screen, and a Bundle holds a String, not an ApiChild.
 */
class ResetLambda(private val response: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        14 -> response.value = (value as ApiChild).memberId
        else -> throw IllegalStateException("ResetLambda kind $kind")
    }
}

/** Kind 15: closes the reset-id screen's limit dialog. */
class ChildLambda(private val dialog: IntState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        15 -> (dialog as MutableIntState).intValue = 0
        else -> throw IllegalStateException("ChildLambda kind $kind")
    }
}

/** Kind 5: the reset-id screen's button, ChildDetailViewModel.resetID on the screen's model. */
class ResetFunctionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReference(arity, flags, owner, receiver, name, signature), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> (boundReceiver as ChildDetailViewModel).resetID()
        else -> throw IllegalStateException("ResetFunctionReference kind $kind")
    }
}

/** The screens' side margin (CommonUtils.withPadding): [margin] dp left and right. */
object ScreenMargins {
    @JvmStatic
    fun horizontal(modifier: Modifier, margin: Float): Modifier = modifier.padding(horizontal = margin.dp)
}
