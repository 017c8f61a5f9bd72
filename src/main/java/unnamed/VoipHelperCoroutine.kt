package unnamed

// Starts a call to the selected target through the fragment's VoIP helper
suspend fun ContactsListFragment.callVoipHelper(
    request: CallTarget,
    video: Boolean
) {
    // Suspends until the helper has handled the call start.
    voipHelper.startCall(request, video)
}
