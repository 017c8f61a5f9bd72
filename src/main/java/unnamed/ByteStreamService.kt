package unnamed

class ByteStreamService : InjectedFragment3() {
    override fun getDefaultOptions() = ensureComponentManager().streamFor(StreamKeys.BYTE_STREAM)

    override suspend fun processBytes(bs: ByteArray) {
        val client = ensureComponentManager().client
        // The request is sent before navigation, so the next screen opens only after the collector
        // has run.
        val request = Request(null, bs, 23)
        runWithCollector(client, request)
        val controller = ChatHostAccessor.controllerOf(this)
        Group2.navigate(controller, ApiPaths.FIRST_NAME, null, null, 6)
    }
}
