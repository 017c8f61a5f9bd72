/*
 * Models a server pop-up as immutable values read through Moshi-generated adapters, with nested
 * Icon, Action and Close value classes and a Content base for the kinds of content shown. The main
 * constructor rejects a null uuid, icon, title or message with a NullPointerException naming the
 * field, while the other fields may be null or left at their defaults. The constructor taking a
 * bit mask and a DefaultConstructorMarker replaces each parameter whose bit is set with its
 * default, then delegates to the main one. Icon, Action, Close and XavatarItem each define equals
 * and hashCode over the same fields.
 */
package com.garvivel.messenger.model.serverside;

import com.squareup.moshi.JsonClass;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

import servermodel.PopUpContent;

/**
 * A pop-up as the server sends it (read by PopUpJsonAdapter): an icon, a title and a message,
 * with optional content, action and close buttons, the A/B variant it belongs to, the time after
 * which it is no longer shown and whether a notification announces it.
 */
@JsonClass(generateAdapter = true)
public final class PopUp {
    public final UUID uuid;
    public final Icon icon;
    public final String title;
    public final String message;
    public final PopUpContent content;
    public final Action action;
    public final Close closeAction;
    /**
     * Holds 0 when the key was absent, as the defaults constructor substitutes it.
     */
    public final int abVariant;
    public final LocalDateTime expiration;
    public final boolean showNotification;

    public PopUp(UUID uuid, Icon icon, String title, String message, PopUpContent content, Action action, Close closeAction, int abVariant, LocalDateTime expiration, boolean showNotification) {
        // A null for any of these four fails here with the field's name. equals, and hashCode in
        // the nested classes, then call methods on them directly without null checks.
        this.uuid = Objects.requireNonNull(uuid, "uuid");
        this.icon = Objects.requireNonNull(icon, "icon");
        this.title = Objects.requireNonNull(title, "title");
        this.message = Objects.requireNonNull(message, "message");
        // content, action, closeAction and expiration may stay null, which is why equals compares
        // them with Objects.equals.
        this.content = content;
        this.action = action;
        this.closeAction = closeAction;
        this.abVariant = abVariant;
        this.expiration = expiration;
        this.showNotification = showNotification;
    }

