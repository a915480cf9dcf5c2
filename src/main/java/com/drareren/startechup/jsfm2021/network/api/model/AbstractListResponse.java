/*
 * Gson model of the abstracts list payload, made of six JSON arrays keyed coauthors, types,
 * themes, subthemes, categories and list. An array missing from the JSON stays null, and every
 * getter may return null. equals and hashCode cover all six lists, so two responses whose lists
 * hold equal elements in the same order compare equal whatever List class backs them.
 */
package com.drareren.startechup.jsfm2021.network.api.model;

import com.drareren.startechup.jsfm2021.network.data.model.AbstractItem;
import com.drareren.startechup.jsfm2021.network.data.model.Category;
import com.drareren.startechup.jsfm2021.network.data.model.CoAuthor;
import com.drareren.startechup.jsfm2021.network.data.model.Subtheme;
import com.drareren.startechup.jsfm2021.network.data.model.Theme;
import com.drareren.startechup.jsfm2021.network.data.model.Type;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AbstractListResponse {
    @com.google.gson.annotations.SerializedName("coauthors")
    private final List<CoAuthor> coAuthors;
    @com.google.gson.annotations.SerializedName("types")
    private final java.util.List<Type> types;
    @SerializedName("themes")
    private final java.util.List<Theme> themes;
    @SerializedName("subthemes")
    private final java.util.List<Subtheme> subthemes;
    @SerializedName("categories")
    private final java.util.List<Category> categories;
    @SerializedName("list")
    private final java.util.List<AbstractItem> list;

    @org.jetbrains.annotations.Nullable
    public final List<CoAuthor> getCoAuthors() {
        return this.coAuthors;
    }

    @org.jetbrains.annotations.Nullable
    public final java.util.List<Type> getTypes() {
        return this.types;
    }

    @org.jetbrains.annotations.Nullable
    public final java.util.List<Theme> getThemes() {
        return this.themes;
    }

    @org.jetbrains.annotations.Nullable
    public final java.util.List<Subtheme> getSubthemes() {
        return this.subthemes;
    }

    @org.jetbrains.annotations.Nullable
    public final java.util.List<Category> getCategories() {
        return this.categories;
    }

    @org.jetbrains.annotations.Nullable
    public final java.util.List<AbstractItem> getList() {
        return this.list;
    }

    /**
     * Accepts lists of subtypes and stores the same references under the narrower element type
     * through an unchecked cast; nothing is copied, so later changes to a passed list show through
     * the getters.
     */
    public AbstractListResponse(@org.jetbrains.annotations.Nullable List<? extends CoAuthor> coAuthors, @org.jetbrains.annotations.Nullable java.util.List<? extends Type> types, @org.jetbrains.annotations.Nullable java.util.List<? extends Theme> themes, @org.jetbrains.annotations.Nullable java.util.List<? extends Subtheme> subthemes, @org.jetbrains.annotations.Nullable java.util.List<? extends Category> categories, @org.jetbrains.annotations.Nullable java.util.List<? extends AbstractItem> list) {
        super();
        this.coAuthors = (List<CoAuthor>)coAuthors;
        this.types = (List<Type>)types;
        this.themes = (List<Theme>)themes;
        this.subthemes = (List<Subtheme>)subthemes;
        this.categories = (List<Category>)categories;
        this.list = (List<AbstractItem>)list;
    }

    public AbstractListResponse() {
        // Mask 63 is binary 111111, one bit per field, so every field starts null; Gson can build
        // an instance through this constructor and then fill the fields from JSON.
        this(null, null, null, null, null, null, 63, null);
    }

    // Each set bit of the mask replaces the matching argument with null
    public AbstractListResponse(java.util.List coAuthors, java.util.List types, java.util.List themes, java.util.List subthemes, java.util.List categories, java.util.List list, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) nulls coAuthors and themes and keeps the other four
        // arguments.
        this((mask & 1) != 0 ? null : coAuthors, (mask & 2) != 0 ? null : types, (mask & 4) != 0 ? null : themes,
                (mask & 8) != 0 ? null : subthemes, (mask & 16) != 0 ? null : categories, (mask & 32) != 0 ? null : list);
    }

    public String toString() {
        // Each list prints through its own toString, and a null field prints as "null".
        return "AbstractListResponse(coAuthors=" + this.coAuthors + ", types=" + this.types + ", themes=" + this.themes + ", subthemes=" + this.subthemes + ", categories=" + this.categories + ", list=" + this.list + ')';
    }

    public int hashCode() {
        // Folds the six field hashes in declaration order with the 31 multiplier, using 0 for a
        // null field; all-null fields give 0, and if only list is set with hash h the result is h.
        int result = this.coAuthors == null ? 0 : this.coAuthors.hashCode();
        result = result * 31 + (this.types == null ? 0 : this.types.hashCode());
        result = result * 31 + (this.themes == null ? 0 : this.themes.hashCode());
        result = result * 31 + (this.subthemes == null ? 0 : this.subthemes.hashCode());
        result = result * 31 + (this.categories == null ? 0 : this.categories.hashCode());
        return result * 31 + (this.list == null ? 0 : this.list.hashCode());
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AbstractListResponse)) {
            return false;
        }
        final AbstractListResponse other = (AbstractListResponse)object;
        // Checks fields in the same order as hashCode and returns false at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.coAuthors, other.coAuthors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.types, other.types)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themes, other.themes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subthemes, other.subthemes)) {
            return false;
        }
        return !Intrinsics.areEqual(this.categories, other.categories) ? false : Intrinsics.areEqual(this.list, other.list);
    }
}
