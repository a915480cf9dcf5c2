/*
 * Holds an Id and a Message that Gson reads from the capitalised keys; a push answer is a JSON
 * array of these, and an absent key gives null.
 */
package com.drareren.startechup.jsfm2021.network.data.model;

import com.google.gson.annotations.SerializedName;

public final class PushMessage {
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Message")
    private String message;

    @org.jetbrains.annotations.Nullable
    public final Integer getId() {
        return this.id;
    }

    @org.jetbrains.annotations.Nullable
    public final String getMessage() {
        return this.message;
    }
}
