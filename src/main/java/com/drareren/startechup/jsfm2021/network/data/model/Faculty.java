/*
 * Holds a faculty member's Id, Firstname and Lastname, read by Gson from capitalised keys;
 * getFaculties returns a list of these, as Example iterates.
 */
package com.drareren.startechup.jsfm2021.network.data.model;

import com.google.gson.annotations.SerializedName;

public final class Faculty {
    @SerializedName("Id")
    private Integer id;
    /**
     * Gson matches "Firstname" exactly, so a lowercase "firstname", as CoAuthor uses, would leave
     * this field null.
     */
    @SerializedName("Firstname")
    private String firstName;
    @SerializedName("Lastname")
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
