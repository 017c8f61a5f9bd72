package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messenger.core.model.result.ResultState
import app.messenger.core.setup.flow.SetupRepository
import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * The sign-up's phone-number screen model (PhoneVerificationFragment, ApiPaths.PHONE): the text
 * typed so far (the screen's watcher hands each edit to [updateInput]), whether the number is
 * being sent, and the outcome of the last send. [submitPhone] sends the number in E.164 form (the
 * app's phone number helper parses it for the device's region) through the setup's
 * [SetupRepository.sendPhoneNumber] (PATCH account "phone"; the validation SMS follows, whose code
 * goes to account/validate): one send at a time. A number that does not parse is not sent; the
 * outcome is then the invalid-number error.
 */
class PhoneVerificationViewModel(
    private val setup: SetupRepository,
    private val context: Context,
) : ViewModel() {
    private val input = MutableStateFlow("")
    private val loading = MutableStateFlow(false)
    private val events = MutableStateFlow<ResultState<kotlin.Unit>?>(null)

    /** The phone field's text, as typed. */
    fun inputFlow(): Flow<String> = input

    /** True while a number is being sent. */
    fun loadingState(): StateFlow<Boolean> = loading.asStateFlow()

    /** The outcome of the last send (Success, or the Failure to show); null before any. */
    fun eventState(): StateFlow<ResultState<kotlin.Unit>?> = events.asStateFlow()

    fun updateInput(text: String) {
        input.value = text
    }

    fun submitPhone(phone: String) {
        if (loading.value) return
        val helper = ColorFactory.instance as PhoneNumberHelper
        val parsed = helper.parseNumber(phone, helper.getDefaultRegion(context))
        if (parsed == null) {
            events.value = null
            events.value = ResultState.Error(context.getString(R.string.input_phone_invalid))
            return
        }
        loading.value = true
        // Each send's outcome is new to the screen, also when it equals the last one.
        events.value = null
        viewModelScope.launch {
            try {
                events.value = setup.sendPhoneNumber(null, parsed.value)
            } finally {
                loading.value = false
            }
        }
    }
}

/**
 * The phone step asks for the code: the SMS Retriever starts listening
 * (PlatformProvider.getSmsVerificationToken), so that the validation SMS comes to
 * OnboardingSmsVerifier, in the step's view scope beside the number's send. A platform that can't
 * start it leaves the code to be typed.
 */
fun Fragment.startSmsRetriever() {
    viewLifecycleOwner.lifecycleScope.launch {
        try {
            (ClientCache.factory as PlatformProvider).getSmsVerificationToken(requireActivity())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LogUtils.error("SmsVerification", e)
        }
    }
}
