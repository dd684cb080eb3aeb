/*
 * Shows the terms page in a WebView. When the views are ready it makes the background transparent,
 * and whenever the accessor publishes a string resource id, it resolves that id to a URL and loads
 * it.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions.view;

import android.graphics.Color;
import android.webkit.WebView;

import butterknife.BindView;

import com.galmerex.architecture.view.FragmentPresenter;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsViewModel;
import com.galmerex.uk.R;

import javax.inject.Inject;

public class TermsAndConditionsDecorator extends FragmentPresenter<TermsAndConditionsViewModel.UrlAccessor> {

    @BindView(R.id.webView)
    WebView webView;

    @Inject
    TermsAndConditionsDecorator() {

    }

    @Override
    protected void onReady() {
        super.onReady();
        webView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void observeAccessor() {
        super.observeAccessor();
        accessor.getUrlRes().observe(lifecycleOwner, this::loadUrl);
    }

    private void loadUrl(Integer urlRes) {
        // A null id is skipped, because getString(int) would unbox it and throw
        // NullPointerException.
        if (urlRes != null) {
            String url = context.getString(urlRes);
            webView.loadUrl(url);
        }
    }

}
