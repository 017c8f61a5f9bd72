package com.garvivel.messenger.xavatar;

import unnamed.OrderDao;
import unnamed.OrderFlagsDao;
import unnamed.RoomDatabaseRef;
import unnamed.WishlistDao;
import unnamed.XavatarItemSync;

/**
 * Exposes four DAOs. Go by the return types: userDao returns an OrderFlagsDao.
 */
public abstract class XavatarDatabase extends RoomDatabaseRef {

    public abstract XavatarItemSync itemDao();
    public abstract OrderFlagsDao userDao();
    public abstract WishlistDao wishlistDao();
    public abstract OrderDao orderDao();

    /** The user items' DAO (itemDao), under the name the user item workers call. */
    public final XavatarItemSync userItemDao() {
        return itemDao();
    }

    /** The orders' DAO (userDao), under the names UuidFlowQuery and FriendRequestContent call. */
    public final OrderFlagsDao getOrderFlagsDao() {
        return userDao();
    }

    public final OrderFlagsDao orderFlagsDao() {
        return userDao();
    }

}
