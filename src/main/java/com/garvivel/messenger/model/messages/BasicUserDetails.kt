package com.garvivel.messenger.model.messages

/** The files name the user details under model.messages; the class stands in setup.webservices. */
typealias BasicUserDetails = com.garvivel.messenger.setup.webservices.BasicUserDetails
