package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The edit text the message field extends: appcompat's {@link AppCompatEditText} under the name the files use.
 */
public class ContentEditText extends AppCompatEditText {
    public ContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
