package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen's top bar (BaseScreenFragment.ScreenHost) in its activity's app bar: the bar's custom
 * view holds the leading slot, the header, the content and the trailing slot in a row, with the
 * extension below them. Each screen has its own; the one whose header was bound last is shown, and a
 * screen whose view is gone gives the app bar back (release) unless another screen has bound it since.
 */
public final class ScreenBar implements BaseScreenFragment.ScreenHost {
    private final ActionBar bar;
    private final LinearLayout root;
    private final FrameLayout leading;
    private final TextView header;
    private final FrameLayout content;
    private final FrameLayout trailing;
    private final FrameLayout extension;

    private ScreenBar(ActionBar bar) {
        this.bar = bar;
        android.content.Context context = bar.getThemedContext();
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        leading = new FrameLayout(context);
        header = new TextView(context);
        header.setTextAppearance(androidx.appcompat.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
        content = new FrameLayout(context);
        trailing = new FrameLayout(context);
        extension = new FrameLayout(context);
        row.addView(leading);
        row.addView(header);
        row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(trailing);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(extension);
    }

    /** A bar in the activity's app bar; null for an activity that shows none. */
    public static ScreenBar of(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                return new ScreenBar(bar);
            }
        }
        return null;
    }

    /** Shows this bar in the app bar, in place of the app bar's title. */
    private void show() {
        if (bar.getCustomView() != root) {
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            bar.setCustomView(root, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayShowCustomEnabled(true);
    }

    /** Gives the app bar back its title, when this bar is the one shown. */
    public void release() {
        if (bar.getCustomView() == root) {
            bar.setDisplayShowCustomEnabled(false);
            bar.setCustomView(null);
            bar.setDisplayShowTitleEnabled(true);
        }
    }

    private static void put(FrameLayout slot, View view) {
        slot.removeAllViews();
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            slot.addView(view);
        }
    }

    /**
     * The header comes first when a screen binds its settings (BaseScreenFragment.bindNavigator) and
     * when it is titled: this bar is then the one shown. The other slots change this bar alone, so a
     * screen on its way out that changes one does not take the app bar back.
     */
    @Override
    public void bindHeader(CharSequence text) {
        show();
        header.setText(text);
    }

    @Override
    public void bindContent(View view) {
        put(content, view);
    }

    /** A ToolbarExtra's layout is inflated below the row and handed to its content. */
    @Override
    public void bindExtension(ScreenExtension screenExtension) {
        View view = null;
        if (screenExtension instanceof ToolbarExtra) {
            ToolbarExtra extra = (ToolbarExtra) screenExtension;
            view = LayoutInflater.from(extension.getContext()).inflate(extra.layoutId, extension, false);
            extra.content.invoke(view);
        }
        put(extension, view);
    }

    @Override
    public void bindLeading(View view) {
        put(leading, view);
    }

    @Override
    public void bindTrailing(View view) {
        put(trailing, view);
    }
}
