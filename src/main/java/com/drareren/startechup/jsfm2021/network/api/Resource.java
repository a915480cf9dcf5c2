/*
 * Wraps a loaded value with a Status and an optional message so that callers can show a loading,
 * success or error state from one object. The nested Factory, reached through FACTORY, fixes the
 * status for each method: success and loading leave message null, while error carries the message
 * along with any data still available.
 */
package com.drareren.startechup.jsfm2021.network.api;

import com.drareren.startechup.jsfm2021.network.state.Status;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    public static final Resource.Factory FACTORY = new Factory(null);

    /**
     * Throws if status is null; data and message may both be null.
     */
    public Resource(@org.jetbrains.annotations.NotNull Status status, T data, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.message = message;
    }

    private final T data;
    private final Status status;
    private final String message;

    public static final class Factory {
        public final <T> Resource<T> success(T data) {
            return new Resource<T>(Status.SUCCESS, data, null);
        }

        public final <T> Resource<T> error(String msg, T data) {
            return new Resource<T>(Status.ERROR, data, msg);
        }

        public final <T> Resource<T> loading(T data) {
            return new Resource<T>(Status.LOADING, data, null);
        }

        private Factory() {
        }

        /**
         * Public constructor that ignores its marker argument; it exists only to create FACTORY
         * while the no-argument constructor stays private.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public final T getData() {
        return this.data;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final String getMessage() {
        return this.message;
    }
}
