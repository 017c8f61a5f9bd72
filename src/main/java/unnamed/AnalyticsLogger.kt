/*
 * Builds message list view holders, optionally wrapping each item in a frame that carries a
 * reaction badge, gates Android log calls on a level threshold, and fills a profile section with
 * birthday text. Every log method first shortens the tag with truncateTag and then asks
 * isLoggable, which reads the shared mutable logLevel. bindBirthday picks one of two string
 * resources, fills named arguments and renders them through MessageFormatter into a buffer before
 * setting the text. Both holder factories share createBadge, which reparents the binding's root
 * into the wrapper it returns.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garvivel.android.messenger.R
import androidx.viewbinding.ViewBinding as MessageItemBinding
import androidx.lifecycle.Lifecycle as Registry
import unnamed.HolderSubscriptions as DialogAction
import unnamed.ProfileSectionBinding as BirthdayViewHolder
import kotlin.Pair as OptionalHolder

import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.Unit

object AnalyticsLogger {
    /**
     * With a badge, the holder's item view is the FrameLayout wrapper from createBadge and its
     * badge slot is the inflated TextView; without one, the binding's own root is the item view
     * and the badge slot is null.
     */
    @JvmStatic
    fun createHolder(
        binding: MessageItemBinding,
        hasBadge: Boolean,
    ): MessageViewHolder {
        return if (hasBadge) {
            val holder = createBadge(binding)
            MessageViewHolder(holder.first, binding, holder.second)
        } else {
            MessageViewHolder(binding.root, binding, null)
        }
    }

    /**
     * Same choice of item view as createHolder, plus a new HolderSubscriptions built from the
     * given Lifecycle for each holder.
     */
    @JvmStatic
    fun createHolderWithListener(
        binding: MessageItemBinding,
        hasBadge: Boolean,
        dialogFactory: Registry,
    ): ItemHolderWithListener {
        return if (hasBadge) {
            val holder = createBadge(binding)
            ItemHolderWithListener(holder.first, binding, holder.second, DialogAction(dialogFactory))
        } else {
            ItemHolderWithListener(binding.root, binding, null, DialogAction(dialogFactory))
        }
    }

    /**
     * Priority 3 is Log.DEBUG; the message is dropped unless isLoggable passes for the shortened
     * tag.
     */
    @JvmStatic
    fun debug(tag: String, message: String) {
        val truncatedTag = AnalyticsLogger.truncateTag(tag)
        if (AnalyticsLogger.isLoggable(3, truncatedTag)) {
            Log.d(truncatedTag, message)
        }
    }

    @JvmStatic
    fun debugWithThrowable(tag: String, message: String, throwable: Throwable) {
        val truncatedTag = AnalyticsLogger.truncateTag(tag)
        if (AnalyticsLogger.isLoggable(3, truncatedTag)) {
            Log.d(truncatedTag, message, throwable)
        }
    }

    /**
     * Priority 6 is Log.ERROR.
     */
    @JvmStatic
    fun error(tag: String, message: String) {
        val truncatedTag = AnalyticsLogger.truncateTag(tag)
        if (AnalyticsLogger.isLoggable(6, truncatedTag)) {
            Log.e(truncatedTag, message)
        }
    }

    @JvmStatic
    fun errorWithThrowable(tag: String, message: String, throwable: Throwable) {
        val truncatedTag = AnalyticsLogger.truncateTag(tag)
        if (AnalyticsLogger.isLoggable(6, truncatedTag)) {
            Log.e(truncatedTag, message, throwable)
        }
    }

    /**
     * Priority 4 is Log.INFO.
     */
    @JvmStatic
    fun info(tag: String, message: String) {
        val truncatedTag = AnalyticsLogger.truncateTag(tag)
        if (AnalyticsLogger.isLoggable(4, truncatedTag)) {
            Log.i(truncatedTag, message)
        }
    }

    @JvmStatic
    fun isDebugEnabled(tag: String): Boolean = AnalyticsLogger.isLoggable(3, truncateTag(tag))

    /**
     * The fixed tag is four characters, so truncateTag leaves it whole; isInfoEnabled and
     * isWarnEnabled use the same tag.
     */
    @JvmStatic
    fun isErrorEnabled(): Boolean = AnalyticsLogger.isLoggable(6, truncateTag("CXCP"))

    @JvmStatic
    fun isInfoEnabled(): Boolean = AnalyticsLogger.isLoggable(4, truncateTag("CXCP"))
    /**
     * Passes when the local threshold allows the level, otherwise falls back to the system per-tag
     * setting. Example: with logLevel 5, a debug call (3) fails 5 <= 3 and is logged only if
     * Log.isLoggable(tag, 3) is true; an error call (6) passes at once.
     */
    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean {
        return logLevel <= level || Log.isLoggable(tag, level)
    }

    @JvmStatic
    fun isWarnEnabled(): Boolean = AnalyticsLogger.isLoggable(5, truncateTag("CXCP"))

    /**
     * Shared threshold read by every log method; at the default 3, debug and all higher levels
     * pass without consulting the system setting. Raising it routes lower levels through
     * Log.isLoggable.
     */
    var logLevel: Int = 3

    /**
     * Starts block in the holder's scope and returns its Job, so the caller can cancel it.
     */
    fun CoroutineScopeHolder.launchInScope(block: suspend CoroutineScope.() -> Unit): Job {
        return this.scope.launch(block = block)
    }

    /**
     * Three outcomes: no date hides the icon and makes the title INVISIBLE, keeping its space in
     * the layout; a birthday today shows the gift icon and a greeting in the primary color; any
     * other day hides the icon and shows the medium-length localized birth date in the secondary
     * color.
     */
    @JvmStatic
    fun bindBirthday(
        contactInfoHolder: BirthdayViewHolder,
        dateOfBirth: LocalDate?,
        gender: Gender,
    ) {
        val container = contactInfoHolder.container as LinearLayout
        val contactInfoIcon = contactInfoHolder.icon as ImageView
        val contactInfoTitle = contactInfoHolder.text
        if (dateOfBirth == null) {
            contactInfoIcon.visibility = View.GONE
            contactInfoTitle.visibility = View.INVISIBLE
            return
        }
        val today = LocalDate.now()
        // A February 29 birthday is shown on March 1 in non-leap years
        if (today.month == dateOfBirth.month && today.dayOfMonth == dateOfBirth.dayOfMonth ||
            dateOfBirth.month == Month.FEBRUARY && dateOfBirth.dayOfMonth == 29 && !today.isLeapYear &&
            today.month == Month.MARCH && today.dayOfMonth == 1
        ) {
            contactInfoIcon.visibility = View.VISIBLE
            contactInfoIcon.setImageResource(R.drawable.ic_birthday_gift)
            val context = container.context
            val message = context.getString(R.string.msg_birthday)
            val contextRegistry = ItemRegistry(8)
            // Age counts whole years completed up to today. Example: born on 29 February, on 1
            // March of a non-leap year the count has already advanced, matching the greeting shown
            // that day.
            contextRegistry.put(
                "age",
                Integer.valueOf(dateOfBirth.until(LocalDate.now(), ChronoUnit.YEARS).toInt())
            )
            contextRegistry.put("gender", GenderFormatter.format(gender))
            val arguments = contextRegistry.toMap()
            val locale = Locale.getDefault()
            // The formatted text is written into this buffer through BufferOutput and read back
            // with toString; the same default locale is given to MessageFormatter.
            val sb = CatalogItems.newBuffer(locale)
            MessageFormatter(context, message, locale).format(0, null, null, arguments, BufferOutput(sb), null)
            val formatted = sb.toString()
            contactInfoTitle.text = formatted
            contactInfoTitle.setTextColor(
                contactInfoTitle.context.getColor(
                    R.color.primary
                )
            )
            contactInfoTitle.visibility = View.VISIBLE
            return
        }
        contactInfoIcon.visibility = View.GONE
        // Uses the default formatting locale at call time, so the date follows the device
        // language.
        val dayOfBirth = dateOfBirth.format(
            DateTimeFormatter.ofLocalizedDate(
                FormatStyle.MEDIUM
            )
        )!!
        val context2 = container.context
        val message2 = context2.getString(R.string.msg_birthdate)
        val contextRegistry2 = ItemRegistry(8)
        contextRegistry2.put(
            "age",
            Integer.valueOf(dateOfBirth.until(LocalDate.now(), ChronoUnit.YEARS).toInt())
        )
        // Only this branch adds dateOfBirth; the birthday branch passes just age and gender.
        contextRegistry2.put("dateOfBirth", dayOfBirth)
        contextRegistry2.put("gender", GenderFormatter.format(gender))
        val arguments2 = contextRegistry2.toMap()
        val locale2 = Locale.getDefault()
        val sb2 = CatalogItems.newBuffer(locale2)
        MessageFormatter(context2, message2, locale2).format(0, null, null, arguments2, BufferOutput(sb2), null)
        val message3 = sb2.toString()
        contactInfoTitle.text = message3
        contactInfoTitle.setTextColor(
            contactInfoTitle.context.getColor(
                R.color.text_secondary
            )
        )
        contactInfoTitle.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setIconsVisibility(
        contactInfoHolder: BirthdayViewHolder,
        showLeft: Boolean,
        showRight: Boolean,
    ) {
        val contactInfoIconLeft = contactInfoHolder.iconLeft as ImageView
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon also frees its space.
        contactInfoIconLeft.visibility = if (showLeft) 0 else 8
        val contactInfoIconRight = contactInfoHolder.iconRight as ImageView
        contactInfoIconRight.visibility = if (showRight) 0 else 8
    }

    @JvmStatic
    fun bindParent(telemetry: Telemetry, parent: ValidationResult) {
        // Forwards the parent's name and validity under the label "Parent", with View.GONE as the
        // last argument.
        CatalogItems.trackEvent(
            telemetry,
            "Parent",
            parent.name,
            parent.isValid,
            View.GONE
        )
    }

    // Tags longer than the limit are cut on API 25 and below
    @JvmStatic
    fun truncateTag(tag: String): String =
        if (Build.VERSION.SDK_INT <= 25 && LOG_TAG_LIMIT < tag.length) tag.substring(
            0,
            LOG_TAG_LIMIT
        ) else tag

    /**
     * Priority 5 is Log.WARN.
     */
    @JvmStatic
    fun warn(tag: String, message: String) {
        val truncatedTag = AnalyticsLogger.truncateTag(tag)
        if (AnalyticsLogger.isLoggable(5, truncatedTag)) {
            Log.w(truncatedTag, message)
        }
    }

    @JvmStatic
    fun warnWithThrowable(tag: String, message: String, throwable: Throwable) {
        val truncatedTag = AnalyticsLogger.truncateTag(tag)
        if (AnalyticsLogger.isLoggable(5, truncatedTag)) {
            Log.w(truncatedTag, message, throwable)
        }
    }

    // Wraps the binding's root in a FrameLayout that also holds the reaction badge
    @JvmStatic
    fun createBadge(binding: MessageItemBinding): OptionalHolder<FrameLayout, TextView> {
        // The wrapper takes the root's layout params before the root is added, so it fills the
        // root's slot wherever the returned view is attached; it is then set to wrap its content
        // with no margins. Both casts need MarginLayoutParams and throw otherwise.
        val wrapperView = FrameLayout(binding.root.context)
        wrapperView.layoutParams = binding.root.layoutParams
        wrapperView.addView(binding.root)
        (wrapperView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setMargins(0, 0, 0, 0)
        }.let {
            wrapperView.layoutParams = it
        }
        // Inflated with attachToRoot false, then added after the root, so the FrameLayout draws
        // the badge on top of the message.
        val badgeView = LayoutInflater.from(wrapperView.context).inflate(
            R.layout.message_reaction_badge,
            wrapperView,
            false
        ) as TextView
        wrapperView.addView(badgeView)
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = binding.root.resources.getDimensionPixelSize(R.dimen.message_reaction_badge_margin_vertical)
        }.let { binding.root.layoutParams = it }

        return OptionalHolder(
            wrapperView,
            badgeView
        )
    }

    /**
     * Example: on API 25 a 30-character tag becomes its first 23 characters; on API 26 it stays
     * whole.
     */
    private const val LOG_TAG_LIMIT = 23
}
