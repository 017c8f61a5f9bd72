/*
 * Supplies the content of three profile composable slots, chosen by kind. Kind 0 is a row whose
 * avatar and detail column share the width by weight. Kind 1 is a flat run of title, avatar and
 * details. Kind 2 is a date-of-birth step with a picker, notices, a privacy link and bottom
 * actions. Each constructor fixes kind and stores its arguments in shared untyped fields, and
 * invoke casts them back by kind before emitting UI through the Composer it receives. Each branch
 * checks the change bits first and calls skipToGroupEnd when the composer decides to skip.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import java.time.LocalDate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import kotlin.Unit;


public final class ProfileContentLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 and 1 come from the first two constructors and 2 from the
     * date-of-birth one. Any value other than 0 or 1 runs the date branch.
     */
    public final int kind;
    /**
     * The Object fields change type by kind. trailing holds a Function2 slot in kinds 0 and 1 but
     * the maximum LocalDate in kind 2, so invoke's casts must match what the constructor stored.
     */
    public final Object trailing;
    public final LocalDate date;
    public final Object details;
    public final Object extra;
    /**
     * In kinds 0 and 1 this is the title text. In kind 2 it is a message shown as an Important
     * notice only when non-empty, and its length is read, so it must not be null there.
     */
    public final String text;
    public final Object leading;
    public final Object avatar;
    public final Object label;

    /**
     * Kind 0 takes the title, optional leading and trailing composables, the avatar model, label,
     * details, date and extra number. invoke places the avatar and a details column side by side
     * in a weighted row.
     */
    public ProfileContentLambda(String text, Function2 leading, Function2 trailing, f4c avatar, String label, jw5 details, LocalDate date, Long extra) {
        this.kind = 0;
        this.text = text;
        this.leading = leading;
        this.trailing = trailing;
        this.avatar = avatar;
        this.label = label;
        this.details = details;
        this.date = date;
        this.extra = extra;
    }

    /**
     * Kind 1 takes the same values with trailing last and lays them out one after another, without
     * a weighted row or column.
     */
    public ProfileContentLambda(String text, Function2 leading, f4c avatar, String label, jw5 details, LocalDate date, Long extra, Function2 trailing) {
        this.kind = 1;
        this.text = text;
        this.leading = leading;
        this.avatar = avatar;
        this.label = label;
        this.details = details;
        this.date = date;
        this.extra = extra;
        this.trailing = trailing;
    }

    // Date-of-birth step: leading and trailing hold the bounds of the selectable dates, the other fields the callbacks.
    public ProfileContentLambda(LocalDate date, Function1 onDateChange, LocalDate minDate, LocalDate maxDate, String message, Function0 onPrivacyPolicyClick, Function0 primaryAction, Function0 secondaryAction) {
        this.kind = 2;
        this.date = date;
        this.label = onDateChange;
        this.leading = minDate;
        this.trailing = maxDate;
        this.text = message;
        this.avatar = onPrivacyPolicyClick;
        this.details = primaryAction;
        this.extra = secondaryAction;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.kind;
        Modifier modifier = Modifier.Companion;
        kotlin.Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object detailsValue = this.details;
        Object avatarValue = this.avatar;
        Object trailingValue = this.trailing;
        Object leadingValue = this.leading;
        Object labelValue = this.label;
        // Each branch casts the preloaded field values to the types its constructor stored, so a
        // kind that doesn't match its fields throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    Function2 leadingSlot = (Function2) leadingValue;
                    Function2 trailingSlot = (Function2) trailingValue;
                    f4c avatarModel = (f4c) avatarValue;
                    String labelText = (String) labelValue;
                    jw5 detailsModel = (jw5) detailsValue;
                    Long extraNumber = (Long) extraValue;
                    za rowScope = (za) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Slots are invoked with change bits 0, which leaves them to work out their
                    // own state.
                    Integer zero = 0;
                    rowScope.getClass();
                    // When bits 1 and 2 are both clear, the state of the scope is unknown, so it
                    // is compared. Bit 3 set selects changedInstance over changed, and the result
                    // ORs in 4 for changed or 2 for same.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(rowScope) : composer.changedInstance(rowScope)) ? 4 : 2;
                    }
                    // The body runs unless changed & 0x13 equals 18. For example, 18 & 19 = 18
                    // makes the first argument false and lets the composer skip, while 4 & 19 = 0
                    // makes it true. Bit 0 is passed separately.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        ovc style = AppIcons.textStyle(((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography());
                        float horizontalPadding = d1.j(427882619, 427885958, composer, composer, false);
                        composer.endReplaceGroup();
                        Modifier titleModifier = Paddings.padding(modifier, horizontalPadding, 0.0F);
                        TextComposables.text(text, titleModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                                131068);
                        // Both the null and non-null cases open a replace group with distinct
                        // keys, so the group structure stays matched when a slot appears or
                        // disappears. A single endReplaceGroup closes either one.
                        if (leadingSlot == null) {
                            composer.startReplaceGroup(-1404969722);
                        } else {
                            composer.startReplaceGroup(-1153700261);
                            leadingSlot.invoke(composer, zero);
                        }
                        composer.endReplaceGroup();
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // The row is capped at 200 in height through SizeModifiers.heightIn.
                        Modifier rowModifier = SizeModifiers.heightIn(rv3.i(rowScope, modifier, 7), 0.0F, 200.0F, 1);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XORing its two halves; for
                        // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        // Node emission keeps a fixed order: startReusableNode, then createNode
                        // when inserting or useNode when reusing, then measure policy, locals and
                        // key, then reconcile, with the modifier last. endNode closes the node
                        // later.
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        a7 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        a7 setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer boxedKey = compoundKey;
                        a7 setKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        NodeUpdater.set(setKey, composer, boxedKey);
                        NodeUpdater.reconcile(composer);
                        a7 setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materializedRow);
                        // The avatar and the detail column each get weight 1 with fill, so they
                        // split the width of the row equally.
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            bp6.a("invalid weight; must be greater than zero");
                        }
                        AsyncImageContent.image(avatarModel, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), null, null, false, composer,
                                0, 28);
                        if (!(1.0F > 0.0)) {
                            bp6.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement columnWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        long columnKeyHash = composer.getCompositeKeyHashCode();
                        int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // The column node reuses the factory and setters fetched for the row and
                        // opens while the row is still open, so it becomes the row's second child,
                        // after the avatar.
                        Modifier materializedColumn = ModifierMaterializer.materialize(composer, columnWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        bh1.L(columnKey, composer, setKey, composer);
                        NodeUpdater.set(setModifier, composer, materializedColumn);
                        // The details go inside the column, with the date and the extra number.
                        ProfileComposables3.details(labelText, detailsModel, this.date, extraNumber, composer, 0);
                        // The first endNode closes the column and the second closes the row.
                        // Without either one, the trailing slot would be emitted inside those
                        // nodes.
                        composer.endNode();
                        composer.endNode();
                        if (trailingSlot == null) {
                            composer.startReplaceGroup(-1404389402);
                        } else {
                            composer.startReplaceGroup(-1153681541);
                            trailingSlot.invoke(composer, zero);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Skipping keeps the content emitted earlier in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function2 leadingSlot = (Function2) leadingValue;
                    f4c avatarModel = (f4c) avatarValue;
                    String labelText = (String) labelValue;
                    jw5 detailsModel = (jw5) detailsValue;
                    Long extraNumber = (Long) extraValue;
                    Function2 trailingSlot = (Function2) trailingValue;
                    za rowScope = (za) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Integer zero = 0;
                    rowScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(rowScope) : composer.changedInstance(rowScope)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        ovc style = AppIcons.textStyle(((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography());
                        float horizontalPadding = d1.j(427882619, 427885958, composer, composer, false);
                        composer.endReplaceGroup();
                        // Kind 1 adds 2 of vertical padding to the title, on top of the horizontal
                        // padding.
                        Modifier titleModifier = Paddings.padding(Paddings.padding(modifier, horizontalPadding, 0.0F), 0.0F, 2.0F, 1);
                        TextComposables.text(text, titleModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                                131068);
                        if (leadingSlot == null) {
                            composer.startReplaceGroup(418048760);
                        } else {
                            composer.startReplaceGroup(1260411433);
                            leadingSlot.invoke(composer, zero);
                        }
                        composer.endReplaceGroup();
                        // With no row node, the avatar gets its modifier from rv3.g on the row
                        // scope and is followed directly by the details, with no weights.
                        AsyncImageContent.image(avatarModel, rv3.g(rowScope, 0.0F, 0.0F, 7), null, null, false, composer, 0, 28);
                        ProfileComposables3.details(labelText, detailsModel, this.date, extraNumber, composer, 0);
                        if (trailingSlot == null) {
                            composer.startReplaceGroup(418385048);
                        } else {
                            composer.startReplaceGroup(1260422281);
                            trailingSlot.invoke(composer, zero);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Function1 onDateChange = (Function1) labelValue;
                    LocalDate minDate = (LocalDate) leadingValue;
                    LocalDate maxDate = (LocalDate) trailingValue;
                    Function0 onPrivacyPolicyClick = (Function0) avatarValue;
                    Function0 primaryAction = (Function0) detailsValue;
                    Function0 secondaryAction = (Function0) extraValue;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // Here the scope is a ColumnScope, and it is compared only with changed, never
                    // with changedInstance.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(columnScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        String dateLabel = qif.b(R.string.onboarding_parent_date_of_birth_label, composer);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier pickerModifier = Paddings.padding(ColumnScopeInstance.INSTANCE.align(modifierCompanion, horizontalAlignment), 0.0F, 0.0F, 0.0F, 20.0F, 7);
                        // The SelectableDateRange is built from maxDate and minDate only when the
                        // remembered slot is empty, then reused on each recomposition at this
                        // position. Bounds passed in later are therefore not picked up.
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new SelectableDateRange(maxDate, minDate);
                            composer.updateRememberedValue(remembered);
                        }
                        SelectableDateRange selectableDates = (SelectableDateRange) remembered;
                        // Receives the year of minDate, the year of maxDate and 1, and is passed
                        // to the picker along with the selectable dates.
                        ds6 years = new ds6(minDate.getYear(), maxDate.getYear(), 1);
                        LocalDate initialDate;
                        // The same date is passed as both the selected value and the initial
                        // value.
                        LocalDate selectedDate = initialDate = this.date;
                        DateFields.datePicker(selectedDate, onDateChange, dateLabel, pickerModifier, false, null, null, false, initialDate, selectableDates, years, 0, null, null, null, null, composer, 0,
                                63728);
                        String detailsText = qif.b(R.string.onboarding_parent_date_of_birth_details, composer);
                        Modifier detailsModifier = Paddings.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                        ParentShareComposablesKt.notice(LazySupplier.Info, detailsText, detailsModifier, null, composer, 390, 8);
                        String message = text;
                        // A non-empty message adds an Important notice. The empty branch still
                        // opens and closes its own group, so the two layouts differ only by group
                        // key.
                        if (message.length() > 0) {
                            composer.startReplaceGroup(-948209968);
                            Modifier messageModifier = Paddings.padding(modifierCompanion, 0.0F, 12.0F, 1);
                            ParentShareComposablesKt.notice(LazySupplier.Important, message, messageModifier, null, composer, 390, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(670383152);
                            composer.endReplaceGroup();
                        }
                        TextLinks.link(qif.b(R.string.onboarding_privacy_policy, composer), onPrivacyPolicyClick, Paddings.padding(ColumnScopeInstance.INSTANCE.align(modifierCompanion, horizontalAlignment), 0.0F, 12.0F, 1),
                                false, null, composer, 0, 24);
                        // A weighted Spacer with fill takes the free height of the column and
                        // pushes the bottom actions to the end.
                        SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), composer, 0);
                        // changed & 0xe forwards only the scope's change bits, 1 to 3. The flag
                        // before composer is true only when a date is set; a null date gives
                        // false.
                        AppUiHelpers2.bottomActions(columnScope, primaryAction, secondaryAction, null, null, false, null, selectedDate != null, composer, changed & 0xe, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
