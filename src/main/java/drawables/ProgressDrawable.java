package drawables;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The spinning progress drawable the onboarding steps show as a text field's end icon while a value
 * is checked (FirstName, Profile: new ProgressDrawable(context), setStyle(1) = DEFAULT): androidx's
 * CircularProgressDrawable under the name those files use.
 */
public class ProgressDrawable extends CircularProgressDrawable {
    public ProgressDrawable(Context context) {
        super(context);
    }
}
