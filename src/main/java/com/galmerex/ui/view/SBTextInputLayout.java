/*
 * Applies a fixed font and the error and hint text appearances to a TextInputLayout in every
 * constructor.
 */
package com.galmerex.ui.view;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;

import com.galmerex.uk.R;

public class SBTextInputLayout extends TextInputLayout {

    public SBTextInputLayout(Context context) {
        super(context);
        applyStyle();
    }

    public SBTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    public SBTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle();
    }

    /**
     * Called after super in each constructor, so these values override any set by XML attributes.
     */
    private void applyStyle() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.rawline_regular));
        setErrorTextAppearance(R.style.Text_Error);
        setHintTextAppearance(R.style.Text_Hint);
    }
}
