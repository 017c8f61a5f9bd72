// ApiParent's set-aside member: toContact. This file stays out of the build.
//
// Nothing calls toContact (grep of "toContact" over src and stubs), and it needs storage.Contact,
// which no file holds or shows. The lines below are the class's own, unchanged, as a function with
// the class as receiver.

package com.garvivel.messenger.parent.model

import storage.Contact

    /**
     * Drops relation, isMainParent and isAdmin; Contact gets its arguments by position, so their
     * order matters.
     */
    fun ApiParent.toContact() =
        Contact(
            id,
            email,
            phoneNumber,
            isSelf,
            profile,
        )
