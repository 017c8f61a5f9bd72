package rg;

import avatars.AvatarStore;

import ei.XavatarId;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The editor of one xavatar in the change room (ChangeRoomViewModel.selectXavatar): the xavatar's
 * id, its variant and the items it wears, which start as the xavatar's own and are published
 * through c as they change.
 */
public final class XavatarEditor {
    public final AvatarStore a;
    public final XavatarId b;
    public final MutableStateFlow c;
    public final int d;

    public XavatarEditor(AvatarStore repository, XavatarId id, List items, int variant) {
        this.a = repository;
        this.b = id;
        this.c = StateFlowKt.MutableStateFlow(items);
        this.d = variant;
    }
}
