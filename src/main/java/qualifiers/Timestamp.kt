package qualifiers

import com.garvivel.messenger.model.util.ISO8061

/**
 * The date qualifier that some generated adapters pass to Moshi as Timestamp(): the same ISO8061
 * qualifier that the other adapters name (its instance is json.DateQualifier), so one date adapter
 * serves them all.
 */
fun Timestamp(): ISO8061 = json.DateQualifier(0)
