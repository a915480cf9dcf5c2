/*
 * Holds the "Image" string that Gson reads from its object; getImage returns null when the key is
 * absent.
 */
package com.drareren.startechup.jsfm2021.network.api.model;

import com.google.gson.annotations.SerializedName;

public final class SplashResponse {
    @SerializedName("Image")
    private String image;

    @org.jetbrains.annotations.Nullable
    public final String getImage() {
        return this.image;
    }
}
