/*
 * Replays a list of pending Change entries against one widget node. Each entry compares the
 * widget's current attributes with a previous attribute set and turns every difference into flag
 * or value writes, plus show or hide calls. createSession builds a fresh DiffSession from the
 * shared measurer and context node with an empty NodeAttributes. The previous set passed to
 * applyChanges may be null, in which case every earlier attribute reads as absent.
 */
package unnamed;

public final class NodeDiffer {
    public final Node context;
    public final Measurer measurer;
    public final NodeFactory nodeFactory;
    /**
     * Change entries walked in order by applyChanges; each carries its own writer, property and
     * visibility tracker, so one diff can be written to several targets.
     */
    public final ItemList pending = new ItemList(2);

    public NodeDiffer(Node context, Measurer measurer, DefaultNodeFactory nodeFactory) {
        this.context = context;
        this.measurer = measurer;
        this.nodeFactory = nodeFactory;
    }

    /**
     * Each call returns a new session with an empty attribute set and the boolean argument fixed
     * at false; nothing is kept here.
     */
    public final DiffSession createSession() {
        return new DiffSession(this.measurer, false, this.context, new NodeAttributes());
    }

    public final void applyChanges(Node widget, NodeAttributes attrs) {
        ItemList pendingList = this.pending;
        Object[] items = pendingList.items;
        // Size is read once, so entries appended while the loop runs are not visited in this pass.
        int size = pendingList.size;
        for (int index = 0; index < size; index++) {
            Change it = (Change) ((Entry) items[index]);
            // Forces a NullPointerException on a null entry before any write is made.
            it.getClass();
            NodeAttributes attributes = widget.getAttributes();
            int widgetId = widget.id;
            PropertyWriter writer = it.writer;
            NodeProperty property = it.property;
            // Attributes are looked up by AttributeKeys; a null attribute set on either side reads
            // as every attribute missing.
            Role lastRole = attrs != null ? (Role) attrs.values.get(AttributeKeys.ROLE) : null;
            Role newRole = attributes != null ? (Role) attributes.values.get(AttributeKeys.ROLE) : null;
            // When the new role is NONE, text, toggle and range are not compared at all; only a
            // change into NONE writes a false flag, and selection below is still checked.
            if (Equality.areEqual(newRole, Roles.NONE)) {
                if (!Equality.areEqual(lastRole, Roles.NONE)) {
                    writer.writeFlag(property, widgetId, false);
                }
            } else {
                // Entering another role from NONE writes a true flag before the per-attribute
                // comparisons run, so one change may receive several writes.
                if (Equality.areEqual(lastRole, Roles.NONE) && !Equality.areEqual(newRole, Roles.NONE)) {
                    writer.writeFlag(property, widgetId, true);
                }
                Text lastTextValue = attrs != null ? (Text) attrs.values.get(AttributeKeys.TEXT) : null;
                String lastText = lastTextValue != null ? lastTextValue.text : null;
                Text newTextValue = attributes != null ? (Text) attributes.values.get(AttributeKeys.TEXT) : null;
                String newText = newTextValue != null ? newTextValue.text : null;
                // Texts are compared by reference.
                if (lastText != newText) {
                    // Presence changes become flag writes; a changed value is written only when
                    // the new role is TEXT, so last "a" and new "b" under role TOGGLE write
                    // nothing for text.
                    if (lastText == null) {
                        writer.writeFlag(property, widgetId, true);
                    } else if (newText == null) {
                        writer.writeFlag(property, widgetId, false);
                    } else if (Equality.areEqual(newRole, Roles.TEXT)) {
                        writer.writeValue(property, widgetId, PropertyValues.ofText(newText));
                    }
                }
                Toggle lastToggle = attrs != null ? (Toggle) attrs.values.get(AttributeKeys.TOGGLE) : null;
                Toggle newToggle = attributes != null ? (Toggle) attributes.values.get(AttributeKeys.TOGGLE) : null;
                if (lastToggle != newToggle) {
                    if (lastToggle == null) {
                        writer.writeFlag(property, widgetId, true);
                    } else if (newToggle == null) {
                        writer.writeFlag(property, widgetId, false);
                    } else if (Equality.areEqual(newRole, Roles.TOGGLE)) {
                        // Mapped by ordinal: 0 writes checked true, 1 writes false, and any later
                        // constant writes nothing.
                        int ordinal = newToggle.ordinal();
                        Boolean checked;
                        if (ordinal == 0) {
                            checked = Boolean.TRUE;
                        } else if (ordinal == 1) {
                            checked = Boolean.FALSE;
                        } else {
                            checked = null;
                        }
                        if (checked != null) {
                            writer.writeValue(property, widgetId, PropertyValues.ofToggle(checked));
                        }
                    }
                }
                RangeInfo lastRange = attrs != null ? (RangeInfo) attrs.values.get(AttributeKeys.RANGE) : null;
                RangeInfo newRange = attributes != null ? (RangeInfo) attributes.values.get(AttributeKeys.RANGE) : null;
                // Unlike text, ranges are compared with Equality.areEqual, so an equal but
                // distinct RangeInfo writes nothing; a changed range is written whatever the role,
                // and the cast expects a RangeValue.
                if (!Equality.areEqual(lastRange, newRange)) {
                    if (lastRange == null) {
                        writer.writeFlag(property, widgetId, true);
                    } else if (newRange == null) {
                        writer.writeFlag(property, widgetId, false);
                    } else {
                        writer.writeValue(property, widgetId, ((RangeValue) newRange).value);
                    }
                }
            }
            // Selection is tested by key presence, not by value, and is checked even when the role
            // is NONE.
            boolean lastSelected = attrs != null && attrs.values.contains(AttributeKeys.SELECTED);
            boolean newSelected = attributes != null && attributes.values.contains(AttributeKeys.SELECTED);
            if (lastSelected != newSelected) {
                VisibilityTracker visibility = it.visibility;
                if (newSelected) {
                    // The tracker is called only when selection changes; an unchanged state leaves
                    // visibility alone.
                    visibility.show(widgetId);
                } else {
                    visibility.hide(widgetId);
                }
            }
        }
    }
}
