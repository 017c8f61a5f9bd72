package ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvivel.android.messenger.R
import unnamed.BotAnimation

/**
 * The animation picker's grid (com.garvivel.messenger.animations.AnimationPickerDialog): one cell per
 * animation a user can send, in BotAnimation's order (the order the pickers list), named by its
 * event string. A click hands the animation to [listener]. An animation is sent to a friend, so the
 * cells are enabled only while the user has one: [friendCount] is the number of friends the
 * dialog observes (the FriendData count).
 */
class AnimationListAdapter(
    private val listener: (BotAnimation) -> Unit,
) : RecyclerView.Adapter<AnimationListAdapter.Cell>() {

    private val animations: List<BotAnimation> = BotAnimation.entries

    var friendCount: Int = 0
        set(value) {
            if (field != value) {
                field = value
                // Only the enabled state changes; the cells stay in place.
                notifyItemRangeChanged(0, animations.size)
            }
        }

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = animations.size

    override fun getItemId(position: Int): Long = animations[position].ordinal.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Cell {
        val label = TextView(parent.context)
        label.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        label.gravity = Gravity.CENTER
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        label.setPadding(padding, padding, padding, padding)
        return Cell(label)
    }

    override fun onBindViewHolder(holder: Cell, position: Int) {
        val animation = animations[position]
        val label = holder.label
        label.setText(labelOf(animation))
        label.isEnabled = friendCount > 0
        label.setOnClickListener { if (friendCount > 0) listener(animation) }
    }

    class Cell(val label: TextView) : RecyclerView.ViewHolder(label)

    private fun labelOf(animation: BotAnimation): Int = when (animation) {
        BotAnimation.Pie -> R.string.event_pie
        BotAnimation.Kiss -> R.string.event_kiss
        BotAnimation.Confetti -> R.string.event_confetti
        BotAnimation.Snowball -> R.string.event_snowball
        BotAnimation.Hearts -> R.string.event_hearts
        BotAnimation.Halloween -> R.string.event_halloween
        BotAnimation.Bubbles -> R.string.event_bubbles
        BotAnimation.HighFive -> R.string.event_high_five
        BotAnimation.WhoopeeCushion -> R.string.event_whoopee_cushion
        BotAnimation.Knock -> R.string.event_knock
        BotAnimation.Popcorn -> R.string.event_popcorn
        BotAnimation.Flowers -> R.string.event_flowers
    }
}
