package app.kit.android

import androidx.fragment.app.Fragment
import utils.ActivityUtils

/** Hides the soft keyboard of the fragment's activity (ActivityUtils.hideKeyboard). */
fun Fragment.hideKeyboard() = ActivityUtils.hideKeyboard(requireActivity())
