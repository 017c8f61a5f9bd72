/*
 * Compound note view: a vertical rounded panel with a text and an optional action button, inflated
 * from one layout and reached through two bindings. The constructor reads type, text and action
 * text from styled attributes and feeds them through the same public setters, so initial and later
 * states are applied the same way. setNoteType holds all styling: the text binding via
 * NoteTypeStyler, then the button's text and background colors per type, then the panel's own
 * tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import androidx.core.content.ContextCompat;

public final class NoteView2 extends LinearLayout {
    public final NoteActionBinding actionBinding;
    public final CallConfig2 textBinding;
    public NoteType noteType;

    public NoteView2(Context context) {
        super(context, null);

        LayoutInflater.from(context).inflate(R.layout.core_note_view_action, this);
        Button button = (Button) xdf.a(this, R.id.core_note_button);
        // A layout without core_note_button stops construction here; throw null guarantees this
        // even if ErrorLog.fail returns, since throwing null raises a NullPointerException.
        if (button == null) {
            String name = getResources().getResourceName(R.id.core_note_button);
            ErrorLog.fail("Missing required view with ID: ".concat(name));
            throw null;
        }

        actionBinding = new NoteActionBinding(this, button, 1);
        textBinding = CallConfig2.bind(this);

        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
        setBackgroundResource(R.drawable.rounded_rect);
        setPadding(0, 0, 0, Dimens.toPx(context, Dimens.dp(12)));

        // No AttributeSet and no default style are passed, so values come only from the context's
        // theme; index 2 holds the type, 0 the text and 1 the action text.
        TypedArray a = context.obtainStyledAttributes(null, NoteViewStyleable.attributes, 0, 0);
        int typeIndex = a.getInt(2, 0);
        // Unrecognized values fall back to Info; for example 3 gives Important, while 0 or 7 give
        // Info.
        NoteType noteType = NoteType.Info;
        if (typeIndex == 1) {
            noteType = NoteType.Success;
        } else if (typeIndex == 2) {
            noteType = NoteType.Warning;
        } else if (typeIndex == 3) {
            noteType = NoteType.Important;
        }
        setNoteType(noteType);

        CharSequence text = a.getText(0);
        setText(text);

        // A missing attribute yields null, which setActionText turns into a hidden button.
        CharSequence actionText = a.getText(1);
        setActionText(actionText);

        a.recycle();
    }

    public final CharSequence getActionText() {
        Button button = (Button) actionBinding.button;
        return button.getText();
    }

    public final NoteType getNoteType() {
        return noteType;
    }

    public final CharSequence getText() {
        TextView view = (TextView) textBinding.textView;
        return view.getText();
    }

    public final void setActionEnabled(boolean enabled) {
        ((Button) actionBinding.button).setEnabled(enabled);
    }

    public final void setActionText(CharSequence text) {
        ((Button) actionBinding.button).setText(text);
        // 0 is View.VISIBLE and 8 is View.GONE, so null or empty text removes the button from the
        // layout instead of leaving blank space.
        int visibility = (text != null && text.length() > 0) ? 0 : 8;
        ((Button) actionBinding.button).setVisibility(visibility);
    }

    public final void setNoteType(NoteType type) {
        // Throws NullPointerException for a null type before any field or style changes.
        type.getClass();
        noteType = type;

        NoteTypeStyler.applyStyle(textBinding, type);

        Button button = (Button) actionBinding.button;

        int colorRes;
        // The switch keys on the enum's declaration position, so its four cases must follow
        // NoteType's constant order; a new constant reaches the default branch.
        switch (type.ordinal()) {
            case 0:
                colorRes = R.color.note_info_action;
                break;
            case 1:
                colorRes = R.color.note_success_action;
                break;
            case 2:
                colorRes = R.color.note_warning_action;
                break;
            case 3:
                colorRes = R.color.note_important_action;
                break;
            default:
                IllegalStateHelper.noWhenBranchMatched();
                return;
        }

        Context context = button.getContext();
        context.getClass();
        button.setTextColor(ContextCompat.getColorStateList(context, colorRes));

        View button2 = (Button) actionBinding.button;
        int bgColorRes;
        switch (type.ordinal()) {
            case 0:
                bgColorRes = R.color.note_info_action_background;
                break;
            case 1:
                bgColorRes = R.color.note_success_action_background;
                break;
            case 2:
                bgColorRes = R.color.note_warning_action_background;
                break;
            case 3:
                bgColorRes = R.color.note_important_action_background;
                break;
            default:
                IllegalStateHelper.noWhenBranchMatched();
                return;
        }

        Context context2 = button2.getContext();
        context2.getClass();
        button2.setBackgroundTintList(ContextCompat.getColorStateList(context2, bgColorRes));

        // A tint resource of 0 means no tint, so the panel's background tint is cleared with null.
        int tintRes = type.getTintRes();
        ColorStateList tintList = null;
        if (tintRes != 0) {
            Context tintContext = getContext();
            tintContext.getClass();
            tintList = ContextCompat.getColorStateList(tintContext, tintRes);
        }

        setBackgroundTintList(tintList);
    }

    public final void setOnActionClickListener(View.OnClickListener listener) {
        if (listener != null) {
            ((Button) actionBinding.button).setOnClickListener(listener);
            return;
        }

        // setOnClickListener marks a view clickable and passing null does not undo that, so
        // clickability is turned off explicitly.
        View button = (Button) actionBinding.button;
        button.setOnClickListener(null);
        button.setClickable(false);
    }

    public final void setText(int resId) {
        CharSequence text = getContext().getText(resId);
        ((TextView) textBinding.textView).setText(text);
    }

    public final void setText(CharSequence text) {
        TextView view = (TextView) textBinding.textView;
        view.setText(text);
    }
}
