/*
 * Single no-argument callback; ViewHelper's clickable span calls it when tapped.
 */
package com.galmerex.ui.appbar;

public interface ClickCallback {
    void onClick();
}
