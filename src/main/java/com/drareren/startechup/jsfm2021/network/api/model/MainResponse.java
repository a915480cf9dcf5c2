/*
 * Holds the "Files" array of a JSON object, which Gson reads into a list of File; getFiles returns
 * null when the key is missing.
 */
package com.drareren.startechup.jsfm2021.network.api.model;

import com.drareren.startechup.jsfm2021.network.data.model.File;

import com.google.gson.annotations.SerializedName;

public final class MainResponse {
    @SerializedName("Files")
    private java.util.List<File> files;

    @org.jetbrains.annotations.Nullable
    public final java.util.List<File> getFiles() {
        return this.files;
    }
}
