// CallFragmentBase's set-aside member getCall (the call's message, watched in the messages
// database). This file stays out of the build.
//
// No file calls getCall (the call screens read their call through callSession). It needs more
// than small mends: the messages database has no messagesDao and no DAO watches a message by a
// Uuid (message ids are longs), and nothing shows which query it was. The lines below are the
// member as it stood, taking the fragment as receiver.

package unnamed

import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

    // Reads straight from the database when it is open, otherwise waits for it inside the flow.
    fun CallFragmentBase.getCall(id: Uuid) = if (db.isOpen) {
            db.database.messagesDao.watchMessageById(id)
        } else {
            // The cold flow suspends until the database is available, so collectors get the same
            // stream either way.
            flow { emitAll(db.awaitDatabase().messagesDao.watchMessageById(id)) }
        }
