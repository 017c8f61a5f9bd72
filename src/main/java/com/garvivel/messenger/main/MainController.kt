package com.garvivel.messenger.main

/**
 * The main screen as its coroutines name it: MainFragment (its lateinit shortcutsManager is what
 * they read).
 */
typealias MainController = MainFragment
