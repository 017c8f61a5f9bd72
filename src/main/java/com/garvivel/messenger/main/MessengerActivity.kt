package com.garvivel.messenger.main

/** The app's main activity (the launcher entry of the manifest) under the name the files import. */
typealias MessengerActivity = MainActivity
