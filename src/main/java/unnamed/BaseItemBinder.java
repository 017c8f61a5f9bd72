package unnamed;

import android.view.View;

import java.util.List;

import kotlin.uuid.Uuid;

/**
 * The binder of the peers a call screen shows for one call state (BindResult.peers, made by
 * PeerRepository.bindState): the peers it shows ({@link #getItems}, ListItems), and for each peer
 * its avatar with its click, its name and its status line. XavatarItemBinder is the one-peer form
 * over the call controls (a peer with its video off).
 */
public abstract class BaseItemBinder {

    /** The peers this binder shows. */
    public abstract List getItems();

    /** Shows the peer's avatar; a click on it goes to the listener given. */
    public abstract void bindAvatar(Uuid uuid, Xavatar xavatar, View.OnClickListener clickListener);

    /** Shows the peer's name. */
    public abstract void bindName(Uuid uuid, CharSequence name);

    /** Shows the peer's status line. */
    public abstract void bindSubtitle(String subtitle, Uuid uuid);
}
