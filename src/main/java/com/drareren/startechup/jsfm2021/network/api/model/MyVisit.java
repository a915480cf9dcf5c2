/*
 * Gson model of one visited item in the my-visits reply, with a lock flag, an Id and free-text
 * Notes.
 */
package com.drareren.startechup.jsfm2021.network.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyVisit {
    /**
     * Primitive boolean, so an absent Locked key leaves it false.
     */
    @SerializedName("Locked")
    private final boolean locked;
    @SerializedName("Id")
    private final Integer id;
    @SerializedName("Notes")
    private final String notes;

    public final Integer getId() {
        return this.id;
    }

    public final String getNotes() {
        return this.notes;
    }

    public MyVisit() {
        // Mask 7 covers all three bits, giving locked false and a null id and notes.
        this(false, null, null, 7, null);
    }

    public MyVisit(boolean locked, @org.jetbrains.annotations.Nullable Integer id, @org.jetbrains.annotations.Nullable String notes) {
        super();
        this.locked = locked;
        this.id = id;
        this.notes = notes;
    }

    // Each set bit of the mask replaces the matching argument with its default
    public MyVisit(boolean locked, Integer id, java.lang.String notes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : locked, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : notes);
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "MyVisit(locked=" + this.locked + ", id=" + this.id + ", notes=" + this.notes + ')';
    }

    public int hashCode() {
        // Counts locked as 1 or 0, then folds in id and notes with the 31 multiplier; example:
        // locked true with null id and notes gives (1*31+0)*31+0 = 961.
        return ((this.locked ? 1 : 0) * 31 + (this.id == null ? 0 : this.id.hashCode())) * 31 + (this.notes == null ? 0 : this.notes.hashCode());
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MyVisit)) {
            return false;
        }
        final MyVisit other = (MyVisit)object;
        // The flag is compared as a primitive, while id and notes go through null-safe areEqual.
        if (this.locked != other.locked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.notes, other.notes);
    }
}
