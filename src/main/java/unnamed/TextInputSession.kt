package unnamed

import kotlin.Unit

/**
 * Key looked up in the layout node's locals before a text input session is started.
 */
val sessionKey = FocusedNodeKey { null }

/**
 * Starts a text input session for this node through its owner and runs [inputSessionHandler] in it.
 * The node must be attached.
 */
internal suspend fun AdvancedMessageBox.startTextInputSession(inputSessionHandler: suspend StyledStringInputScope.() -> Unit): Nothing {
    // A detached node throws IllegalStateException here, before any owner or layout node lookup.
    check(node.isAttached) { "establishTextInputSession called from an unattached node" }
    val capability = ViewModelScopes.current(this)
    val focusComponent = ViewModelScopes.layoutNodeOf(this).keyHolder

    // The session starts only when the node locals give null for sessionKey.
    if (focusComponent.offers(sessionKey) == null) {
        launchTextInputSession(capability, inputSessionHandler)
    }
    // launchTextInputSession returns Nothing, so this line is reached only when sessionKey yielded
    // a value.
    assertHasNot()
}

internal suspend fun launchTextInputSession(capability: NodeOwner, inputSessionHandler: suspend StyledStringInputScope.() -> Unit): Nothing {
    (capability as AdvancedClipBehavior).toggle(inputSessionHandler)
}
