/*
 * Holds one constant flag, enabled, which is always true.
 */
package com.galmerex;

public final class FeatureFlags {
    public static final Boolean enabled = true;
}
