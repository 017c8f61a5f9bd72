package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileShareHandler implements Function1 {
    public final Resources resources;
    public final int mode;

    public ProfileShareHandler(Resources resources, int mode) {
        this.mode = mode;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        Resources resources = this.resources;
        // Mode 0 (the share content) is set aside: nothing makes it. Any other mode fills in the share
        // label from resources: the click action's label in the semantics of the id button.
        switch (mode) {
            default:
                SemanticsPropertyReceiver data = (SemanticsPropertyReceiver) o;
                data.getClass();
                SemanticsPropertiesKt.onClick(data, resources.getString(R.string.profile_share_garvivel_id), null);
                return Unit.INSTANCE;
        }
    }
}
