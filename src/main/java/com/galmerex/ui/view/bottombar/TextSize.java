/*
 * Lists four text sizes, each carrying the dimension resource id that its getter returns for
 * callers to resolve.
 */
package com.galmerex.ui.view.bottombar;

import com.galmerex.uk.R;

public enum TextSize {
    SMALL(R.dimen.text_size_12), MEDIUM(R.dimen.text_size_14), BIG(R.dimen.text_size_16), VERY_BIG(R.dimen.text_size_18);

    private int textSizeRes;

    TextSize(int textSizeRes) {
        this.textSizeRes = textSizeRes;
    }

    public int getTextSizeRes() {
        return textSizeRes;
    }
}
