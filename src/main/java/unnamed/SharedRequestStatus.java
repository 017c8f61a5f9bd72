package unnamed;

import com.squareup.moshi.Json;

import java.util.AbstractList;

/**
 * The status of a friend request shared with a parent (ApiSharedFriendRequestStatus on the wire).
 * value is the text of the wire and of the status column of SharedFriendRequest and
 * SharedChildRequest. A CREATED request waits for the parent's answer; DENIED is the parent's no;
 * DONE and SENT end with the request sent, SENT_MAYBE may have been sent; PENDING_REVIEW waits for
 * a review that ends in SENT or DENIED_REVIEW; a CANCELLED one was withdrawn.
 */
public enum SharedRequestStatus {
    @Json(name = "created") CREATED("created"),
    @Json(name = "denied") DENIED("denied"),
    @Json(name = "done") DONE("done"),
    @Json(name = "sent_maybe") SENT_MAYBE("sent_maybe"),
    @Json(name = "pending_review") PENDING_REVIEW("pending_review"),
    @Json(name = "cancelled") CANCELLED("cancelled"),
    @Json(name = "sent") SENT("sent"),
    @Json(name = "denied_review") DENIED_REVIEW("denied_review");

    /** The constants in declaration order, as the ApiSharedFriendRequestStatus serializer reads them. */
    public static final SizedTypedList DEFAULT = new Entries();

    public final String value;

    SharedRequestStatus(String value) {
        this.value = value;
    }

    private static final class Entries extends AbstractList implements SizedTypedList {
        private final SharedRequestStatus[] values = values();

        @Override
        public Object get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
