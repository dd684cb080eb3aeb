/*
 * Null-tolerant helpers: isTrue treats null as false, and areNotNull returns false on the first
 * null argument.
 */
package com.galmerex.util;

public class NullChecks {

    public static boolean isTrue(Boolean boolValue) {
        return boolValue != null && boolValue;
    }

    /**
     * With no arguments the loop never runs, so the result is true.
     */
    public static boolean areNotNull(Object... params) {
        for (Object param : params) {
            if (param == null) {
                return false;
            }
        }
        return true;
    }
}
