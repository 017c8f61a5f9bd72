package unnamed

/**
 * The names the screens' view models give the request states: LoadStatus is a [RequestState],
 * Waiting a request in progress with its input ([Loading]), Loaded its answer with the input it
 * was made for ([MessageResult]).
 */
typealias LoadStatus = RequestState

typealias Waiting = Loading

typealias Loaded = MessageResult
