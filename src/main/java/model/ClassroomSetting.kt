package model

/**
 * The account's name check state under this name (Account's classroomSetting, "name_notif" on the
 * wire as AccountJsonAdapter writes it): unnamed.ApiNameValidationState.
 */
typealias ClassroomSetting = unnamed.ApiNameValidationState
