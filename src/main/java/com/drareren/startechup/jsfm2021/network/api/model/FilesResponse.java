/*
 * Gson model wrapping the "Files" JSON array of File entries, with a setter so the list can be
 * replaced after parsing.
 */
package com.drareren.startechup.jsfm2021.network.api.model;

import com.drareren.startechup.jsfm2021.network.data.model.File;

import com.google.gson.annotations.SerializedName;

public final class FilesResponse {
    @SerializedName("Files")
    private java.util.List<? extends File> files;

    @org.jetbrains.annotations.Nullable
    public final java.util.List<File> getFiles() {
        // Casts the stored wildcard list to List<File> without copying it, and returns null when
        // the JSON had no Files key.
        return (java.util.List<File>) this.files;
    }

    public final void setFiles(@org.jetbrains.annotations.Nullable java.util.List<? extends File> files) {
        this.files = files;
    }
}
