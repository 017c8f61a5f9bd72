/*
 * Checks that ApiBotTip's generated serializer maps server JSON onto the tip: keys that are
 * present are kept, an absent question becomes null and an absent important becomes false, and
 * JSON lacking slug or message fails with a SerializationException naming that key.
 */
package com.garvivel.messenger.bots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import unnamed.ApiBotTip;

/** Lily's tips as the server sends them: read through the tip's own serializer. */
public class BotTipJsonTest {

    private static ApiBotTip read(String json) {
        return (ApiBotTip) Json.Default.decodeFromString(ApiBotTip.Companion.serializer(), json);
    }

    @Test
    public void tipKeepsItsFieldsAndDefaultsTheOptionalOnes() {
        ApiBotTip full = read("{\"slug\":\"homework\",\"question\":\"Done yet?\",\"message\":\"Start with maths.\",\"important\":true}");
        assertEquals("homework", full.slug);
        assertEquals("Done yet?", full.question);
        assertEquals("Start with maths.", full.message);
        assertTrue(full.important);

        // The keys come in another order, with no question or important, so the declared defaults
        // must fill those in.
        ApiBotTip plain = read("{\"message\":\"Drink water.\",\"slug\":\"water\"}");
        assertEquals("water", plain.slug);
        assertEquals("Drink water.", plain.message);
        assertNull(plain.question);
        assertFalse(plain.important);
    }

    @Test
    public void tipWithoutMessageOrSlugIsRefused() {
        for (String json : new String[] {"{\"slug\":\"water\"}", "{\"message\":\"Drink water.\"}"}) {
            try {
                read(json);
                fail("accepted " + json);
            } catch (SerializationException expected) {
                // Each input lacks exactly one required key, so the error must name the other one:
                // the JSON holding slug must mention message, and the one holding only message
                // must mention slug.
                assertTrue(expected.getMessage(), expected.getMessage().contains(json.contains("slug") ? "message" : "slug"));
            }
        }
    }
}
