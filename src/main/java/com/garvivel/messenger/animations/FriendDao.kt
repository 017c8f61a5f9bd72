package com.garvivel.messenger.animations

import com.garvivel.messenger.model.messages.MessagesDatabase
import unnamed.ContactRepository

/**
 * The friends' DAO of the messages database: the FriendData/Contact repository
 * ([MessagesDatabase.contactDao]).
 */
fun MessagesDatabase.friend(): ContactRepository = contactDao()
