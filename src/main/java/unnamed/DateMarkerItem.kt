package unnamed

import android.text.format.DateUtils
import com.garvivel.android.messenger.R
import java.text.DateFormat

/**
 * The date header the paged chat list shows above the first message of a day (SeparatorLambda);
 * [message] is that message, the header shows its day.
 */
class DateMarkerItem(message: ChatMessage) : MessageItem(message) {

    override val info: PartInfo = PartInfo(false)

    /** Not a part of the message: the context menu never picks it (MessagePagingContinuation kind 1). */
    override fun state(): MessageState = MessageState.HiddenState.INSTANCE

    override fun body(): MessageBody = DateMarker.INSTANCE

    override fun content(): Any = message.sentDate

    /** message_entry_date_boundary (DateBoundaryBinding). */
    override fun viewType(): Int = 4

    override fun bind(holder: MessageViewHolder, screens: WishlistScreens) {
        val view = (holder.binding as DateBoundaryBinding).message
        if (DateUtils.isToday(message.sentDate)) {
            view.setText(R.string.today)
        } else {
            view.text = DateFormat.getDateInstance(DateFormat.LONG).format(message.sentDate)
        }
    }

    override fun areContentsTheSame(other: DiffItem): Boolean =
        other is DateMarkerItem && other.message.id == message.id && other.message.sentDate == message.sentDate

    override fun getValue(): Any = "date:${message.id}"

    override fun getSize(): Int = 1
}
