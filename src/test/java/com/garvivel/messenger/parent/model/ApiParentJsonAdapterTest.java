package com.garvivel.messenger.parent.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.model.util.JsonConverters;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;

import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.ParentRelation;

/**
 * A parent of a child as the server sends it, read through the app's Moshi (JsonConverters), which
 * finds the generated ApiParentJsonAdapter by name: absent flags take their defaults, and a parent
 * without its id is refused.
 */
@RunWith(HostRunner.class)
public class ApiParentJsonAdapterTest {
    private final JsonAdapter<ApiParent> adapter = JsonConverters.create().adapter(ApiParent.class);

    @Test
    public void readsAParentAndFillsAbsentFlags() throws Exception {
        ApiParent parent = adapter.fromJson("{\"id\":7,\"email\":\"ann@example.org\",\"phone_number\":null,\"role\":\"mother\",\"is_admin\":true}");
        assertEquals(7L, parent.getId());
        assertEquals("ann@example.org", parent.getEmail());
        assertNull(parent.getPhoneNumber());
        assertEquals(ParentRelation.Mother, parent.getRelation());
        assertTrue(parent.isAdmin());
        assertFalse(parent.isMainParent());
        assertFalse(parent.isSelf());
        assertNull(parent.getProfile());
        // What it writes reads back as the same parent.
        assertEquals(parent, adapter.fromJson(adapter.toJson(parent)));
    }

    @Test(expected = JsonDataException.class)
    public void refusesAParentWithoutId() throws Exception {
        adapter.fromJson("{\"email\":\"ann@example.org\",\"phone_number\":null,\"role\":\"father\"}");
    }
}
