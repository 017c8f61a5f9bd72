/*
 * Turns each list of records emitted upstream into a list of display items and passes it on to the
 * wrapped collector. The items are chosen by walking the suggestion list in order and looking each
 * one up in the emitted records. When type is 0 the emitted value is read as child records, and
 * child and child-contact suggestions are resolved. For any other type it is read as contact
 * records, and contact and contact-child suggestions are resolved. Suggestions of the other kind,
 * null entries and suggestions with no match add nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

class CollectorWrapper(
    private val collector: FlowCollector<Any>,
    dec: DecorationHandler,
    private val sources: List<Suggestion?>,
    private val type: Int
): FlowCollector<Any?>
{
    /**
     * Each upstream emission causes exactly one downstream emission, even when no suggestion
     * matched; in that case an empty list is sent.
     */
    override suspend fun emit(value: Any?) =
        when (type)
        {
            0 ->
            {
                // The cast assumes the upstream for type 0 emits child records; type alone picks
                // the interpretation.
                val children = (value as List<ChildWithContacts>)
                val result: MutableList<Any> = arrayListOf()
                // The loop runs over sources, not children, so output order follows suggestion
                // order and a repeated suggestion yields a repeated item. For example, with
                // suggestions [child 5, child 9] and records for 9 and 5, the output is [item 5,
                // item 9].
                sources.forEach { source ->
                    when (source)
                    {
                        is ChildSuggestion ->
                        {
                            // firstOrNull means the first record wins if two share a childId.
                            val childMatch = children.firstOrNull { source.childId == it.ownedChild.childId }
                            childMatch?.ownedChild?.let { result.add(ChildItem(it)) }
                        }
                        is ChildContactSuggestion ->
                        {
                            val childMatch = children.firstOrNull { source.childId == it.ownedChild.childId }
                            val contactMatch = childMatch?.contacts?.firstOrNull { source.contactId == it.contactInfo.contactId }
                            // Both lookups must succeed; a known child without that contact adds
                            // nothing.
                            if (childMatch != null && contactMatch != null)
                            {
                                result.add(ChildContact(childMatch.ownedChild.child.ownedChild, contactMatch))
                            }
                        }
                        else -> {}
                    }
                }
                collector.emit(result)
                // Gives both branches a Unit value so the when expression fits emit's return type.
                Unit
            }
            else ->
            {
                val contacts = (value as List<ContactWithChildren>)
                val result: MutableList<Any> = arrayListOf()
                sources.forEach { source ->
                    when (source)
                    {
                        is ContactSuggestion ->
                        {
                            // Contacts are matched on the tracker id of the contact's tracker, not
                            // on a contact id.
                            val contactMatch = contacts.firstOrNull { source.tracker_id == it.contact.contact_tracker.tracker_id }
                            contactMatch?.contact?.let { result.add(ContactLabel(it)) }
                        }
                        is ContactChildSuggestion ->
                        {
                            val contactMatch = contacts.firstOrNull { source.tracker_id == it.contact.contact_tracker.tracker_id }
                            val childMatch = contactMatch?.children?.firstOrNull { source.childId == it.childId }
                            // Same rule as the child branch: the contact and its child must both
                            // be found.
                            if (contactMatch != null && childMatch != null)
                            {
                                result.add(ContactWithChild(contactMatch.contact, childMatch))
                            }
                        }
                        else -> {}
                    }
                }
                collector.emit(result)
                Unit
            }
        }
}
