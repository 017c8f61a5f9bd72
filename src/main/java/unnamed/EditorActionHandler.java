package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseFragment fragment;
    public final Object target;

    public EditorActionHandler(BaseFragment baseFragment, Object obj, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        Object obj = this.target;
        switch (kind) {
            default:
                throw new IllegalStateException("EditorActionHandler kind " + kind);
        }
    }
}