    /**
     * The defaults constructor: a set bit in mask (4 content, 5 action, 6 close, 7 abVariant,
     * 8 expiration, 9 showNotification) means the key was absent and the default is used.
     */
    public PopUp(UUID uuid, Icon icon, String title, String message, PopUpContent content, Action action, Close closeAction, int abVariant, LocalDateTime expiration, boolean showNotification, int mask, DefaultConstructorMarker marker) {
        // Bits 0 to 3 (masks 1 to 8) belong to the required parameters and are never tested.
        // Example: mask 160 = 128 + 32 sets bits 5 and 7, so action becomes null and abVariant 0
        // whatever was passed. content, closeAction, expiration and showNotification keep their
        // arguments.
        this(uuid, icon, title, message,
                (mask & 16) != 0 ? null : content,
                (mask & 32) != 0 ? null : action,
                (mask & 64) != 0 ? null : closeAction,
                (mask & 128) != 0 ? 0 : abVariant,
                (mask & 256) != 0 ? null : expiration,
                (mask & 512) != 0 ? false : showNotification);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is enough because PopUp is final, so no subclass can break symmetry.
        if (!(other instanceof PopUp)) {
            return false;
        }
        PopUp popUp = (PopUp) other;
        // The four required fields are compared with equals directly, since the constructor
        // guarantees they are non-null.
        return uuid.equals(popUp.uuid) && icon.equals(popUp.icon) && title.equals(popUp.title)
                && message.equals(popUp.message) && Objects.equals(content, popUp.content)
                && Objects.equals(action, popUp.action) && Objects.equals(closeAction, popUp.closeAction)
                && abVariant == popUp.abVariant && Objects.equals(expiration, popUp.expiration)
                && showNotification == popUp.showNotification;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, icon, title, message, content, action, closeAction, abVariant, expiration, showNotification);
    }

    @Override
    public String toString() {
        return "PopUp(uuid=" + uuid + ", icon=" + icon + ", title=" + title + ", message=" + message
                + ", content=" + content + ", action=" + action + ", closeAction=" + closeAction
                + ", abVariant=" + abVariant + ", expiration=" + expiration
                + ", showNotification=" + showNotification + ')';
    }

    /** The pop-up's icon: rawType (JSON "type") says how data_ (JSON "data") is read. */
    @JsonClass(generateAdapter = true)
    public static final class Icon {
        public final String rawType;
        public final String data_;

        public Icon(String rawType, String data) {
            // Both fields are required, so equals and hashCode call their methods without null
            // checks.
            this.rawType = Objects.requireNonNull(rawType, "rawType");
            this.data_ = Objects.requireNonNull(data, "data");
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Icon && rawType.equals(((Icon) other).rawType) && data_.equals(((Icon) other).data_);
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes as 31 times rawType's plus data_'s. Equal Icons have
            // equal field hashes, so they hash alike.
            return rawType.hashCode() * 31 + data_.hashCode();
        }

        @Override
        public String toString() {
            return "Icon(rawType=" + rawType + ", data=" + data_ + ')';
        }
    }

    /** The action button: its text, the kind of action (JSON "action") and its argument. */
    @JsonClass(generateAdapter = true)
    public static final class Action {
        public final String text;
        public final String rawType;
        public final String data;

        public Action(String text, String rawType, String data) {
            this.text = Objects.requireNonNull(text, "text");
            this.rawType = Objects.requireNonNull(rawType, "rawType");
            // data is Action's one optional field, hence Objects.equals and Objects.hash for it
            // while text and rawType use direct calls.
            this.data = data;
        }

        /** The defaults constructor: bit 2 of mask set means "data" was absent (default null). */
        public Action(String text, String rawType, String data, int mask, DefaultConstructorMarker marker) {
            // Example: mask 4 makes data null whatever was passed, and mask 0 keeps it. Bits 0 and
            // 1, for text and rawType, are never tested.
            this(text, rawType, (mask & 4) != 0 ? null : data);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Action)) {
                return false;
            }
            Action action = (Action) other;
            return text.equals(action.text) && rawType.equals(action.rawType) && Objects.equals(data, action.data);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, rawType, data);
        }

        @Override
        public String toString() {
            return "Action(text=" + text + ", rawType=" + rawType + ", data=" + data + ')';
        }
    }

    /** The close button: its text, and whether closing deletes the pop-up for good. */
    @JsonClass(generateAdapter = true)
    public static final class Close {
        public final String text;
        public final boolean delete;

        public Close(String text, boolean delete) {
            this.text = Objects.requireNonNull(text, "text");
            // delete is a primitive, so an absent value can only come in as false through whatever
            // the adapter passes.
            this.delete = delete;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Close && text.equals(((Close) other).text) && delete == ((Close) other).delete;
        }

        @Override
        public int hashCode() {
            // 1231 and 1237 are what Boolean.hashCode returns for true and false, so this equals
            // 31 * text.hashCode() + Boolean.hashCode(delete).
            return text.hashCode() * 31 + (delete ? 1231 : 1237);
        }

        @Override
        public String toString() {
            return "Close(text=" + text + ", delete=" + delete + ')';
        }
    }

    /** The kinds of content a server pop-up shows. */
    public abstract static class Content extends PopUpContent {
        /** Xavatar catalog items, by slug. */
        @JsonClass(generateAdapter = true)
        public static final class XavatarItem extends Content {
            public final List<String> items;

            public XavatarItem(List<String> items) {
                // The list is required, and it is stored as given without a copy.
                this.items = Objects.requireNonNull(items, "items");
            }

            @Override
            public boolean equals(Object other) {
                // List.equals compares elements in order, so the same slugs in a different order
                // make a different XavatarItem.
                return this == other || other instanceof XavatarItem && items.equals(((XavatarItem) other).items);
            }

            @Override
            public int hashCode() {
                return items.hashCode();
            }

            @Override
            public String toString() {
                return "XavatarItem(items=" + items + ')';
            }
        }
    }
}
