/*
 * Binds one list item's avatar, name and subtitle into the views held by binding and views.
 * getItems returns a one-element list fixed at construction. Each bind method null-checks its
 * arguments through getClass and then writes to its view; the uuid is checked but not otherwise
 * used.
 */
package unnamed;

import com.garvivel.messenger.xavatar.ui.XavatarHeadView;

import android.view.View;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.uuid.Uuid;

public final class XavatarItemBinder extends BaseItemBinder
{
    public final List items;
    public final ControlsState binding;
    public final ControlsBinding views;
    public final Function0 clickHandler;
    
    public XavatarItemBinder(final ListItem listItem, final ControlsState binding, final ControlsBinding views, final Function0 clickHandler) {
        super();
        // Only binding is null-checked; views and clickHandler are stored as given.
        binding.getClass();
        this.binding = binding;
        this.views = views;
        this.clickHandler = clickHandler;
        this.items = CollectionUtilsKt.listOf(listItem);
    }
    
    @Override
    public final List getItems() {
        return this.items;
    }
    
    @Override
    public final void bindAvatar(final Uuid uuid, final Xavatar xavatar, final View.OnClickListener clickHandler2) {
        uuid.getClass();
        // The constructor's handler and this call's listener are both passed to one
        // ActionClickListener with tag 9. Each bind replaces the avatar's previous click listener.
        final ActionClickListener listener = new ActionClickListener(9, this.clickHandler, clickHandler2);
        final XavatarHeadView h = this.binding.holder.avatarHead;
        h.setXavatar(xavatar);
        h.setOnClickListener(listener);
    }
    
    @Override
    public final void bindName(final Uuid uuid, final CharSequence charSequence) {
        uuid.getClass();
        charSequence.getClass();
        this.views.nameView.setText(charSequence);
    }
    
    @Override
    public final void bindSubtitle(final String s, final Uuid uuid) {
        uuid.getClass();
        s.getClass();
        this.views.subtitleView.setText(s);
    }
}
