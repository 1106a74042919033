/*
 * Turns a possibly null Number into text, with null giving an empty string.
 */
package com.dratenor.news.framework;

public class SafeCast {
    private SafeCast() {
        throw new AssertionError();
    }

    public static String getString(Number value) {
        return value == null ? "" : String.valueOf(value);
    }
}
