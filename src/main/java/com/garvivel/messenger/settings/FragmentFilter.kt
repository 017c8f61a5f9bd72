/*
 * Accepts only SettingsFragment.SectionHolder items; null and anything else give false.
 */
package com.garvivel.messenger.settings

object FragmentFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is SettingsFragment.SectionHolder<*>
}
