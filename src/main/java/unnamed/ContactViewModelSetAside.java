package unnamed;

/*
 * ContactViewModel's set-aside members. This file stays out of the build.
 * The fields contacts and selectedContact are read by no live file (only ChatsListFragment.kt,
 * which the README leaves out, reads contacts); each is built by IndexedFlowMapper (kinds 0 and 1),
 * whose two mappings (IndexedCollector kinds 2 and 3 over the shared candidate list) are shown in
 * no file (README: "IndexedFlowMapper's two lost mappings"). The lines are unchanged: the two field
 * declarations, then their two assignments from the end of the constructor.
 */
final class ContactViewModelSetAside {
    public final Flow contacts;
    public final Flow selectedContact;

        this.contacts = FlowUtils2.wrap(new IndexedFlowMapper(eagerSearchFlow, 0));
        this.selectedContact = FlowUtils2.wrap(new IndexedFlowMapper(eagerSearchFlow, 1));
}
