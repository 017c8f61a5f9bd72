/*
 * Builder that keeps a working message object beside its default instance and uses the schema
 * registry to copy and finish it. ensureMutable replaces the working object with a fresh copy from
 * the default instance when g() returns false. buildPartial finishes the object in place when g()
 * returns true.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class GeneratedMessageBuilder implements Cloneable {
    public final androidx.datastore.preferences.protobuf.e defaultInstance;
    public androidx.datastore.preferences.protobuf.e instance;

    /**
     * Rejects a default instance whose g() returns true, then starts from the object that
     * defaultInstance.i() returns.
     */
    public GeneratedMessageBuilder(androidx.datastore.preferences.protobuf.e defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.g()) {
            ThrowHelper.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.i();
    }

    public final androidx.datastore.preferences.protobuf.e build() {
        androidx.datastore.preferences.protobuf.e buildPartial = buildPartial();
        // buildPartial does not call the static f test; build adds it and throws
        // UninitializedMessageException when f returns false.
        if (androidx.datastore.preferences.protobuf.e.f(buildPartial, true)) {
            return buildPartial;
        }
        throw new UninitializedMessageException();
    }

    public final androidx.datastore.preferences.protobuf.e buildPartial() {
        androidx.datastore.preferences.protobuf.e current = this.instance;
        if (!current.g()) {
            return current;
        }
        SchemaRegistry.INSTANCE.schemaFor(current.getClass()).makeImmutable(current);
        current.h();
        return this.instance;
    }

    public final void ensureMutable() {
        if (!this.instance.g()) {
            androidx.datastore.preferences.protobuf.e mutableCopy = this.defaultInstance.i();
            androidx.datastore.preferences.protobuf.e previous = this.instance;
            // Merges the old working object into the fresh copy, so fields set so far carry over.
            SchemaRegistry.INSTANCE.schemaFor(mutableCopy.getClass()).mergeFrom(mutableCopy, previous);
            this.instance = mutableCopy;
        }
    }

    @Override
    public final Object clone() {
        GeneratedMessageBuilder generatedMessageBuilder = (GeneratedMessageBuilder) this.defaultInstance.c(5);
        // The clone takes the same object buildPartial returns, so both builders share it until
        // ensureMutable replaces it in one of them.
        generatedMessageBuilder.instance = buildPartial();
        return generatedMessageBuilder;
    }
}
