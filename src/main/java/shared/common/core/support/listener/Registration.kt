package shared.common.core.support.listener

/** Something that listens while it is attached (attach starts, detach stops): common.AppStateListener. */
typealias Registration = common.AppStateListener
