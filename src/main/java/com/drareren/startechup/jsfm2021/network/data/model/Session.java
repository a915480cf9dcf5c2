/*
 * Holds an Id and a Title from capitalised keys; the sessions answer lists these, and Example
 * sends getId as a String to postEvaluation.
 */
package com.drareren.startechup.jsfm2021.network.data.model;

import com.google.gson.annotations.SerializedName;

public final class Session {
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Title")
    private String title;

    @org.jetbrains.annotations.Nullable
    public final Integer getId() {
        return this.id;
    }

    @org.jetbrains.annotations.Nullable
    public final String getTitle() {
        return this.title;
    }
}
