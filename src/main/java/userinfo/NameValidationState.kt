package userinfo

/** The account's name check state ("name_notif" on the wire) under this name: unnamed.ApiNameValidationState. */
typealias NameValidationState = unnamed.ApiNameValidationState
