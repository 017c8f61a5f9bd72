package unnamed

/**
 * The model MessagePagingContinuation kind 2 filters a message's rendered parts for: the context
 * menu's model again, the only one holding a link id (linkId) and the renderer (repository).
 */
typealias MessageFilterModel = ContextMenuViewModel
