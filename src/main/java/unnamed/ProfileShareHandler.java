package unnamed;

import android.content.res.Resources;

import com.garvivel.android.messenger.R;
import kotlin.Unit;

public final class ProfileShareHandler implements SuspendAction6 {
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
        // Mode 0 builds share content. Any other mode fills in the share label from resources.
        switch (mode) {
            case 0:
                return Objects3.build((ProfileShareData) o, resources);
            default:
                MutableData data = (MutableData) o;
                data.getClass();
                DataUtils.apply(data, resources.getString(R.string.profile_share_garvivel_id), null);
                return Unit.INSTANCE;
        }
    }
}
