/*
 * Emits an AudioRoute into a ChannelHolder, either wrapped in ResultHolder or directly.
 */
package unnamed

private suspend fun FetchCoroutine(interaction: AudioRoute, source: ChannelHolder) {
    source.emit(ResultHolder(interaction))
}

private suspend fun FetchCoroutineDirect(source: ChannelHolder, interaction: AudioRoute) {
    source.emit(interaction)
}
