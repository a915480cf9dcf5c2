/*
 * Holds an id and a name that Gson fills from the lowercase keys "id" and "name"; either getter
 * returns null when its key is missing.
 */
package com.drareren.startechup.jsfm2021.network.data.model;

import com.google.gson.annotations.SerializedName;

public final class Category {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    @org.jetbrains.annotations.Nullable
    public final Integer getId() {
        return this.id;
    }

    @org.jetbrains.annotations.Nullable
    public final String getName() {
        return this.name;
    }
}
