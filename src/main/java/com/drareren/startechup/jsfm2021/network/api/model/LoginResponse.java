/*
 * Gson model of the login reply, mapping capitalized JSON keys such as SignHash and ERRORMSG onto
 * nine nullable fields. Both postLogin and postLoginCode return it. Equality and hashing cover all
 * nine fields, so two replies are equal only when every field matches, nulls included.
 */
package com.drareren.startechup.jsfm2021.network.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {
    /**
     * Boxed Integer, so a missing or null Number stays null instead of becoming 0.
     */
    @SerializedName("Number")
    private Integer number;
    @SerializedName("Firstname")
    private String firstName;
    @SerializedName("Lastname")
    private String lastName;
    @SerializedName("Email")
    private java.lang.String email;
    @SerializedName("Culture")
    private java.lang.String culture;
    @SerializedName("SignHash")
    private java.lang.String signHash;
    @SerializedName("PictureUrl")
    private java.lang.String pictureUrl;
    /**
     * MSG and ERRORMSG are separate keys, and a reply may carry either, both or neither.
     */
    @SerializedName("MSG")
    private java.lang.String msg;
    @SerializedName("ERRORMSG")
    private java.lang.String errorMsg;

    @org.jetbrains.annotations.Nullable
    public final Integer getNumber() {
        return this.number;
    }

    @org.jetbrains.annotations.Nullable
    public final String getFirstName() {
        return this.firstName;
    }

    @org.jetbrains.annotations.Nullable
    public final String getLastName() {
        return this.lastName;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getEmail() {
        return this.email;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getCulture() {
        return this.culture;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getSignHash() {
        return this.signHash;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getPictureUrl() {
        return this.pictureUrl;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getErrorMsg() {
        return this.errorMsg;
    }

    /**
     * Stores every argument as given; any of them may be null.
     */
    public LoginResponse(@org.jetbrains.annotations.Nullable Integer number, @org.jetbrains.annotations.Nullable String firstName, @org.jetbrains.annotations.Nullable String lastName, @org.jetbrains.annotations.Nullable java.lang.String email, @org.jetbrains.annotations.Nullable java.lang.String culture, @org.jetbrains.annotations.Nullable java.lang.String signHash, @org.jetbrains.annotations.Nullable java.lang.String pictureUrl, @org.jetbrains.annotations.Nullable java.lang.String msg, @org.jetbrains.annotations.Nullable java.lang.String errorMsg) {
        super();
        this.number = number;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.culture = culture;
        this.signHash = signHash;
        this.pictureUrl = pictureUrl;
        this.msg = msg;
        this.errorMsg = errorMsg;
    }

    public LoginResponse() {
        // Mask 511 has nine bits set, one per field, so all fields start null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    // Each set bit of the mask replaces the matching argument with null
    public LoginResponse(Integer number, java.lang.String firstName, java.lang.String lastName, java.lang.String email, java.lang.String culture, java.lang.String signHash, java.lang.String pictureUrl, java.lang.String msg, java.lang.String errorMsg, int mask, DefaultConstructorMarker marker) {
        // Bit values run 1, 2, 4 and on up to 256 in parameter order; example: mask 96 (32 + 64)
        // nulls signHash and pictureUrl only.
        this((mask & 1) != 0 ? null : number, (mask & 2) != 0 ? null : firstName, (mask & 4) != 0 ? null : lastName,
                (mask & 8) != 0 ? null : email, (mask & 16) != 0 ? null : culture, (mask & 32) != 0 ? null : signHash,
                (mask & 64) != 0 ? null : pictureUrl, (mask & 128) != 0 ? null : msg, (mask & 256) != 0 ? null : errorMsg);
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        // Lists all nine fields in declaration order.
        return "LoginResponse(number=" + this.number + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", culture=" + this.culture + ", signHash=" + this.signHash + ", pictureUrl=" + this.pictureUrl + ", msg=" + this.msg + ", errorMsg=" + this.errorMsg + ')';
    }

    public int hashCode() {
        // Same 31-multiplier fold as the other models, over nine fields with 0 for null, so an
        // instance from the no-argument constructor hashes to 0.
        int result = this.number == null ? 0 : this.number.hashCode();
        result = result * 31 + (this.firstName == null ? 0 : this.firstName.hashCode());
        result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + (this.culture == null ? 0 : this.culture.hashCode());
        result = result * 31 + (this.signHash == null ? 0 : this.signHash.hashCode());
        result = result * 31 + (this.pictureUrl == null ? 0 : this.pictureUrl.hashCode());
        result = result * 31 + (this.msg == null ? 0 : this.msg.hashCode());
        return result * 31 + (this.errorMsg == null ? 0 : this.errorMsg.hashCode());
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoginResponse)) {
            return false;
        }
        final LoginResponse other = (LoginResponse)object;
        // Compares fields in declaration order and stops at the first difference; areEqual is
        // null-safe, so null matches only null.
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.culture, other.culture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signHash, other.signHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, other.pictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, other.msg)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMsg, other.errorMsg);
    }
}
