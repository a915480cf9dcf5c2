/*
 * Gson model of the sessions payload from EventApi.getSessions, holding Rooms, Sessions,
 * Intervention and Tags arrays. Rooms is final, while the other three fields are not, though only
 * the constructors assign them here. The intervention list has no getter, but it still takes part
 * in toString, equals and hashCode.
 */
package com.drareren.startechup.jsfm2021.network.api.model;

import com.drareren.startechup.jsfm2021.network.data.model.Intervention;
import com.drareren.startechup.jsfm2021.network.data.model.Room;
import com.drareren.startechup.jsfm2021.network.data.model.Session;
import com.drareren.startechup.jsfm2021.network.data.model.Tag;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SessionsResponse {
    @SerializedName("Rooms")
    private final java.util.List<Room> rooms;
    @SerializedName("Sessions")
    private java.util.List<Session> sessions;
    /**
     * The JSON key is singular, "Intervention", even though it maps to a list.
     */
    @SerializedName("Intervention")
    private java.util.List<Intervention> intervention;
    @SerializedName("Tags")
    private java.util.List<Tag> tags;

    @org.jetbrains.annotations.Nullable
    public final java.util.List<Room> getRooms() {
        return this.rooms;
    }

    @org.jetbrains.annotations.Nullable
    public final java.util.List<Session> getSessions() {
        return this.sessions;
    }

    @org.jetbrains.annotations.Nullable
    public final java.util.List<Tag> getTags() {
        return this.tags;
    }

    /**
     * Narrows each wildcard list to its exact element type by an unchecked cast and keeps the
     * caller's reference.
     */
    public SessionsResponse(@org.jetbrains.annotations.Nullable java.util.List<? extends Room> rooms, @org.jetbrains.annotations.Nullable java.util.List<? extends Session> sessions, @org.jetbrains.annotations.Nullable java.util.List<? extends Intervention> intervention, @org.jetbrains.annotations.Nullable java.util.List<? extends Tag> tags) {
        super();
        this.rooms = (List<Room>)rooms;
        this.sessions = (List<Session>)sessions;
        this.intervention = (List<Intervention>)intervention;
        this.tags = (List<Tag>)tags;
    }

    public SessionsResponse() {
        // Mask 15 has four bits set, so all four lists start null.
        this(null, null, null, null, 15, null);
    }

    // Each set bit of the mask replaces the matching argument with null
    public SessionsResponse(java.util.List rooms, java.util.List sessions, java.util.List intervention, java.util.List tags, int mask, DefaultConstructorMarker marker) {
        // Example: mask 9 (1 + 8) nulls rooms and tags and keeps sessions and intervention.
        this((mask & 1) != 0 ? null : rooms, (mask & 2) != 0 ? null : sessions, (mask & 4) != 0 ? null : intervention,
                (mask & 8) != 0 ? null : tags);
    }

    public String toString() {
        return "SessionsResponse(rooms=" + this.rooms + ", sessions=" + this.sessions + ", intervention=" + this.intervention + ", tags=" + this.tags + ')';
    }

    public int hashCode() {
        // Four-field fold with the 31 multiplier and 0 for null; if only tags is set with hash h
        // the result is h, and if only rooms is set it is h*29791.
        int result = this.rooms == null ? 0 : this.rooms.hashCode();
        result = result * 31 + (this.sessions == null ? 0 : this.sessions.hashCode());
        result = result * 31 + (this.intervention == null ? 0 : this.intervention.hashCode());
        return result * 31 + (this.tags == null ? 0 : this.tags.hashCode());
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionsResponse)) {
            return false;
        }
        final SessionsResponse other = (SessionsResponse)object;
        if (!Intrinsics.areEqual(this.rooms, other.rooms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessions, other.sessions)) {
            return false;
        }
        // The last two checks share one expression: a differing intervention list returns false,
        // and otherwise the tags comparison decides.
        return !Intrinsics.areEqual(this.intervention, other.intervention) ? false : Intrinsics.areEqual(this.tags, other.tags);
    }
}
