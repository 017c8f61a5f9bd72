package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of R.layout.section_button (a merge layout whose root is the SectionButton itself):
 * the section's icon, counter, alert mark, busy indicator and title, which SectionButton looks
 * up and hands in.
 */
public final class SectionButtonBinding implements ViewBinding {
    private final View rootView;
    public final ImageView sectionIcon;
    public final TextView sectionCount;
    public final ImageView sectionAlert;
    public final CircularProgressIndicator sectionBusy;
    public final TextView sectionTitle;

    public SectionButtonBinding(View rootView, ImageView sectionIcon, TextView sectionCount, ImageView sectionAlert,
            CircularProgressIndicator sectionBusy, TextView sectionTitle) {
        this.rootView = rootView;
        this.sectionIcon = sectionIcon;
        this.sectionCount = sectionCount;
        this.sectionAlert = sectionAlert;
        this.sectionBusy = sectionBusy;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
