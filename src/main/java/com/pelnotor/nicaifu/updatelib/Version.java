package com.pelnotor.nicaifu.updatelib;

/**
 * Dotted version name such as "1.2.0", compared number by number; a missing part counts as 0, so
 * "1.2" equals "1.2.0" and "1.2.0" is newer than "1.1.10". A null or non-numeric name throws.
 */
public class Version implements Comparable<Version> {

    private final int[] parts;

    public Version(String name) {
        String[] items = name.trim().split("\\.");
        parts = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            parts[i] = Integer.parseInt(items[i].trim());
        }
    }

    @Override
    public int compareTo(Version other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int a = i < parts.length ? parts[i] : 0;
            int b = i < other.parts.length ? other.parts[i] : 0;
            if (a != b) return a < b ? -1 : 1;
        }
        return 0;
    }
}
