package formatting

import unnamed.Contacts

/**
 * How names are written on screen. Full names are joined as unnamed.Contacts joins them; a single
 * name has its spaces tidied and each word begun with a capital letter.
 */
object NameFormatter {
    /** First and last name joined by a space; a missing or blank part is left out. */
    @JvmStatic
    fun fullName(firstName: String?, lastName: String?): String = Contacts.fullName(firstName, lastName)

    /** The two name parts joined as [fullName] joins them. */
    @JvmStatic
    fun format(firstName: String?, lastName: String?): String = Contacts.fullName(firstName, lastName)

    /**
     * One name, trimmed, with runs of white space made a single space and the first letter of each
     * word (after a space or a hyphen) in upper case; the other letters are kept as written.
     */
    @JvmStatic
    fun format(name: String?): String {
        val words = name.orEmpty().trim().split(Regex("\\s+"))
        return words.joinToString(" ") { word ->
            word.split('-').joinToString("-") { part ->
                part.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            }
        }
    }
}
