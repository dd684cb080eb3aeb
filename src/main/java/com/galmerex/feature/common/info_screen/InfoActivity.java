/*
 * Base activity for single-fragment info screens, plus a fluent builder that assembles the
 * launching intent. The builder puts content ids and layout flags into a nested bundle under
 * FRAGMENT_ARGS_EXTRA, and puts the full-screen and inverse-colour flags directly on the intent.
 * onExtras reads those intent flags, which then choose the theme style and the toolbar layout.
 * getFragmentArgs extracts the nested bundle for the subclass's createFragmentFor.
 */
package com.galmerex.feature.common.info_screen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.galmerex.architecture.view.base.BaseFragment2;
import com.galmerex.architecture.view.base.SingleFragmentActivity;
import com.galmerex.uk.R;

public abstract class InfoActivity<Frag extends InfoFragment> extends SingleFragmentActivity {

    public static final String FRAGMENT_ARGS_EXTRA = "fragmentArgsExtra";
    public static final String IS_FULL_SCREEN_EXTRA = "isFullScreenExtra";
    static final String INVERSE_COLORS_ARG = "inverseColors";

    private boolean isFullScreen;
    private boolean inverseColors;

    @Override
    protected BaseFragment2 registerNetworkReceiver() {
        return createFragment();
    }

    @Override
    protected void onExtras(Bundle extras) {
        // An intent built with build() always carries FRAGMENT_ARGS_EXTRA, so only intents made
        // some other way end up here.
        if (extras == null || extras.isEmpty()) {
            throw new IllegalStateException("No extras found. Use builder to start activity.");
        }
        isFullScreen = extras.getBoolean(IS_FULL_SCREEN_EXTRA, false);
        inverseColors = extras.getBoolean(INVERSE_COLORS_ARG, false);
    }

    protected final Frag createFragment() {
        return createFragmentFor(getFragmentArgs());
    }

    /**
     * Inverse colors
     */
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // applyStyle with force true lays Theme_App_Secondary over the base theme. inverseColors
        // stays false until onExtras sets it, so calls made before then return the plain theme.
        if (inverseColors) {
            theme.applyStyle(R.style.Theme_App_Secondary, true);
        }
        return theme;
    }

    @Override
    protected Integer getToolbarLayoutId() {
        // When full screen is requested, null replaces the base class's toolbar layout id.
        return isFullScreen ? null : super.getToolbarLayoutId();
    }

    protected Bundle getFragmentArgs() {
        Bundle extras = getIntent().getExtras();
        // Returns null if the intent has no extras or no nested bundle, and createFragmentFor
        // receives that null.
        return extras != null ? extras.getBundle(FRAGMENT_ARGS_EXTRA) : null;
    }

    protected abstract Frag createFragmentFor(Bundle args);

    public static class Builder<FinalBuilderInstance extends Builder> {

        protected final Bundle extras;
        protected final Intent intent;
        protected final Context context;

        public Builder(Context context, Class<? extends InfoActivity> cls, @StringRes int textRes) {
            this.context = context;
            this.extras = new Bundle();
            this.intent = new Intent(context, cls);
            extras.putInt(InfoFragment.TITLE_RES_ARG, textRes);
        }

        public FinalBuilderInstance imageRes(@DrawableRes int imageRes) {
            extras.putInt(InfoFragment.IMAGE_RES_ARG, imageRes);
            return self();
        }

        public FinalBuilderInstance backgroundRes(@DrawableRes int backgroundRes) {
            extras.putInt(InfoFragment.BG_RES_ARG, backgroundRes);
            return self();
        }

        public FinalBuilderInstance inverseColors() {
            // The flag is written in two places: on the intent for the activity theme, and in the
            // fragment bundle for InfoDecorator's colours.
            intent.putExtra(INVERSE_COLORS_ARG, true);
            extras.putBoolean(INVERSE_COLORS_ARG, true);
            return self();
        }

        public FinalBuilderInstance description(@StringRes int stringRes, Object... formatArgs) {
            // With no format arguments, only the id is stored and resolved later. Otherwise the
            // text is formatted now: a string with one placeholder, given the argument 5, is
            // stored finished under DESC_ARG.
            if (formatArgs.length == 0) {
                extras.putInt(InfoFragment.DESC_RES_ARG, stringRes);
            } else {
                String description = context.getString(stringRes, formatArgs);
                extras.putString(InfoFragment.DESC_ARG, description);
            }
            return self();
        }

        public FinalBuilderInstance longDescription(boolean longDescription) {
            extras.putBoolean(InfoFragment.LONG_DESCRIPTION_ARG, longDescription);
            return self();
        }

        public FinalBuilderInstance fullScreen() {
            intent.putExtra(IS_FULL_SCREEN_EXTRA, true);
            return self();
        }

        public Intent build() {
            intent.putExtra(FRAGMENT_ARGS_EXTRA, extras);
            return intent;
        }

        @SuppressWarnings("unchecked")
        protected FinalBuilderInstance self() {
            return (FinalBuilderInstance) this;
        }

    }

}
