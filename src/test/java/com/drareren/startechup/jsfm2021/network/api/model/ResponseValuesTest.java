/*
 * Pins the value behaviour of the response classes: equals and hashCode cover every field, and the
 * constructor that takes a bit mask plus a trailing argument replaces each masked argument with
 * null, whatever was passed.
 */
package com.drareren.startechup.jsfm2021.network.api.model;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/**
 * Gson builds the responses through their no-argument constructors, which pass a full mask.
 */
public class ResponseValuesTest {
    @Test
    public void noArgumentConstructorGivesEqualAllNullInstances() {
        LoginResponse login = new LoginResponse();
        // LoginResponse has nine fields; the no-argument instance equals one built with nine
        // nulls, and equal objects give equal hash codes.
        assertEquals(new LoginResponse(null, null, null, null, null, null, null, null, null), login);
        assertEquals(new LoginResponse().hashCode(), login.hashCode());
        assertNull(login.getNumber());
        SessionsResponse sessions = new SessionsResponse();
        assertEquals(new SessionsResponse(), sessions);
        assertEquals(new SessionsResponse().hashCode(), sessions.hashCode());
        assertNull(sessions.getRooms());
    }

    @Test
    public void maskConstructorNullsExactlyTheMaskedFields() {
        // 384 = 128 + 256: msg and errorMsg
        assertEquals(new LoginResponse(1, "f", "l", "e", "c", "s", "p", null, null),
                new LoginResponse(1, "f", "l", "e", "c", "s", "p", "m", "x", 384, null));
        // Keeping "m" in the expected object makes them unequal, which proves the mask nulls msg
        // as well as errorMsg.
        assertNotEquals(new LoginResponse(1, "f", "l", "e", "c", "s", "p", "m", null),
                new LoginResponse(1, "f", "l", "e", "c", "s", "p", "m", "x", 384, null));
        // 5 = 1 + 4: rooms and intervention
        List<?> rooms = List.of("r"), sessions = List.of("s"), interventions = List.of("i"), tags = List.of("t");
        // The raw List casts let the List<?> values pass where typed lists are expected; sessions
        // and tags survive because bits 2 and 8 are not set.
        assertEquals(new SessionsResponse(null, (List) sessions, null, (List) tags),
                new SessionsResponse(rooms, sessions, interventions, tags, 5, null));
    }
}
