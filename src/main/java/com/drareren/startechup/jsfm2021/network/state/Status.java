/*
 * Resource.FACTORY's success, error and loading each set one of these.
 */
package com.drareren.startechup.jsfm2021.network.state;

/**
 * Load status carried by Resource.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
