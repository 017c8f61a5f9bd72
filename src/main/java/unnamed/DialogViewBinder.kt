/*
 * Fills a dialog's binding from resources or plain values: title, message, icon, buttons and one
 * custom view. Text setters hide their view when the text is empty. Each button helper adds a
 * button to the binding's button bar and then attaches its listener. The progress-icon variant
 * also stores a PendingIconAnimation for a caller to run.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.Flow
import kotlin.Unit

class DialogViewBinder(
    @JvmField val binding: DialogBinding,
    private val fragment: AlertDialogFragment,
) {

    /**
     * Read at construction through requireView(), which throws if the fragment has no view yet, so
     * the binder must be created after the fragment's view exists.
     */
    @JvmField val context = fragment.requireView().context

    fun showWarning(severity: MessageSeverity) {
        // The value resolved for the severity is passed as the icon size, and no tint is given.
        val iconSize = ColorResolver.resolve(context, severity)
        setIcon(
            ContextCompat.getDrawable(context, R.drawable.ic_dialog_warning),
            null,
            iconSize,
        )
    }

    fun setTitleRes(@StringRes titleRes: Int) {
        val title = context.getText(titleRes)
        setTitle(title)
    }

    fun setTitle(title: CharSequence) {
        binding.titleView.run {
            // GONE rather than INVISIBLE, so an empty title takes no space in the layout.
            visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            text = title
        }
    }

    fun setMessageRes(@StringRes messageRes: Int) {
        val message = context.getText(messageRes)
        setMessage(message)
    }

    fun setMessage(message: CharSequence) {
        binding.messageView.run {
            visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
            text = message
        }
    }

    fun setIcon(
        icon: Drawable?,
        tint: ColorStateList?,
        size: Int,
    ) {
        binding.iconView.run {
            // A null icon hides the view, but the tint, drawable and height are still applied.
            visibility = if (icon == null) View.GONE else View.VISIBLE
            imageTintList = tint
            setImageDrawable(icon)

            updateLayoutParams {
                // A size of 0 selects the default icon height
                height =
                    if (size == 0) this@DialogViewBinder.context.resources.getDimensionPixelSize(R.dimen.icon_4)
                    else size
            }
        }
    }

    fun addNegativeButton(@StringRes textRes: Int, listener: () -> Unit = {}): TextView {
        val text = context.getText(textRes)
        val buttons = binding.buttons
        val view = buttons.addButton(ButtonType.Negative, text, false)
        // The second argument is true for these text buttons and false only for the progress-icon
        // button in addIconButton.
        buttons.setButtonAction(ButtonType.Negative, true, listener)
        return view
    }

    fun addNeutralButton(@StringRes textRes: Int, listener: () -> Unit): TextView {
        val text = context.getText(textRes)
        val buttons = binding.buttons
        val view = buttons.addButton(ButtonType.Neutral, text, false)
        buttons.setButtonAction(ButtonType.Neutral, true, listener)
        return view
    }

    fun addPositiveButton(@StringRes textRes: Int, listener: () -> Unit, isDefault: Boolean): TextView {
        val text = context.getText(textRes)
        val buttons = binding.buttons
        val view = buttons.addButton(ButtonType.Positive, text, isDefault)
        buttons.setButtonAction(ButtonType.Positive, true, listener)
        return view
    }

    fun addIconButtonRes(
        @StringRes textRes: Int,
        isDefault: Boolean,
        isInProgressFlow: Flow<Boolean>,
        listener: () -> Unit,
    ): TextView {
        val text = context.getText(textRes)
        return addIconButton(text, isDefault, isInProgressFlow, listener)
    }

    fun addIconButton(
        text: CharSequence,
        isDefault: Boolean,
        isInProgressFlow: Flow<Boolean>,
        listener: () -> Unit,
    ): TextView {
        // A progress spinner in the primary color, placed before the button's text; nothing here
        // starts it.
        val icon = CircularProgressDrawable(context)
        icon.setStyle(CircularProgressDrawable.DEFAULT)
        icon.setColorSchemeColors(context.getColor(R.color.primary))

        val buttons = binding.buttons
        val positiveButton = buttons.addButton(ButtonType.Positive, text, isDefault)
        buttons.setButtonAction(ButtonType.Positive, false, listener)
        positiveButton.setCompoundDrawablesRelative(
            icon,
            null,
            null,
            null,
        )
        // Only one animation is kept, so a second icon button replaces the first one's pending
        // animation.
        pendingAnimation = PendingIconAnimation(isInProgressFlow, positiveButton, icon)
        return positiveButton
    }

    fun addCancelButton() {
        addNegativeButton(R.string.cancel)
    }

    fun inflateCustomView(@LayoutRes viewRes: Int): View {
        val inflater = LayoutInflater.from(context)

        return binding.customViewContainer.run {
            val view = inflater.inflate(viewRes, this, false)
            // Checked after inflating, so a second call throws IllegalStateException and drops the
            // new view; the container never holds more than one custom view. Inflating with the
            // container as parent, without attaching, gives the view the container's layout
            // params.
            check(childCount == 0)

            addView(view)
            visibility = View.VISIBLE
            view
        }
    }

    /**
     * Set only by addIconButton, and null until then; nothing in this class reads it.
     */
    var pendingAnimation: PendingIconAnimation? = null
}
