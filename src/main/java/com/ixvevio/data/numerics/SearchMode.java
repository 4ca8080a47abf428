package com.ixvevio.data.numerics;

/**
 * How an index search treats a value that is not stored exactly.
 */
public enum SearchMode {
    /** Only an equal value matches; otherwise -1. */
    Exact,
    /** The closest value. */
    Nearest,
    /** The last value not above the searched one. */
    RoundDown,
    /** The first value not below the searched one. */
    RoundUp
}
