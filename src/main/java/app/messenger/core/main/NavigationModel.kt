package app.messenger.core.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main screen's navigation state, shared by the activity's screens: the destination shown now,
 * whether the bottom navigation is shown, and the bottom navigation item to select.
 */
class NavigationModel : ViewModel() {
    val destination = MutableStateFlow<NavDestination?>(null)

    val bottomNavVisible = MutableStateFlow(true)

    val selectedItem = MutableLiveData<Int>()
}
