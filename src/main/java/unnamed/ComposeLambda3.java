/*
 * Holds the captured arguments of one of five composable call sites and replays the matching call
 * when invoked with a Composer and an Integer. The constructor used fixes kind and decides which
 * argument lands in which of the five Object slots and in flag. invoke casts the slots back by the
 * same mapping, so the constructors and the cases must change together. Kinds 0 to 3 each forward
 * to a single panel renderer. Any other kind, which only the ItemList constructor produces as 4,
 * emits a padded column node with one row node per list entry, each row holding a text label and a
 * toggle bound to a remembered callback.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements SuspendFunction2 {
    /**
     * Chooses the branch of invoke: values 0 to 3 match their own case, and every other value
     * falls to the default branch, which the constructors reach only with 4.
     */
    public final int kind;
    /**
     * What first through fifth hold depends on kind; for example third is a dismiss callback for
     * kind 1 but a UuidMapChecker for kind 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Handed on unchanged to whichever renderer the kind selects, or, for kind 4, to every row's
     * toggle.
     */
    public final boolean flag;


    /**
     * Kind 0: the arguments go into the slots in parameter order, and n is not stored.
     */
    public ComposeLambda3(ChatMembers p0, ComposableLambdaBody p1, Function0 p2, Function0 p3, Modifier p4, boolean p5, int n) {
        kind = 0;
        first = p0;
        second = p1;
        third = p2;
        fourth = p3;
        fifth = p4;
        flag = p5;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int changedFlags;
        switch (kind) {
            case 0: {
                ChatMembers members = (ChatMembers) first;
                ComposableLambdaBody body = (ComposableLambdaBody) second;
                Function0 firstCallback = (Function0) third;
                Function0 secondCallback = (Function0) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) p0;
                changedFlags = (Integer) p1;
                // The renderer's last argument comes from ChangedFlags.update(1), not from the
                // incoming changedFlags.
                MembersPanel.render(members, body, firstCallback, secondCallback, modifier, flag, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ContactEntry contact = (ContactEntry) first;
                ContactTarget target = (ContactTarget) second;
                // Kind 1 keeps onChat in fourth, onCall in fifth and onDismiss in third, matching
                // its constructor, and passes them to the renderer in a different order.
                Function1 onChat = (Function1) fourth;
                Function1 onCall = (Function1) fifth;
                Function0 onDismiss = (Function0) third;
                Composer composer = (Composer) p0;
                changedFlags = (Integer) p1;
                CameraUseCases.showContactAction(contact, target, onChat, onCall, onDismiss, flag, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 2: {
                ClientModel client = (ClientModel) first;
                ConnectionModel connection = (ConnectionModel) second;
                ContactTarget contact = (ContactTarget) third;
                Function1 onMessage = (Function1) fourth;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) p0;
                changedFlags = (Integer) p1;
                QuizItemView.render(client, connection, contact, onMessage, flag, modifier, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 3: {
                SourceModel source = (SourceModel) first;
                // Kind 3 keeps onCall in second and onRemove in third, as its constructor stores
                // them.
                Function0 onRemove = (Function0) third;
                Function0 onModCallback = (Function0) fourth;
                Function1 onCall = (Function1) second;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) p0;
                changedFlags = (Integer) p1;
                SourcePanel.render(source, onRemove, flag, onModCallback, onCall, modifier, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            default: {
                // The four node setters are fetched once and reused for the column node and for
                // every row node.
                Function2 setModifier = NodeSetters.SET_MODIFIER;
                Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                Function2 setLocals = NodeSetters.SET_LOCALS;
                Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                ItemList items = (ItemList) first;
                Function3 labelFor = (Function3) second;
                UuidMapChecker checker = (UuidMapChecker) third;
                Uuid id = (Uuid) fourth;
                Composer composer = (Composer) p0;
                changedFlags = (Integer) p1;
                // Composition runs unless the low two bits of changedFlags equal 2, in which case
                // the composer may skip; for example 2 gives false as the first argument while 0
                // or 1 gives true, and bit 0 is passed on as the second.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Modifier base = Modifier.Companion;
                    Modifier padded = PaddingCalculator.padding(base, 12.0F);
                    MeasurePolicy columnPolicy = ProvidedValueCache.rememberHolder(Arrangement.INSTANCE.getTop(), DimensionTokens.horizontalStart, composer, 0);
                    long columnHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XORing its high and low halves; a
                    // hash of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeNode.materialize(composer, padded);
                    Modifier.Companion.getClass();
                    // Opens the column node, which is closed by the endNode after the row loop;
                    // every row node is opened and closed inside it.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    kotlin.jvm.functions.Function0 createNode = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and the setters below update it only when a value changed.
                    if (inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    PainterHelpers.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    PainterHelpers.updateIfChanged(setLocals, composer, columnLocals);
                    PainterHelpers.updateIfChanged(setKeyHash, composer, columnKeyHash);
                    PainterHelpers.rememberInit(composer);
                    PainterHelpers.updateIfChanged(setModifier, composer, columnModifier);
                    // Wraps the whole row loop in one replace group with a fixed key, closed right
                    // after the loop.
                    composer.startReplaceGroup(-2092213881);
                    Object[] entries = items.items;
                    int size = items.size;
                    int index = 0;
                    while (index < size) {
                        MemberRow row = (MemberRow) entries[index];
                        // Keying each row's group by the member id lets Compose move a row's
                        // remembered state with it when entries are reordered, instead of matching
                        // rows by position.
                        composer.startMovableGroup(588904597, row.member.id);
                        Alignment.Vertical rowAlignment = DimensionTokens.HORIZONTAL_CENTER;
                        MeasurePolicy rowPolicy = StyleCache.rememberCachedStyle(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        long rowHash = composer.getCompositeKeyHashCode();
                        // Same 64-bit to int fold as for the column, applied to this row's own key
                        // hash.
                        int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposeNode.materialize(composer, base);
                        Modifier.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        PainterHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                        PainterHelpers.updateIfChanged(setLocals, composer, rowLocals);
                        PainterHelpers.updateIfChanged(setKeyHash, composer, rowKeyHash);
                        PainterHelpers.rememberInit(composer);
                        PainterHelpers.updateIfChanged(setModifier, composer, rowModifier);
                        // The label text comes from the caller-supplied Function3, called with the
                        // row and the composer.
                        String label = (String) labelFor.invoke(row, composer, 0);
                        TextStyle style = ((ThemeValues) composer.consume(ComposeHost.sharedDefaults)).styles.body;
                        TextView2.render(label, new BorderModifierElement(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
                        Uuid memberId = row.member.id;
                        // These getClass calls throw NullPointerException when id or the member id
                        // is null, before the map lookup runs.
                        id.getClass();
                        memberId.getClass();
                        UuidKeyedMap selected = (UuidKeyedMap) checker.values.get(memberId);
                        // A member with no selection map, or with a map lacking id, shows
                        // unchecked.
                        boolean checked = selected != null && selected.containsKey(id);
                        // The non-short-circuit | makes every changed call run on each pass, which
                        // keeps the composer's recorded slots in step; the toggle callback is
                        // rebuilt when checker, id, token or row differs, or when nothing is
                        // remembered yet.
                        boolean invalid = composer.changed(checker) | composer.changedInstance(id);
                        Object token = fifth;
                        invalid = invalid | composer.changedInstance(token) | composer.changed(row);
                        Object remembered = composer.rememberedValue();
                        Object onToggle;
                        if (!invalid && remembered != Empty.VALUE) {
                            onToggle = remembered;
                        } else {
                            onToggle = new ChangeRoomActionLambda(checker, id, 13, token, row);
                            composer.updateRememberedValue(onToggle);
                        }
                        // flag reaches the toggle as its fourth argument.
                        EffectRunner.render(checked, (Function1) onToggle, null, flag, null, null, composer, 0, 52);
                        // Closes this row's node, then its keyed group, before moving to the next
                        // entry.
                        composer.endNode();
                        composer.endReplaceGroup();
                        index++;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    // Reached when the composer allowed a skip, so the column's earlier output is
                    // kept as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: onChat, onCall and onDismiss go to fourth, fifth and third, which is exactly where
     * case 1 reads them back.
     */
    public ComposeLambda3(ContactEntry contact, ContactTarget target, Function1 onChat, Function1 onCall,
                          Function0 onDismiss, boolean flag, int n) {
        kind = 1;
        this.first = contact;
        second = target;
        fourth = onChat;
        fifth = onCall;
        third = onDismiss;
        this.flag = flag;
    }

    public ComposeLambda3(ClientModel client, ConnectionModel connection, ContactTarget contact,
                          Function1 onMessage, boolean b, Modifier modifier, int n) {
        kind = 2;
        first = client;
        second = connection;
        third = contact;
        fourth = onMessage;
        flag = b;
        fifth = modifier;
    }

    /**
     * Kind 4: token goes in fifth, where it serves as a remember key and is captured by each row's
     * toggle; this constructor takes no trailing int.
     */
    public ComposeLambda3(ItemList ie, Function3 ou, UuidMapChecker owner, Uuid id, Object token, boolean flag) {
        kind = 4;
        this.first = ie;
        second = ou;
        third = owner;
        fourth = id;
        this.fifth = token;
        this.flag = flag;
    }

    /**
     * Kind 3: onCall goes to second and onRemove to third, out of parameter order.
     */
    public ComposeLambda3(SourceModel source, Function0 onRemove, boolean flag, Function0 onModCallback,
                          Function1 onCall, Modifier modifier, int n) {
        kind = 3;
        first = source;
        third = onRemove;
        this.flag = flag;
        fourth = onModCallback;
        second = onCall;
        this.fifth = modifier;
    }
}
