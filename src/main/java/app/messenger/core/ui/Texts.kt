package app.messenger.core.ui

/** The text between typographic double quotes, as the bot repeats the user's answer. */
fun String.quote(): String = "\u201C$this\u201D"

/**
 * Whether the text reads as a first name: not blank, and made of letters (of any script) with
 * spaces, hyphens and apostrophes between them.
 */
val String.isValid: Boolean
    get() = isNotBlank() && all { it.isLetter() || it == ' ' || it == '-' || it == '\'' || it == '\u2019' }
