/*
 * Sends the given bytes through the view-model options' store as a request, then navigates the
 * chat host's controller once runWithCollector has returned.
 */
package unnamed

import unnamed.XavatarBytesEdit as Request

class ByteStreamService : InjectedFragment3() {
    override fun getDefaultOptions() = getViewModelOptions().observe(StreamKeys.BYTE_STREAM)

    override suspend fun processBytes(bs: ByteArray) {
        val client = getViewModelOptions().store
        val request = Request(null, bs, 23)
        runWithCollector(client, request)
        val controller = ChatHostAccessor.controllerOf(this)
        Group2.navigate(controller, ApiPaths.FIRST_NAME, null, null, 6)
    }
}
