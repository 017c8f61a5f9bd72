/*
 * Loads the school countries list at most once at a time under a shared cache key, reporting the
 * result through the repository's state flow. Success always replaces the state, while an error or
 * an empty result is shown only if the state is not yet a UiState2, so earlier content is kept.
 * The finally block reports to the provider whether the key counts as done.
 */
package unnamed

import com.garvivel.android.messenger.R
import unnamed.IndexErrorSource as ErrorState
import unnamed.Success as SuccessContent

class CountriesFetchLambda(
    private val owner: SchoolSearchRepository
) {
    suspend operator fun invoke() {
        val key = CountriesPickerConfig.countriesCache
        // Returns without fetching when the provider refuses to start this key.
        if (!owner.provider.tryStart(key, false)) return
        var success = false
        try {
            when (val result = owner.apiClient.fetchSchoolCountries()) {
                is EndpointSuccess -> {
                    owner.mutableState.emit(UiState2(SuccessContent(result.data)))
                    success = true
                }

                is ApiError -> {
                    if (owner.mutableState.value !is UiState2) {
                        owner.mutableState.emit(UiState2(ErrorState(result.info, result, null)))
                    }
                    // A final error counts as settled, so it reaches dispatch like a success.
                    success = result.isFinal
                }

                is TimedId -> {
                    if (owner.mutableState.value !is UiState2) {
                        val emptyInfo = ErrorInfo(6, owner.context.getString(R.string.wserror_empty), null)
                        owner.mutableState.emit(UiState2(ErrorState(emptyInfo, null, null)))
                    }
                }
            }
        } finally {
            // The finally block also runs when the fetch throws, and with success still false the
            // key goes to submit.
            if (success) owner.provider.dispatch(key)
            else owner.provider.submit(key)
        }
    }
}
