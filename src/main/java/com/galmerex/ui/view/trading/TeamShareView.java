/*
 * Compound horizontal row that shows a ShareValueView with an optional team logo on one side,
 * placed by a styleable attribute. Construction inflates the layout, binds teamSVV, then reads the
 * logo position once. That choice decides which ViewStub is inflated, the logo's scale type and
 * the text position passed to teamSVV. Afterwards callers push prices through setValues and an
 * image through setTeamLogo.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.data.model.ImageUrl;
import com.galmerex.ui.util.ViewHelper;
import com.galmerex.uk.R;
import com.galmerex.util.ImageViewExtKt;

public class TeamShareView extends LinearLayout {

    /**
     * Set once at construction from the attribute and never changed afterwards; every later
     * branch, including whether logoView exists, depends on it.
     */
    private LogoPosition logoPosition;

    @BindView(R.id.teamSVV) ShareValueView teamSVV;
    private ImageView logoView;

    /**
     * Declaration order matters: readAttributes uses the attribute's integer directly as an
     * ordinal, so 0 gives START, 1 END and 2 GONE.
     */
    private enum LogoPosition {
        START,
        END,
        GONE
    }

    public TeamShareView(Context context) {
        super(context);
        init(context, null);
    }

    public TeamShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TeamShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.team_share_view_layout, this, true);
        // Binding must follow inflation, since teamSVV lives in the inflated layout and
        // readAttributes already calls into it.
        ButterKnife.bind(this);
        readAttributes(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.TeamShareView, 0, 0);
        // With no attribute the default is GONE's ordinal, so no stub is inflated and the text
        // goes to END; an integer outside 0 to 2 makes the values() lookup throw.
        int position = typedArray.getInt(0, LogoPosition.GONE.ordinal());
        logoPosition = LogoPosition.values()[position];
        // Runs before recycle but only uses logoPosition, which has already been copied out of the
        // typed array.
        updateLayout();
        typedArray.recycle();
    }

    private void updateLayout() {
        if (logoPosition != LogoPosition.GONE) {
            setupLogo();
        }
        updateTextPosition();
    }

    /**
     * Only START puts the text at START; END and GONE both place it at END.
     */
    private void updateTextPosition() {
        if (logoPosition == LogoPosition.START) {
            teamSVV.setTextPosition(ShareValueView.TextPosition.START);
        } else {
            teamSVV.setTextPosition(ShareValueView.TextPosition.END);
        }
    }

    private void setupLogo() {
        // The logo ImageView is looked up only after its stub has been inflated, so this order
        // must hold.
        inflateLogoStub();
        logoView = findViewById(R.id.teamLogoIV);
        ImageView.ScaleType scaleType;
        // A START logo gets FIT_END and an END logo gets FIT_START, so the image sits at the edge
        // of its slot opposite to its position name.
        if (logoPosition == LogoPosition.START) {
            scaleType = ImageView.ScaleType.FIT_END;
        } else {
            scaleType = ImageView.ScaleType.FIT_START;
        }
        logoView.setScaleType(scaleType);
    }

    private void inflateLogoStub() {
        int stubId;
        // Only reached when the position is START or END, so the else branch means END.
        if (logoPosition == LogoPosition.START) {
            stubId = R.id.startTeamLogoVS;
        } else {
            stubId = R.id.endTeamLogoVS;
        }
        ViewStub stub = findViewById(stubId);
        ViewHelper.inflateStub(stub, R.layout.team_logo_layout);
    }

    public void setValues(Float sharePrice, Float availableToBuy) {
        teamSVV.update(sharePrice, availableToBuy);
    }

    public void setTeamLogo(ImageUrl url) {
        // logoView is assigned only in setupLogo, so it stays null when the position is GONE; the
        // guard skips loading in that case and for a null url.
        if (logoPosition != LogoPosition.GONE && url != null) {
            ImageViewExtKt.loadImage(logoView, url);
        }
    }
}
