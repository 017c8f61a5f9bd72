/*
 * Click listener that asks the peer repository to refresh with true on every click. Both switch
 * branches make the same call, so the variant value does not change what a click does.
 */
package unnamed;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
    public final int variant;
    public final PeerRepository repository;

    public final void onClick(View view) {
        switch(this.variant) {
            case 0:
                repository.refresh(true);
                return;
            default:
                repository.refresh(true);
        }
    }

    public ClickHandler3(PeerRepository peerRepository, int i) {
        this.variant = i;
        this.repository = peerRepository;
    }
}
