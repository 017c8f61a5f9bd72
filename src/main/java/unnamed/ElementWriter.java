/*
 * Instruction that rewrites a scope owner's entry: apply reads the owner from object slot 1 and
 * the value from slot 0, then inside one beginEdit/endEdit pair replaces the owner's entry with
 * owner.resolve(value).
 */
package unnamed;

public final class ElementWriter extends Instruction {
    public static final ElementWriter DEFAULT = new ElementWriter(0, 2 , 1 );
    public ElementWriter(int kind, int restoreId, int storeId) {
        super(kind, restoreId, storeId);
    }

    @Override
    public final void apply(PrefetchRegistry args, ListChangeCallback changeCallback, Scope5 writer, ContactsQueryBuilder queryBuilder,
                      Scope2 scope) {
        ScopeOwner owner = (ScopeOwner) args.getObject(1);
        ValueHolder value = (ValueHolder) args.getObject(0);
        writer.beginEdit();
        value.getClass();
        writer.replace(owner, owner.resolve(value));
        writer.endEdit();
    }
}
