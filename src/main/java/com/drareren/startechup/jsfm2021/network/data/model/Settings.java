/*
 * Holds the single "Name" string that Gson reads for the settings answer; getName returns null if
 * the key is missing.
 */
package com.drareren.startechup.jsfm2021.network.data.model;

import com.google.gson.annotations.SerializedName;

public final class Settings {
    @SerializedName("Name")
    private String name;

    @org.jetbrains.annotations.Nullable
    public final String getName() {
        return this.name;
    }
}
