package com.garvivel.messenger.xavatar.wishlist

import com.garvivel.messenger.xavatar.XavatarDatabase
import unnamed.DbOpener
import unnamed.EndpointResult
import unnamed.WishlistDao

// The names SaveWishlistWorker reads on what AppWorkerFactory hands it (case 7): the xavatars.db
// opener (ServiceContainer.primaryDbOpener) and the web service's answers.

/** The wishlist's DAO of xavatars.db, the database opened first when it is not open yet. */
internal suspend fun DbOpener<XavatarDatabase>.wishlistDao(): WishlistDao = ensureOpen().wishlistDao()

/** The time the server answered (epoch milliseconds): the wishlist's save is marked by it. */
internal val EndpointResult.id: Long
    get() = timestamp
