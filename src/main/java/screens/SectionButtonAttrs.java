package screens;

import com.garvivel.android.messenger.R;

/**
 * The attribute array of SectionButton (res/values/attrs.xml, styleable SectionButton), in the
 * order the view reads it: 0 icon, 1 icon tint, 2 title, 3 alert flag.
 */
public final class SectionButtonAttrs {
    public static final int[] styleable = R.styleable.SectionButton;

    private SectionButtonAttrs() {
    }
}
