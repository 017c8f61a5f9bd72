package app.base.core.media

/** The ringer that the call services stop when a call ends: the app's RingtonePlayer. */
typealias Ringer = unnamed.RingtonePlayer
