/*
 * Holds a co-author's id, first name and last name, which Gson fills from lowercase JSON keys; any
 * missing key leaves that getter returning null.
 */
package com.drareren.startechup.jsfm2021.network.data.model;

import com.google.gson.annotations.SerializedName;

public final class CoAuthor {
    @SerializedName("id")
    private Integer id;
    /**
     * The key is the all-lowercase "firstname", unlike Faculty's "Firstname"; Gson matches these
     * names exactly, so the casing must follow the server.
     */
    @SerializedName("firstname")
    private String firstName;
    @SerializedName("lastname")
    private String lastName;

    @org.jetbrains.annotations.Nullable
    public final Integer getId() {
        return this.id;
    }

    @org.jetbrains.annotations.Nullable
    public final String getFirstName() {
        return this.firstName;
    }

    @org.jetbrains.annotations.Nullable
    public final String getLastName() {
        return this.lastName;
    }
}
