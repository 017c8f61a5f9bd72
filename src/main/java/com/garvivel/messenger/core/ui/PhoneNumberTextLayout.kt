package com.garvivel.messenger.core.ui

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.garvivel.android.messenger.R
import phoneinput.PhoneNumberContainer
import phoneinput.PhoneNumberWatcher
import units.dpToPx

/** An override of TextInputLayout which will automatically add the country code picker.
 *
 *
 * For this to work you must use PhoneNumberEditText in your layout XML as the EditText input
 * component child .
 */
class PhoneNumberTextLayout(context: Context, attrs: AttributeSet?) :
    TextInputLayout(context, attrs) {
    /** When the view is added, we wrap it in a container together with the country picker.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // The base call runs first so that child.parent below is wherever TextInputLayout placed
        // the field.
        super.addView(child, index, params)
        if (child is PhoneNumberEditText) {
            val container = PhoneNumberContainer(context).apply {
                inputWidth = -1
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                // Lets the container show the focused and pressed states of the field, since it
                // now draws the field's background.
                setAddStatesFromChildren(true)
                LayoutInflater.from(this@PhoneNumberTextLayout.context).inflate(R.layout.phone_field, this)

                // The cast assumes the first view in phone_field is the picker. Any other first
                // view throws here.
                with(getChildAt(0) as CountryCodePicker) {
                    // Give the picker a start padding of 6dp, keeping the other paddings.
                    setPaddingRelative(
                        6.dpToPx(child.context), this.paddingTop,
                        this.paddingEnd, this.paddingBottom
                    )

                    // The picker is assigned before the watcher is built, and the watcher is
                    // attached only after the input type is set.
                    child.countryPicker = this
                    child.watcher = PhoneNumberWatcher(child, this)
                    child.inputType = InputType.TYPE_CLASS_PHONE
                    child.addTextChangedListener(child.watcher)
                    setOnCountryChangeListener { child.onCountryChange() }
                }
            }

            // Take over the params of the text field
            val params = child.layoutParams
            // The cast throws if the field has no parent.
            val parent = child.parent as ViewGroup

            val index = parent.indexOfChild(child)
            // The container is re-added at this same index, so the field keeps its place among its
            // siblings.
            parent.removeViewAt(index)
            // The background is moved rather than copied, so it is drawn only once, around both
            // the picker and the text.
            val backgtound = child.background
            child.background = null

            // Move the background from the EditText field up to the container
            container.background = backgtound

            // Move the child in the container
            container.addView(child, 0, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

            // Put the container in the parent
            parent.addView(container, index, params)
        }
    }

    /** When layout needs to be made we inform our children that they are part of a
     * layout being set.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        (editText as? PhoneNumberEditText)?.setInParentLayout(true)
        // The flag is true only while the base layout runs.
        super.onLayout(changed, left, top, right, bottom)
        (editText as? PhoneNumberEditText)?.setInParentLayout(false)

    }
}
