/*
 * Gson model of the reply from EventApi.getMyVisits, grouping MyVisit entries into Sessions,
 * Exhibitors and Faculties arrays. A list is null when its key is absent, and equality and hashing
 * cover all three lists in that order.
 */
package com.drareren.startechup.jsfm2021.network.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyVisitsResponse {
    @SerializedName("Sessions")
    private final java.util.List<MyVisit> sessions;
    @SerializedName("Exhibitors")
    private final java.util.List<MyVisit> exhibitors;
    @SerializedName("Faculties")
    private final java.util.List<MyVisit> faculties;

    @org.jetbrains.annotations.Nullable
    public final java.util.List<MyVisit> getExhibitors() {
        return this.exhibitors;
    }

    @org.jetbrains.annotations.Nullable
    public final java.util.List<MyVisit> getFaculties() {
        return this.faculties;
    }

    @org.jetbrains.annotations.Nullable
    public final java.util.List<MyVisit> getSessions() {
        return this.sessions;
    }

    public MyVisitsResponse() {
        // Mask 7 sets all three bits, so each list starts null.
        this(null, null, null, 7, null);
    }

    /**
     * Keeps the given list references; nothing is copied.
     */
    public MyVisitsResponse(@org.jetbrains.annotations.Nullable java.util.List<MyVisit> sessions, @org.jetbrains.annotations.Nullable java.util.List<MyVisit> exhibitors, @org.jetbrains.annotations.Nullable java.util.List<MyVisit> faculties) {
        super();
        this.sessions = sessions;
        this.exhibitors = exhibitors;
        this.faculties = faculties;
    }

    // Each set bit of the mask replaces the matching argument with null
    public MyVisitsResponse(java.util.List sessions, java.util.List exhibitors, java.util.List faculties, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 nulls exhibitors and keeps sessions and faculties.
        this((mask & 1) != 0 ? null : sessions, (mask & 2) != 0 ? null : exhibitors, (mask & 4) != 0 ? null : faculties);
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "MyVisitsResponse(sessions=" + this.sessions + ", exhibitors=" + this.exhibitors + ", faculties=" + this.faculties + ')';
    }

    public int hashCode() {
        // The fold order is sessions, exhibitors, faculties; if only faculties is set with hash h
        // the result is h, while if only sessions is set it is h*961.
        return ((this.sessions == null ? 0 : this.sessions.hashCode()) * 31 + (this.exhibitors == null ? 0 : this.exhibitors.hashCode())) * 31 + (this.faculties == null ? 0 : this.faculties.hashCode());
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MyVisitsResponse)) {
            return false;
        }
        final MyVisitsResponse other = (MyVisitsResponse)object;
        // Stops at the first unequal list; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.sessions, other.sessions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exhibitors, other.exhibitors)) {
            return false;
        }
        return Intrinsics.areEqual(this.faculties, other.faculties);
    }
}
