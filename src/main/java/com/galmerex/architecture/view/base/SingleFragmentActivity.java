/*
 * Activity base that inflates a shared frame, fills its toolbar and content containers, and shows
 * one BaseFragment2 in the content area. onCreate passes the intent extras to onExtras before
 * super.onCreate, inflates the frame and sets up the toolbar. It then builds the ViewModelProvider
 * from the injected factory and calls loadViewModels and initViewModels, so those hooks run with
 * views and provider in place. The injected network receiver is registered while the activity is
 * resumed.
 */
package com.galmerex.architecture.view.base;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.ui.util.FragmentUtils;
import com.galmerex.uk.R;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Activity that shows one {@link BaseFragment2} under the toolbar; the ViewModels it observes
 * come from {@link #viewModelProvider}.
 */
public abstract class SingleFragmentActivity extends DaggerAppCompatActivity {

    ViewModelFactory viewModelFactory;
    NetworkStateReceiver networkStateReceiver;

    protected ViewModelProvider viewModelProvider;
    protected Toolbar toolbar;
    protected BaseFragment2 currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getExtras returns null when the intent carries none, so overrides of onExtras must
        // accept null.
        onExtras(getIntent().getExtras());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        inflateIntoContainer(R.id.toolbarContainer, getToolbarLayoutId());
        inflateIntoContainer(R.id.contentContainer, R.layout.single_fragment_layout);
        setupToolbar();
        viewModelProvider = ViewModelProviders.of(this, viewModelFactory);
        loadViewModels();
        initViewModels();
    }

    /**
     * layoutResId is an Integer so a subclass can return null from getToolbarLayoutId; a null id
     * or a missing container leaves that container empty.
     */
    private void inflateIntoContainer(int containerId, Integer layoutResId) {
        ViewGroup container = findViewById(containerId);
        if (container != null && layoutResId != null) {
            getLayoutInflater().inflate(layoutResId, container, true);
        }
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Called with the intent's extras before the views are created.
     */
    protected void onExtras(Bundle extras) {
    }

    protected Integer getToolbarLayoutId() {
        return R.layout.base_toolbar_layout;
    }

    /**
     * Creates the fragment the activity shows.
     */
    protected abstract BaseFragment2 registerNetworkReceiver();

    protected void loadViewModels() {
        // registerNetworkReceiver is passed as a supplier rather than called here, and the
        // fragment handed back is kept in currentFragment.
        currentFragment = FragmentUtils.findOrAddFragment(getSupportFragmentManager(), R.id.content, this::registerNetworkReceiver);
    }

    /**
     * Observes the ViewModels; {@link #viewModelProvider} is ready.
     */
    protected void initViewModels() {
    }

    protected void openActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the calls paired;
        // unregistering a receiver that is not registered throws, so the two must stay in matching
        // callbacks.
        registerReceiver(networkStateReceiver, networkStateReceiver.getIntentFilter());
    }

    @Override
    protected void onPause() {
        unregisterReceiver(networkStateReceiver);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled in setupToolbar, and it is handled as a back
        // press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
