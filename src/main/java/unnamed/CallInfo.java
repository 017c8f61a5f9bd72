/*
 * Fixed-value CallSession2 built wholly in the constructor, with no behavior beyond returning what
 * it was given. Only state and participants are observable holders. They are seeded once, state
 * with an ErrorState2 of the error code and error, and participants with the participant list.
 * Getters are renamed views of fields: getSessionId gives ownerId, getParticipantId gives id,
 * getStatus gives participants and isScreenSharing gives video.
 */
package unnamed;

import androidx.core.app.Person;

import android.content.Context;

import java.util.ArrayList;

import kotlin.uuid.Uuid;

import org.webrtc.SurfaceViewRenderer;

public final class CallInfo implements CallSession2 {
    public final Uuid id;
    public final Uuid ownerId;
    public final String displayName;
    public final boolean video;
    public final boolean active;
    public final long creationTime;
    public final MutableValueHolder state;
    public final MutableValueHolder participants;

    public CallInfo(Uuid id, Uuid ownerId, String displayName, boolean video, boolean active,
            long creationTime, ArrayList participants, long errorCode,
            RegionPickerHelpers error) {
        // Only ownerId is null-checked; a null ownerId throws NullPointerException before any
        // field is set.
        ownerId.getClass();
        this.id = id;
        this.ownerId = ownerId;
        this.displayName = displayName;
        this.video = video;
        this.active = active;
        this.creationTime = creationTime;
        this.state = StateFlows.of(new ErrorState2(errorCode, error));
        this.participants = StateFlows.of(participants);
    }

    @Override
    public final String getLabel() {
        return this.displayName;
    }

    @Override
    public final Uuid getSessionId() {
        return this.ownerId;
    }

    @Override
    public final ValueHolder getStatus() {
        return this.participants;
    }

    @Override
    public final SurfaceViewRenderer createRenderer(Context context) {
        // No renderer is created; callers receive null.
        return null;
    }

    @Override
    public final boolean isScreenSharing() {
        return this.video;
    }

    @Override
    public final Uuid getParticipantId() {
        return this.id;
    }

    @Override
    public final Person getVideoTrack() {
        String label = getLabel();
        // A null label falls back to a fixed demo name, so the Person always has a name.
        String name = label == null ? "Demo\u00a0Chat" : label;
        // The builder leaves icon, uri and key null and the bot and important flags false.
        return new Person.Builder().setName(name).build();
    }

    @Override
    public final long getCreationTime() {
        return this.creationTime;
    }

    @Override
    public final ValueHolder getState() {
        return this.state;
    }

    @Override
    public final void setMuted(boolean value) {
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }
}
