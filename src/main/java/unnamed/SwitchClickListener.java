/*
 * Click handler for a BannerItem whose holder field is a MuteStore. The kind fixed at construction
 * decides whether a click sets muted to true or to false, and the clicked view is ignored.
 */
package unnamed;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    public final BannerItem holder;
    public final int kind;

    public SwitchClickListener(BannerItem bannerItem, int i) {
        this.kind = i;
        this.holder = bannerItem;
    }

    /**
     * Kind 0 mutes the holder's store; any other kind unmutes it.
     */
    @Override
    public final void onClick(View view /* unused */) {
        int i = this.kind;
        BannerItem voiceQualityHolder = this.holder;
        // Both branches cast the holder's field to MuteStore, which throws ClassCastException if
        // it holds anything else.
        switch (i) {
            case 0:
                ((MuteStore) voiceQualityHolder.holder).setMuted(true);
                return;
            default:
                ((MuteStore) voiceQualityHolder.holder).setMuted(false);
                return;
        }
    }
}
