package com.garvivel.messenger.bots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ChoiceWidth;

/** A bot's answer choices: the grid fills whole rows where it can and follows the layout's enabled state. */
@RunWith(RobolectricTestRunner.class)
// The Application class Messenger is not in the build yet (its object graph still lacks classes).
@Config(application = android.app.Application.class)
public class ChoicesLayoutTest {

    private static ChoicesLayout layoutWith(int count) {
        ChoicesLayout layout = new ChoicesLayout(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < count; i++) {
            layout.addChoice("Choice " + i, null);
        }
        return layout;
    }

    private static int widest(ChoicesLayout layout) {
        int max = 0;
        for (ChoiceWidth choice : layout.getChoices()) {
            max = Math.max(max, choice.getWidth());
        }
        return max;
    }

    private static void measure(ChoicesLayout layout, int width) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    @Test
    public void prefersColumnsThatFillEveryRow() {
        ChoicesLayout eight = layoutWith(8);
        // Room for five columns: four fill two rows evenly.
        measure(eight, 5 * widest(eight));
        assertEquals(4, eight.getColumnCount());
        assertEquals(2, eight.getRowCount());
        // Room for two columns only.
        measure(eight, 2 * widest(eight));
        assertEquals(2, eight.getColumnCount());
        assertEquals(4, eight.getRowCount());

        ChoicesLayout seven = layoutWith(7);
        // No even split of seven: as many columns as fit, the last row partly filled.
        measure(seven, 5 * widest(seven));
        assertEquals(5, seven.getColumnCount());
        assertEquals(2, seven.getRowCount());
    }

    @Test
    public void disablingTheLayoutDisablesEveryChoice() {
        ChoicesLayout layout = layoutWith(3);
        layout.setEnabled(false);
        for (int i = 0; i < layout.getChildCount(); i++) {
            assertFalse(layout.getChildAt(i).isEnabled());
        }
        assertFalse(layout.addChoice("Later", null).isEnabled());
    }
}
