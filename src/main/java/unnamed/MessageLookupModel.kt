package unnamed

/**
 * The model MessagePagingContinuation kind 1 looks a message up for: the context menu's model,
 * whose attachment and link ids pick the rendered part of the message the menu was opened on.
 */
typealias MessageLookupModel = ContextMenuViewModel
