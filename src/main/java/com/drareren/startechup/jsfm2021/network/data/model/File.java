/*
 * Holds a Name and a Url; Gson fills it from the capitalised keys, and MainResponse and the
 * attendee answer carry lists of it.
 */
package com.drareren.startechup.jsfm2021.network.data.model;

import com.google.gson.annotations.SerializedName;

public final class File {
    @SerializedName("Name")
    private String name;
    @SerializedName("Url")
    private String url;

    @org.jetbrains.annotations.Nullable
    public final String getName() {
        return this.name;
    }

    @org.jetbrains.annotations.Nullable
    public final String getUrl() {
        return this.url;
    }
}
