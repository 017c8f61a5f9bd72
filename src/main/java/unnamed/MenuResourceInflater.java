package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

/** AppCompat's menu inflater (the one its PopupMenu uses) under the name ContactActionListener uses. */
public class MenuResourceInflater extends SupportMenuInflater {
    public MenuResourceInflater(Context context) {
        super(context);
    }
}
