/*
 * Converts between JSON objects and AccountParent values with Moshi, reading six known keys and
 * writing the same six back in a fixed order. fromJson walks the object once and stores each
 * recognized value in a local. For the three properties that have constructor defaults it also
 * clears one bit in a mask, and it skips unknown keys. Once the object ends, a mask showing all
 * three were seen selects the ordinary constructor. Any other mask goes to a cached reflective
 * constructor, so the missing values take their defaults. Sub-adapters are resolved once in the
 * constructor and shared across calls.
 */
package com.garvivel.messenger.model.messages;

import B1.Strings;

import com.squareup.moshi.internal.Util;

import unnamed.ParentRelation;

import com.garvivel.messenger.setup.webservices.BasicUserDetails;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class AccountParentJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;

    /**
     * Filled by the first fromJson that needs the defaults constructor. Concurrent first calls may
     * each repeat the same lookup, and volatile publishes the stored reference.
     */
    public volatile Constructor<AccountParent> constructorCache;

    public final Options options;

    public final JsonAdapter relationAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter userDetailsAdapter;

    public AccountParentJsonAdapter(Moshi moshi) {
        // Each position is the case number that selectName returns. Reordering or inserting a name
        // means renumbering the switch cases to match.
        Options of = Options.of("email", "phone_number", "role", "is_main", "is_admin", "user");
        this.options = of;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
        this.relationAdapter = moshi.adapter(ParentRelation.class, EmptySet.INSTANCE, "relation");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isMainParent");
        this.userDetailsAdapter = moshi.adapter(BasicUserDetails.class, EmptySet.INSTANCE, "profile");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Bit n stands for constructor parameter n, and a cleared bit means that value was
            // read. Starting at -1 marks every defaulted parameter as absent.
            int i = -1;
            Boolean bool = Boolean.FALSE;
            String str = null;
            String str2 = null;
            ParentRelation parentRelation = null;
            BasicUserDetails basicUserDetails = null;
            Boolean bool2 = bool;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        str = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        str2 = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 2:
                        parentRelation = (ParentRelation) this.relationAdapter.fromJson(reader);
                        break;
                    case 3:
                        bool = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool == null) {
                            throw Util.unexpectedNull("isMainParent", "is_main", reader);
                        }
                        // -9 is ~8, which clears bit 3 for is_main, the fourth constructor
                        // parameter. is_admin uses bit 4 (16) and user uses bit 5 (32) in the same
                        // way.
                        i &= -9;
                        break;
                    case 4:
                        bool2 = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (bool2 == null) {
                            throw Util.unexpectedNull("isAdmin", "is_admin", reader);
                        }
                        i &= -17;
                        break;
                    case 5:
                        basicUserDetails = (BasicUserDetails) this.userDetailsAdapter.fromJson(reader);
                        i &= -33;
                        break;
                }
            }
            reader.endObject();
            // -57 is -1 with bits 3, 4 and 5 cleared (8 + 16 + 32 = 56), so is_main, is_admin and
            // user were all present.
            if (i == -57) {
                return new AccountParent(str, str2, parentRelation, bool.booleanValue(), bool2.booleanValue(), basicUserDetails);
            }
            Constructor<AccountParent> constructorCache = this.constructorCache;
            if (constructorCache == null) {
                constructorCache = AccountParent.class.getDeclaredConstructor(String.class, String.class, ParentRelation.class, Boolean.TYPE, Boolean.TYPE, BasicUserDetails.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructorCache;
            }
            // Values not read are still null or the FALSE placeholder here. Their bits stay set,
            // which tells the synthetic constructor to apply its own defaults, and the trailing
            // null fills the DefaultConstructorMarker slot.
            AccountParent accountParentNewInstance = constructorCache.newInstance(str, str2, parentRelation, bool, bool2, basicUserDetails, Integer.valueOf(i), null);
            return accountParentNewInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        AccountParent accountParent = (AccountParent) value;
        if (accountParent == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("email");
        this.stringAdapter.toJson(writer, accountParent.getFirstName());
        writer.name("phone_number");
        this.stringAdapter.toJson(writer, accountParent.getLastName());
        writer.name("role");
        this.relationAdapter.toJson(writer, accountParent.getRelationship());
        writer.name("is_main");
        this.booleanAdapter.toJson(writer, accountParent.isValidated());
        writer.name("is_admin");
        this.booleanAdapter.toJson(writer, accountParent.isParentValidated());
        writer.name("user");
        this.userDetailsAdapter.toJson(writer, accountParent.getDetails());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Strings.describe(35, "GeneratedJsonAdapter(AccountParent)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
