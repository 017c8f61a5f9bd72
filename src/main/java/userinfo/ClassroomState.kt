package userinfo

/** The contacts' classroom state under this name: unnamed.ClassroomAccess. */
typealias ClassroomState = unnamed.ClassroomAccess
