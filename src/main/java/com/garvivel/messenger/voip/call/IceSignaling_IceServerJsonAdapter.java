/*
 * Converts an ICE server entry between JSON and IceSignaling.IceServer, mapping the urls, username
 * and credential keys. The urls list is required and goes through a qualified list adapter.
 * Username and credential are optional strings read through one shared adapter. fromJson records
 * which optional keys appeared in a bitmask and uses it to choose between the plain constructor
 * and IceServer's default-arguments constructor, which it finds by reflection once and caches.
 * toJson writes all three keys.
 */
package com.garvivel.messenger.voip.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import unnamed.Strings;

public final class IceSignaling_IceServerJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter urlsAdapter;
    public final JsonAdapter nullableStringAdapter;
    public volatile Constructor constructorRef;

    public IceSignaling_IceServerJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("urls", "username", "credential");
        // Asking for the adapter with the UrlsQualifier annotation makes Moshi pick the adapter
        // registered for that qualifier instead of the plain List<String> adapter, so the accepted
        // shape of urls is decided there.
        this.urlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.setOf(new UrlsQualifier()), "urls");
        // This one adapter serves both the username and the credential values.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "username");
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public Object fromJson(@NotNull JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String username = null;
            String credential = null;
            List<String> urls = null;

            // Bit 1 stands for username and bit 2 for credential. Each is cleared when its key is
            // read, even if the value is null, and a bit left set makes IceServer use its own
            // default for that parameter.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        urls = (List) urlsAdapter.fromJson(reader);
                        if (urls == null) {
                            throw Util.unexpectedNull("urls", "urls", reader);
                        }
                        break;
                    case 1:
                        username = (String) nullableStringAdapter.fromJson(reader);
                        mask = mask & -3;
                        break;
                    case 2:
                        credential = (String) nullableStringAdapter.fromJson(reader);
                        mask = mask & -5;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();

            // -7 is -1 with bits 1 and 2 cleared, so both optional keys were seen and the direct
            // constructor receives exactly what was read. Example: an object with only urls and
            // username leaves the mask at -5, so the reflective path runs and IceServer supplies
            // its own credential default.
            if (mask == -7) {
                if (urls != null) {
                    return new IceSignaling.IceServer(urls, username, credential);
                }
                throw Util.missingProperty("urls", "urls", reader);
            }
            // Cached in a volatile field after the first lookup, so later reads skip the
            // reflection call and other threads see the stored reference.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                constructor = IceSignaling.IceServer.class.getDeclaredConstructor(List.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");

            }
            if (urls != null) {
                // Arguments follow the constructor found above: the three values, then the mask,
                // then null for the marker parameter.
                Object newInstance = constructor.newInstance(urls, username,  // username
                    credential,  // credential
                    Integer.valueOf(mask),
                    null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                return (IceSignaling.IceServer) newInstance;
            }
            throw Util.missingProperty("urls", "urls", reader);
        } catch (Throwable thrown) {
            // Reflection and parsing failures alike are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(@NotNull JsonWriter writer, Object t) throws IOException {
        IceSignaling.IceServer server = (IceSignaling.IceServer) t;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is rejected; wrap with nullSafe() to serialize a nullable IceServer.
        if (server == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("urls");
        this.urlsAdapter.toJson(writer, server.getUrls());
        writer.name("username");
        // Optional values go through the shared adapter even when null, so how a missing username
        // appears in the output depends on that adapter and the writer.
        this.nullableStringAdapter.toJson(writer, server.getUsername());
        writer.name("credential");
        this.nullableStringAdapter.toJson(writer, server.getCredential());

        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return Strings.build(44, "GeneratedJsonAdapter(IceSignaling.IceServer)");
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
