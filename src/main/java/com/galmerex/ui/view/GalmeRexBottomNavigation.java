/*
 * Customizes a third-party bottom navigation bar. Every constructor funnels into one setup pass
 * that applies colours, fixes the title behaviour, fills the bar with one item per BottomBarTab
 * constant and sets the title font. The tab enum is the only source of items. The public helpers
 * translate between tabs and the bar's integer positions: they use the tab's position when
 * selecting, and the enum's declaration order when reading back.
 */
package com.galmerex.ui.view;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.galmerex.ui.view.bottombar.BottomBarTab;
import com.galmerex.uk.R;

import java.util.LinkedList;
import java.util.List;

public class GalmeRexBottomNavigation extends AHBottomNavigation {

    public GalmeRexBottomNavigation(Context context) {
        super(context);
        setUp(context, null, 0);
    }

    public GalmeRexBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context, attrs, 0);
    }

    public GalmeRexBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context, attrs, defStyleAttr);
    }

    private void setUp(Context context, AttributeSet attrs, int defStyleAttr) {
        applyColors();
        configureBehavior();
        populateItems();
        setTitleTypeface(ResourcesCompat.getFont(getContext(), R.font.rawline_semi_bold));
    }

    private void applyColors() {
        setDefaultBackgroundResource(R.color.bottom_bar_background);
        setAccentColor(getResources().getColor(R.color.bottom_bar_item_active_tint));
        setInactiveColor(getResources().getColor(R.color.bottom_bar_item_inactive_tint));
    }

    private void configureBehavior() {
        setBehaviorTranslationEnabled(false);
        // Keeps titles shown on every item, not only on the selected one.
        setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
    }

    private void populateItems() {
        List<AHBottomNavigationItem> itemList = new LinkedList<>();
        for (BottomBarTab tab : BottomBarTab.values()) {
            // Inserts at each tab's position rather than appending. LinkedList.add throws
            // IndexOutOfBoundsException when a position exceeds the number of items added so far,
            // for example a first tab with position 1 on an empty list.
            itemList.add(tab.getPosition(), createItem(tab));
        }
        addItems(itemList);
    }

    private AHBottomNavigationItem createItem(BottomBarTab tab) {
        String title = getResources().getString(tab.getTitleRes());
        return new AHBottomNavigationItem(title, tab.getIconRes());
    }

    public void setCurrentItem(BottomBarTab tab) {
        setCurrentItem(tab.getPosition());
    }

    public BottomBarTab getNavigationItem(int index) {
        // Reads back by enum declaration order, so the index matches the bar only where each tab's
        // position equals its ordinal.
        return BottomBarTab.values()[index];
    }

    public BottomBarTab getCurrentNavigationItem() {
        return BottomBarTab.values()[getCurrentItem()];
    }
}
