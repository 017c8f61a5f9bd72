package com.garvivel.messenger.xavatar.ui

/** Whether stored avatar content is missing or holds no bytes (the stdlib has this for arrays of objects only). */
fun ByteArray?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()
