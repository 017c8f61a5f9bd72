package com.garvivel.android.messenger.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server's user record, read through the generated adapter that Moshi finds by name. */
@RunWith(RobolectricTestRunner.class)
// The Application class Messenger is not in the build yet (its object graph still lacks classes).
@Config(application = android.app.Application.class)
public class UserJsonAdapterTest {
    private final JsonAdapter<User> adapter = new Moshi.Builder().build().adapter(User.class);

    @Test
    public void readsShortKeysAndFillsDefaults() throws Exception {
        User user = adapter.fromJson("{\"a\":\"u-1\",\"c\":\"Ann\",\"h\":\"+33600000000\",\"z\":1}");
        assertEquals("u-1", user.getUuid());
        assertEquals("Ann", user.getFirstName());
        assertEquals("male", user.getGender());
        assertTrue(user.getActive());
        assertEquals("+33600000000", user.getPhone());
        assertNull(user.getViewed());
        assertEquals(user, adapter.fromJson(adapter.toJson(user)));
    }

    @Test(expected = JsonDataException.class)
    public void refusesNullForNonNullField() throws Exception {
        adapter.fromJson("{\"a\":null}");
    }
}
