/*
 * Supplies a ViewPager with fragments and tab titles that are kept in parallel lists indexed by
 * position. addFragment appends to the fragment list and the title resource list together, so
 * index i pairs them. getCount follows the fragment list, and getPageTitle resolves the title
 * resource through the stored context.
 */
package com.galmerex.ui.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Integer> titleResIds = new ArrayList<>();
    private final List<String> titleTexts = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    private final Context context;

    public TabPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment, int titleResId) {
        fragments.add(fragment);
        titleResIds.add(titleResId);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(position);
    }

    // Resource titles take precedence over plain text titles
    private String getTitle(int position) {
        // addFragment always adds a resource id, so any adapter with pages takes the resource
        // branch. For example, position 1 returns the string for the second id added.
        return titleResIds.size() > 0 ? context.getString(titleResIds.get(position)) : titleTexts.get(position);
    }
}
