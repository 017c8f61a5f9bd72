/*
 * Records the given message as the account's last read one, then marks that account's chat active,
 * in two separate database calls.
 */
package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
private suspend fun messageUpdateCoroutine(
  context: PendingRequestStarter,
  messageId: Uuid
) {
  context.repository.useDb { userDao.setLastRead(context.accountId, messageId) }
  context.repository.useDb { userDao.setChatActive(context.accountId, true) }
}
