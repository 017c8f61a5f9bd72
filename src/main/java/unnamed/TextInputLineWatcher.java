/*
 * Watches an EditText inside a TextInputLayout, and only afterTextChanged acts. It calls the
 * layout's w, p and x hooks as the layout's L1, y0 and G0 fields direct. It then compares the line
 * count with the one last seen and restores the layout's E1 minimum height when lines are removed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLineWatcher implements TextWatcher {

    public final TextInputLayout layout;
    public final EditText editText;

    public int lastLineCount;

    public TextInputLineWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        // Seeded with the current count, so the first edit is compared against the text already
        // present.
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        TextInputLayout layout = this.layout;
        layout.w(!layout.L1, false);

        if (layout.y0) {
            layout.p(editable);
        }
        if (layout.G0) {
            layout.x(editable);
        }

        EditText editText = this.editText;
        int lineCount = editText.getLineCount();
        int previousLineCount = this.lastLineCount;

        if (lineCount != previousLineCount) {
            // When lines were removed, restore the layout's minimum height.
            if (lineCount < previousLineCount) {
                int currentMinHeight = editText.getMinimumHeight();
                int targetMinHeight = layout.E1;
                if (currentMinHeight != targetMinHeight) {
                    editText.setMinimumHeight(targetMinHeight);
                }
            }
            // Updated on growth as well as shrinkage, so each shrink is measured from the latest
            // count; an unchanged count changes nothing.
            this.lastLineCount = lineCount;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
