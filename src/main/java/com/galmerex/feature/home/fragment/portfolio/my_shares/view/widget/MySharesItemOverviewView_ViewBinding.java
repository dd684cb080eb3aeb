/*
 * Binds the four child views of MySharesItemOverviewView to its fields by resource id and clears
 * them again on unbind. The constructor must run after the layout is inflated, and unbind may run
 * only once for a given binding.
 */
package com.galmerex.feature.home.fragment.portfolio.my_shares.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.ui.view.trading.ProfitView;
import com.galmerex.ui.view.trading.TeamValueChangeView;
import com.galmerex.uk.R;

public class MySharesItemOverviewView_ViewBinding implements Unbinder {

    private MySharesItemOverviewView target;

    /**
     * Each lookup fails at once if its id is missing from the source view or the view found has
     * the wrong type, so layout changes surface when the view is built.
     */
    public MySharesItemOverviewView_ViewBinding(MySharesItemOverviewView target, View source) {
        this.target = target;

        target.teamValueChangeView = Utils.findRequiredViewAsType(
                source, R.id.teamValueChangeView, "field 'teamValueChangeView'", TeamValueChangeView.class);
        target.sharesTV = Utils.findRequiredViewAsType(source, R.id.sharesTV, "field 'sharesTV'", TextView.class);
        target.teamPV = Utils.findRequiredViewAsType(source, R.id.profitPV, "field 'teamPV'", ProfitView.class);
        target.expandIV = Utils.findRequiredViewAsType(source, R.id.expandIV, "field 'expandIV'", ImageView.class);
    }

    @Override
    public void unbind() {
        MySharesItemOverviewView target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the view from holding its children after unbind.
        target.teamValueChangeView = null;
        target.sharesTV = null;
        target.teamPV = null;
        target.expandIV = null;
    }
}
