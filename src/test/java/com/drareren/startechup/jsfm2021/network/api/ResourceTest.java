/*
 * Checks that Resource.FACTORY's success, error and loading set the matching Status, keep the very
 * data object passed in (not a copy) and that error stores its message.
 */
package com.drareren.startechup.jsfm2021.network.api;

import com.drareren.startechup.jsfm2021.network.state.Status;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

public class ResourceTest {
    @Test
    public void factoryGivesTheMatchingStatusAndTheData() {
        List<String> data = List.of("a", "b");
        Resource<List<String>> success = Resource.FACTORY.success(data);
        // error takes the message first and the data second, the reverse of how the constructor
        // shown below orders its arguments.
        Resource<List<String>> error = Resource.FACTORY.error("failed", data);
        Resource<List<String>> loading = Resource.FACTORY.loading(data);
        assertEquals(List.of(Status.SUCCESS, Status.ERROR, Status.LOADING), List.of(success.getStatus(), error.getStatus(), loading.getStatus()));
        assertSame(data, success.getData());
        assertSame(data, error.getData());
        assertSame(data, loading.getData());
        assertEquals("failed", error.getMessage());
    }

    @Test
    public void aNullStatusThrows() {
        // The constructor takes status, data and message in that order, and a null status throws
        // NullPointerException at construction.
        assertThrows(NullPointerException.class, () -> new Resource<>(null, "data", null));
    }
}
