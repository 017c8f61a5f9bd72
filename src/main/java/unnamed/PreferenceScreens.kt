package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R

/**
 * The account preferences screen's content (PreferencesFragment): one switch per choice of
 * [preferences] (a choice never made shows as on, the server's default), each change handed to
 * [onChange] as new preferences, and the save button, which runs [onSave] and is off while
 * [saving].
 */
object PreferenceScreens {
    @JvmStatic
    @Composable
    fun render(preferences: ChannelConfig, onChange: Function1<Any?, Any?>, saving: Boolean, onSave: Function0<Any?>, modifier: Modifier?) {
        Column(
            (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Choice(R.string.preferences_collect_data, preferences.collectData, saving) {
                onChange.invoke(ChannelConfig(it, preferences.lastName, preferences.notifyXavatar, preferences.notifyItem))
            }
            Choice(R.string.preferences_last_name, preferences.lastName, saving) {
                onChange.invoke(ChannelConfig(preferences.collectData, it, preferences.notifyXavatar, preferences.notifyItem))
            }
            Choice(R.string.preferences_notify_xavatar, preferences.notifyXavatar, saving) {
                onChange.invoke(ChannelConfig(preferences.collectData, preferences.lastName, it, preferences.notifyItem))
            }
            Choice(R.string.preferences_notify_item, preferences.notifyItem, saving) {
                onChange.invoke(ChannelConfig(preferences.collectData, preferences.lastName, preferences.notifyXavatar, it))
            }
            Button(onClick = { onSave.invoke() }, enabled = !saving, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.save))
            }
        }
    }

    /** One switch row: [label], on for [value] (on when null), off while [saving]. */
    @Composable
    internal fun Choice(label: Int, value: Boolean?, saving: Boolean, onChange: (Boolean) -> kotlin.Unit) {
        val checked = value ?: true
        Row(
            Modifier.fillMaxWidth().toggleable(checked, enabled = !saving, role = Role.Switch, onValueChange = onChange),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(label), Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = null, enabled = !saving)
        }
    }
}

/**
 * A settings dialog screen's answers to a save (CommonUtilsKt.bindEffectPair), for the account
 * preferences (PreferencesFragment) and the quiz settings (QuizFragment): kind 0, the saved
 * settings, closes the screen's dialog; kind 1, the server's refusal, shows the error.
 */
class PreferencesFragmentCallback(@JvmField val fragment: ScreenState, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        if (kind == 0) {
            (fragment.parentFragment as? androidx.fragment.app.DialogFragment)?.dismiss()
        } else {
            fragment.errorSnackbar?.showErrorFrom(p1 as ResponseWrapperResult)
        }
        return kotlin.Unit
    }
}

/**
 * A bound reference to a view model's no-argument action (kind 22: the account preferences'
 * saveAccountPreferences).
 */
class NoArgFunctionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) :
    FunctionReference(arity, flags, owner, receiver, name, signature), Function0<Any?> {
    override fun invoke(): Any {
        when (kind) {
            22 -> (boundReceiver as PreferencesViewModel).saveAccountPreferences()
            else -> throw IllegalStateException("NoArgFunctionReference kind $kind")
        }
        return kotlin.Unit
    }
}
