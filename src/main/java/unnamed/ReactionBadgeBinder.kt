/*
 * Binds a chat message's reaction badge and its timestamp with a status icon, and tells the list
 * differ when the item must be rebound. getFlags and areContentsTheSame drive list diffing.
 * bindReactions places and styles the badge by bubble side and builds a short summary text.
 * bindTimestamp formats the seen time through a format cache shared across items and keyed by
 * locale.
 */
package unnamed

import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.ConfigurationCompat

import com.garvivel.android.messenger.R

import java.util.ArrayList
import java.util.Date
import java.util.Locale
import layout.MessageLayoutParams as BubbleLayoutParams
import unnamed.ChatOptInUi as MessageStatusIcons
import unnamed.ReactionWithUser as Reaction

/**
 * Base for message items that show a reaction badge and a timestamp with a status icon.
 */
abstract class ReactionBadgeBinder(
  message: ChatMessage,
  val sender: LabeledText?,
  val reactions: List<Reaction>?,
  val animate: Boolean,
): MessageItem(message) {

  final override fun getFlags(): Int {
    val base = baseFlags()
    // Flag 4096 is added only when the reaction list is non-null and non-empty.
    return if (!reactions.isNullOrEmpty()) base or 4096 else base
  }

  override fun areContentsTheSame(other: DiffItem): Boolean {
    if (other !is MessageItem) return false
    // Throws IllegalStateException when another kind of MessageItem is passed.
    check(other is ReactionBadgeBinder)
    val a = other.message
    val b = message
    // Only whether seen is positive is compared, not the exact time. Pin state, reactions and
    // status icon must also match for the item to count as unchanged.
    return a.isPinned == b.isPinned && (a.seen > 0L) == (b.seen > 0L)
    && other.reactions == reactions
    && MessageStatusIcons.getStatusIcon(a, animate) == MessageStatusIcons.getStatusIcon(b, animate)
  }

  fun bindReactions(holder: MessageViewHolder, screens: WishlistScreens) {
    val userId = message.id
    // Holders without a badge view skip reaction binding entirely.
    val reaction = holder.reactionBadge ?: return
    if (reactions.isNullOrEmpty()) {
      reaction.visibility = View.GONE
      return
    }
    val bubbleParams = holder.root.layoutParams as? BubbleLayoutParams
    val params: FrameLayout.LayoutParams
    // Side 1 places the badge at the top start, otherwise at the top end
    if (bubbleParams?.viewType == 1) {
      params = reaction.layoutParams as FrameLayout.LayoutParams
      params.gravity = Gravity.TOP or Gravity.START
      params.marginStart = reaction.resources.getDimensionPixelSize(R.dimen.message_reaction_badge_margin_horizontal)
      params.marginEnd = 0
      reaction.layoutParams = params
      reaction.setBackgroundResource(R.drawable.message_reaction_sent)
      reaction.setTextColor(ThemeColors.get(reaction.context, R.color.text_primary))
    } else {
      params = reaction.layoutParams as FrameLayout.LayoutParams
      params.gravity = Gravity.TOP or Gravity.END
      params.marginStart = 0
      params.marginEnd = reaction.resources.getDimensionPixelSize(R.dimen.message_reaction_badge_margin_horizontal)
      reaction.layoutParams = params
      reaction.setBackgroundResource(R.drawable.message_reaction_received)
      reaction.setTextColor(ThemeColors.get(reaction.context, R.color.white))
    }
    reaction.visibility = View.VISIBLE
    // Gives the summary a budget of 8 slots. The budget is checked only before each group starts,
    // so the last group can overrun it.
    var remaining = 8
    val badgeText = when {
      reactions.isEmpty() -> ""
      reactions.size == 1 -> reactions[0].emoji
      else -> buildString {
        val counts = ArrayList<Pair<String, Int>>()
        for ((emoji, group) in reactions.groupBy { it.emoji }) {
          counts.add(Pair(emoji, group.size))
        }
        // Most frequent emoji come first. For reactions A, A, B the counts are (A,2),(B,1), so the
        // text is "A2 B" and 4 slots remain.
        counts.sortWith(compareByDescending { it.second })
        // Each separator, emoji and count uses one slot of the badge
        while (counts.isNotEmpty() && remaining > 0) {
          val (emoji, amount) = counts.removeAt(0)
          if (length > 0) {
            append(" ")
            remaining--
          }
          append(emoji)
          remaining--
          if (amount > 1) {
            append(amount)
            remaining--
          }
        }
        // If groups are left over, appends an ellipsis and the number of groups not shown.
        if (counts.isNotEmpty()) append(" \u2026+").append(counts.size)
      }
    }
    reaction.text = badgeText
    // The id change is reported to screens only when not animating.
    if (!animate) screens.onIdChanged(reaction, userId)
  }

  fun bindTimestamp(view: TextView) {
    val msg = message
    val icon = MessageStatusIcons.getStatusIcon(msg, animate)
    val seen = msg.seen
    val text: String
    if (seen > 0L) {
      val context = view.context
      // Falls back to the default locale when the configuration lists none.
      val locale = ConfigurationCompat.getLocales(context.resources.configuration).get(0) ?: Locale.getDefault()
      // The time format is cached until the locale changes
      if (TimeFormatCache.locale != locale) {
        TimeFormatCache.locale = locale
        TimeFormatCache.format = DateFormat.getTimeFormat(context)
      }
      // Shows "-" if no format is cached.
      text = TimeFormatCache.format?.format(Date(seen)) ?: "-"
    } else {
      // Unseen messages get empty text but still show the status icon.
      text = ""
    }
    view.text = text
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0)
  }

}
