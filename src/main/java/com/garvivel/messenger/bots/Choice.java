/*
 * Immutable value holding an integer id and a non-null message, compared by both fields. Moshi
 * generates its adapter from the class annotation.
 */
package com.garvivel.messenger.bots;

import checks.NullChecks;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Choice {
    public final int id;
    public final String message;

    public Choice(int id, String message) {
        NullChecks.checkParameterNotNull(message, "message");
        this.id = id;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) obj;
        if (this.id != choice.id) {
            return false;
        }
        return NullChecks.areEqual(this.message, choice.message);
    }

    @Override
    public final int hashCode() {
        // Mixes both fields so that equal choices hash alike; for id 2 and message "a" this gives
        // 97 + 62 = 159.
        return this.message.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        return "Choice(id=" + this.id + ", message=" + this.message + ")";
    }
}
