/*
 * Fills an info screen's title, description, icon and background from the fragment arguments and
 * applies one of two colour sets. onArguments copies the bundle into fields, and onReady then runs
 * applyContent, which binds texts, images and colours in that order. applyContent uses whatever
 * the fields hold, so onArguments must run first. A view with no value to show is hidden instead
 * of left blank.
 */
package com.galmerex.feature.common.info_screen;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.view.FragmentPresenter;
import com.galmerex.uk.R;

import javax.inject.Inject;

public class InfoDecorator<Accessor extends BaseViewModel.Channels>
        extends FragmentPresenter<Accessor> {

    @BindView(R.id.iconIV)
    ImageView iconIv;
    @BindView(R.id.backgroundIV)
    ImageView backgroundIv;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.descriptionTV)
    TextView descriptionTV;
    @BindView(R.id.fragmentContent)
    View fragmentContent;

    private int imageRes;
    private int backgroundRes;
    private int titleRes;
    private int descriptionRes;
    private String description;
    private boolean inverseColors;

    @Inject
    public InfoDecorator() {
    }

    @Override
    protected void onReady() {
        super.onReady();
        applyContent();
    }

    @Override
    protected void onArguments(Bundle args) {
        super.onArguments(args);
        // A missing or empty bundle throws. A bundle from InfoActivity.Builder always has the
        // title id, so it passes this check.
        if (args == null || args.isEmpty()) {
            throw new IllegalStateException("No extras found. Use builder to start activity.");
        }
        inverseColors = args.getBoolean(InfoActivity.INVERSE_COLORS_ARG, false);
        // getInt returns 0 for an absent key, and 0 later means the view is hidden.
        imageRes = args.getInt(InfoFragment.IMAGE_RES_ARG);
        backgroundRes = args.getInt(InfoFragment.BG_RES_ARG);
        titleRes = args.getInt(InfoFragment.TITLE_RES_ARG);
        descriptionRes = args.getInt(InfoFragment.DESC_RES_ARG, 0);
        // The preformatted text is used only when descriptionRes is 0. The empty default makes
        // bindText hide the view.
        description = args.getString(InfoFragment.DESC_ARG, "");
    }

    protected void applyContent() {
        bindTexts();
        bindImages();
        applyColors();
    }

    private void bindTexts() {
        bindText(titleTV, titleRes);
        bindText(descriptionTV, descriptionRes, description);
    }

    protected void bindText(TextView textView, @StringRes int textRes) {
        bindText(textView, textRes, null);
    }

    /**
     * A resource id takes priority over the string. With textRes 0 and s "Hi", the view shows
     * "Hi". With 0 and an empty or null string, it is set to GONE and takes no layout space.
     */
    protected void bindText(TextView textView, @StringRes int textRes, String s) {
        if (textRes != 0) {
            textView.setText(textRes);
            textView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(s)) {
            textView.setText(s);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike bindText, this leaves the text and visibility untouched when the id is 0.
     */
    protected void setTextRes(TextView textView, @StringRes int textRes) {
        if (textRes != 0) {
            textView.setText(textRes);
        }
    }

    private void bindImages() {
        bindImage(iconIv, imageRes);
        bindImage(backgroundIv, backgroundRes);
    }

    private void bindImage(ImageView imageView, @DrawableRes int imageRes) {
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private void applyColors() {
        // inverseColors picks info_title_text, info_desc_text and info_background_dark. Otherwise
        // the _dark text colours go with plain info_background, so the text colours and the
        // background colour switch together.
        int id = inverseColors ? R.color.info_title_text : R.color.info_title_text_dark;
        titleTV.setTextColor(ContextCompat.getColor(context, id));
        id = inverseColors ? R.color.info_desc_text : R.color.info_desc_text_dark;
        descriptionTV.setTextColor(ContextCompat.getColor(context, id));
        id = inverseColors ? R.color.info_background_dark : R.color.info_background;
        fragmentContent.setBackgroundColor(ContextCompat.getColor(context, id));
    }

}
