/*
 * Maps one input object to a result, with the behavior chosen by the kind fixed at construction.
 * Depending on kind, it returns a key or constant label, counts or loads rows from a support
 * database, or returns a unit value or true for UI and resource inputs. Every Throwable raised
 * inside, checked or not, is rethrown unchanged through sneakyThrow rather than wrapped.
 */
package unnamed;

import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.ui.layout.Placeable;
import android.content.res.Resources;


import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function1;


/**
 * One function object serving many unrelated lambdas, chosen by kind; any kind not listed in the
 * switch falls to the default branch, which expects a UserItemWithInfo.
 * Kinds 0, 2, 4-13, 19, 21-28 and that default branch are set aside (OpCodeFunctionSetAside, out
 * of the build): here they throw.
 */
public final class OpCodeFunction implements Function1 {
    /**
     * Selects the switch branch in invoke; it is set once in either constructor and never changes.
     */
    public final int kind;

    public OpCodeFunction(int i) {
        this.kind = i;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions escape without
     * being declared or wrapped. The return type only lets callers write throw, because this
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            switch (this.kind) {
                case 1:
                    KeyedItem keyedItem = (KeyedItem) it;
                    // Calling getClass works as a null check: a null input throws
                    // NullPointerException before the key is read.
                    keyedItem.getClass();
                    return keyedItem.key;
                case 3:
                    ((WishlistRow) it).getClass();
                    return "wishlist.item";
                case 14:
                    String updatedId = (String) it;
                    updatedId.getClass();
                    return updatedId;
                case 15:
                    SupportDatabase database = (SupportDatabase) it;
                    database.getClass();
                    // If step yields no row the result is 0; otherwise the long count is narrowed
                    // to int.
                    SqlStatement countStatement = database.prepare("SELECT COUNT(*) FROM Suggestion WHERE senderId IS NOT NULL");
                    try {
                        return countStatement.step() ? (int) countStatement.getLong(0) : 0;
                    } finally {
                        countStatement.close();
                    }
                case 16:
                    SupportDatabase surveyDatabase = (SupportDatabase) it;
                    surveyDatabase.getClass();
                    // Only answered questions are loaded, sorted by survey and then by position;
                    // order is backquoted because it is an SQL keyword.
                    SqlStatement questionStatement = surveyDatabase.prepare("SELECT * FROM SurveyQuestion WHERE answer IS NOT NULL ORDER BY surveyId, `order`");
                    try {
                        // Column indexes are looked up by name once before the loop, so reads do
                        // not depend on the column order of SELECT *.
                        int idIndex = ColumnLookup.indexOf(questionStatement, "id");
                        int surveyIdIndex = ColumnLookup.indexOf(questionStatement, "surveyId");
                        int orderIndex = ColumnLookup.indexOf(questionStatement, "order");
                        int typeIndex = ColumnLookup.indexOf(questionStatement, "type");
                        int textIndex = ColumnLookup.indexOf(questionStatement, "text");
                        int choicesIndex = ColumnLookup.indexOf(questionStatement, "choices");
                        int answerIndex = ColumnLookup.indexOf(questionStatement, "answer");
                        int shownIndex = ColumnLookup.indexOf(questionStatement, "shown");
                        ArrayList arrayList = new ArrayList();
                        while (questionStatement.step()) {
                            long id = questionStatement.getLong(idIndex);
                            long surveyId = questionStatement.getLong(surveyIdIndex);
                            int order = (int) questionStatement.getLong(orderIndex);
                            SurveyMeta surveyMeta = MapJson.fromKey(questionStatement.getText(typeIndex));
                            String text = questionStatement.getText(textIndex);
                            // Nullable columns are checked with isNull first, so a null choices
                            // column stays null instead of being decoded.
                            String choicesJson = questionStatement.isNull(choicesIndex) ? null : questionStatement.getText(choicesIndex);
                            Map choices = choicesJson == null ? null : MapJson.decodeMap(choicesJson);
                            String answer = questionStatement.isNull(answerIndex) ? null : questionStatement.getText(answerIndex);
                            // Any nonzero stored value counts as shown: 1 gives true and 0 gives
                            // false.
                            boolean shown = ((int) questionStatement.getLong(shownIndex)) != 0;
                            arrayList.add(new SurveyQuestion(id, surveyId, order, surveyMeta, text, choices, answer, shown));
                        }
                        // The list is empty when no row matches, and it keeps the query's sort
                        // order.
                        return arrayList;
                    } finally {
                        questionStatement.close();
                    }
                case 17:
                    // Only the cast runs here, so a wrong input type fails with ClassCastException
                    // while null passes through.
                    SwipeToDismissBoxValue actionEvent = (SwipeToDismissBoxValue) it;
                    return UnitValue.INSTANCE;
                case 18:
                    ((Resources) it).getClass();
                    return Boolean.TRUE;
                case 20:
                    Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) it;
                    return UnitValue.INSTANCE;
                default:
                    // For example, kind 2 fails with the message "OpCodeFunction kind 2".
                    throw new IllegalStateException("OpCodeFunction kind " + this.kind);
            }
        } catch (Throwable th) {
            // ClassCastException, NullPointerException and checked database errors all leave this
            // method unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * The extra argument is ignored, so this behaves exactly like the single-argument constructor.
     */
    public OpCodeFunction(int i, Object o) {
        this.kind = i;
    }
}
