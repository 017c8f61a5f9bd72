package com.garvivel.messenger.setup

import androidx.navigation.fragment.NavHostFragment

/**
 * The fragment that hosts one of the setup's navigation graphs ([graphId], an R.navigation id),
 * as SetupActivity shows each step: AndroidX's NavHostFragment made for that graph, so the
 * graph's start screen is shown and the host handles back within it.
 */
fun NavigationFragment(graphId: Int): NavHostFragment = NavHostFragment.create(graphId)
