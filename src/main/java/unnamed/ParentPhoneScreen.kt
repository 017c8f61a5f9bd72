@file:JvmName("ParentPhoneScreenKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R

/**
 * The parent's phone-number screen (SetupParentFragment, "parent/phone_number/"), drawn by
 * OtpScreenContent inside the screen's scaffold: the screen's message, the phone field, the inline
 * error of a number the server refused with 409 (errorState 1, set by OtpLoginLambda; it clears as
 * soon as the number is edited), and Continue. The field is a PhoneField over the app's phone
 * number helper and supported regions (the PhoneRegionResolver locals, as rememberPhoneNumberState
 * reads them): each edit is parsed, and the region follows the number. Continue (or the keyboard's
 * Go) is enabled once the number is valid and no request is running; it hands the parsed number to
 * the screen's submit (SwitchLambda2 kind 15, through ActionTask kind 1) and shows progress while
 * the request runs.
 */
@Composable
fun ParentPhoneScreen(
    padding: WindowInsetsPadding,
    errorState: MutableIntState,
    fragment: SetupParentFragment,
    requestState: State<*>,
) {
    val context = LocalContext.current
    val helper = PhoneRegionResolver.REGION_RESOLVER.current as PhoneNumberHelper
    val regions = PhoneRegionResolver.MATCHER_RESOLVER.current as ItemList<*>
    val region = PhoneRegionResolver.currentRegion(currentComposer)
    val phone = remember(helper, regions) { PhoneField(context, helper, regions, region, TextFieldState()) }
    val submit = remember(phone, fragment) { ActionTask(phone, SwitchLambda2(15, fragment), 1) }
    LaunchedEffect(phone) {
        var first = true
        snapshotFlow { phone.textState.text.toString() }.collect { text ->
            phone.onInputChanged(text)
            // The first value is the field as it stands; only a later edit clears the refusal.
            if (!first) {
                errorState.intValue = 0
            }
            first = false
        }
    }
    val loading = requestState.value is Loading
    val refused = errorState.intValue == 1
    val canSubmit = !loading && phone.isNumberValid()
    Column(
        Modifier
            .padding(padding.value)
            .fillMaxSize()
            .padding(16.dp),
    ) {
        Text(stringResource(R.string.setup_parent_message), style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.size(16.dp))
        OutlinedTextField(
            state = phone.textState,
            modifier = Modifier.fillMaxWidth(),
            enabled = !loading,
            label = { Text(stringResource(R.string.onboarding_signin_phone_label)) },
            isError = refused,
            supportingText = if (refused) {
                { Text(stringResource(R.string.onboarding_account_phone_exists_message)) }
            } else {
                null
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Go),
            onKeyboardAction = {
                if (canSubmit) {
                    submit.invoke()
                }
            },
            lineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine,
        )
        Spacer(Modifier.weight(1f))
        Button(
            onClick = { submit.invoke() },
            enabled = canSubmit,
            modifier = Modifier.fillMaxWidth(),
        ) {
            if (loading) {
                CircularProgressIndicator(Modifier.size(20.dp))
            } else {
                Text(stringResource(R.string.continue_))
            }
        }
    }
}
