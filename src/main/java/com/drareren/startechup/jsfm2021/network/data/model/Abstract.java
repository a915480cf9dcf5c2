/*
 * Holds a title and a url that Gson fills from the lowercase keys "title" and "url"; a missing key
 * leaves its getter returning null.
 */
package com.drareren.startechup.jsfm2021.network.data.model;

import com.google.gson.annotations.SerializedName;

public final class Abstract {
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;

    @org.jetbrains.annotations.Nullable
    public final String getTitle() {
        return this.title;
    }

    @org.jetbrains.annotations.Nullable
    public final String getUrl() {
        return this.url;
    }
}
