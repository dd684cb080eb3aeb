/*
 * Host activity for the confirm screen, set up through Intent extras that its builder writes.
 * onExtras copies those extras into fields. initViewModels then subscribes to the ConfirmViewModel
 * signals, so the primary action runs redirectOnConfirm and the secondary action runs
 * redirectOnCancel. A redirect can target an Intent, an activity class or a URL, and every
 * startActivity call first goes through applyClearStackFlags, so one setting controls the task
 * behaviour of confirm, cancel and back redirects.
 */
package com.galmerex.feature.confirm.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.galmerex.feature.common.info_screen.InfoFragment;
import com.galmerex.feature.common.info_screen.two_buttons.view.TwoButtonsInfoBuilderBase;
import com.galmerex.feature.confirm.ConfirmViewModel;
import com.galmerex.uk.R;

public class ConfirmActivity extends TwoButtonsInfoBuilderBase {

	/**
	 * When true, every redirect intent gets NEW_TASK and CLEAR_TASK flags; it is read from
	 * confirmClearStackExtra and defaults to false.
	 */
	protected boolean finishOnBackPressed;

	private Class confirmRedirectClass;
	private Intent confirmRedirectIntent;
	private String confirmRedirectUrl;

	private Intent backButtonRedirectIntent;
	private Class backButtonRedirectClass;

	private Class confirmRedirectExtraClass;
	private Bundle confirmRedirectPassedExtras;

	/**
	 * Writes confirm options into the launch Intent under the same keys that onExtras reads; each
	 * setter returns this so calls can be chained.
	 */
	public static class ConfirmActivityBuilder extends TwoButtonsInfoBuilder<ConfirmActivityBuilder> {

		public ConfirmActivityBuilder(Context context, int payloadId) {
			super(context, ConfirmActivity.class, payloadId);
		}

		public ConfirmActivityBuilder confirmRedirectUrl(String url) {
			intent.putExtra("confirmRedirectUrlExtra", url);
			return this;
		}

		/**
		 * this.intent is the builder's launch Intent, while the parameter is the redirect Intent
		 * stored inside it as a Parcelable extra.
		 */
		public ConfirmActivityBuilder backButtonRedirectIntent(Intent intent) {
			this.intent.putExtra("backButtonRedirectIntentExtra", intent);
			return this;
		}

		/**
		 * Stored as confirmClearStackExtra, which the activity turns into finishOnBackPressed.
		 */
		public ConfirmActivityBuilder clearStack(boolean finishOnBackPressed) {
			this.intent.putExtra("confirmClearStackExtra", finishOnBackPressed);
			return this;
		}

		public ConfirmActivityBuilder confirmRedirectIntent(Intent intent) {
			this.intent.putExtra("confirmRedirectIntentExtra", intent);
			return this;
		}

		public ConfirmActivityBuilder withSkipButton() {
			// Puts the skip string resource into the builder's extras Bundle rather than its
			// intent, as the label for the secondary button.
			extras.putInt("secondaryActionBtnRes", R.string.button_skip);
			return this;
		}

		@Override
		protected ConfirmActivityBuilder self() {
			return this;
		}
	}

	@Override
	protected InfoFragment createFragmentFor(Bundle arguments) {
		return createFragment(arguments);
	}

	@Override
	protected void onExtras(Bundle extras) {
		super.onExtras(extras);
		confirmRedirectClass = (Class) extras.getSerializable("confirmRedirectClassExtra");
		confirmRedirectIntent = extras.getParcelable("confirmRedirectIntentExtra");
		confirmRedirectUrl = extras.getString("confirmRedirectUrlExtra");
		backButtonRedirectClass = (Class) extras.getSerializable("backButtonRedirectClassExtra");
		backButtonRedirectIntent = extras.getParcelable("backButtonRedirectIntentExtra");
		confirmRedirectExtraClass = (Class) extras.getSerializable("confirmRedirectExtra");
		confirmRedirectPassedExtras = extras.getBundle("confirmRedirectPassedExtrasExtra");
		finishOnBackPressed = extras.getBoolean("confirmClearStackExtra", false);
	}

	protected ConfirmFragment createFragment(Bundle arguments) {
		return ConfirmFragment.newInstance(arguments);
	}

	@Override
	protected void initViewModels() {
		super.initViewModels();

		ConfirmViewModel viewModel = viewModelProvider.get(ConfirmViewModel.class);
		ConfirmViewModel.ConfirmTwoButtonsInfo eventDecorator = viewModel.getSignals();

		// Primary channel events lead to redirectOnConfirm and secondary ones to redirectOnCancel;
		// the event payload is ignored.
		eventDecorator.getChannel().observe(this, this::onConfirmClicked);
		eventDecorator.getSecondaryChannel().observe(this, this::onSessionExpired);
	}

	private void onConfirmClicked(Object event) {
		redirectOnConfirm();
	}

	private void onSessionExpired(Object event) {
		redirectOnCancel();
	}

	// Redirect priority: explicit intent, then activity class, then URL; otherwise just close.
	private void redirectOnConfirm() {
		if (confirmRedirectIntent != null) {
			startIntentRedirect(confirmRedirectIntent);
		} else if (confirmRedirectClass != null) {
			startClassRedirect(confirmRedirectClass);
		} else if (!TextUtils.isEmpty(confirmRedirectUrl)) {
			startUrlRedirect(confirmRedirectUrl);
		} else {
			finish();
		}
	}

	/**
	 * Changes and starts the Intent object read from the extras itself, adding the passed extras
	 * and the clear-stack flags to it.
	 */
	private void startIntentRedirect(final Intent intent) {
		applyExtras(intent);
		applyClearStackFlags(intent);
		startActivity(intent);
	}

	private void startClassRedirect(final Class confirmClass) {
		Intent intent = new Intent(ConfirmActivity.this, confirmClass);
		applyExtras(intent);
		applyClearStackFlags(intent);
		startActivity(intent);
	}

	/**
	 * URL redirects get no passed extras, only the clear-stack flags. Any activity that handles
	 * ACTION_VIEW for the URI receives it, and if none matches, startActivity throws
	 * ActivityNotFoundException.
	 */
	private void startUrlRedirect(String confirmRedirectUrl) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(confirmRedirectUrl));
		applyClearStackFlags(intent);

		startActivity(intent);
	}

	/**
	 * Secondary action: opens confirmRedirectExtraClass with the passed extras if it is set, and
	 * otherwise acts as a back press, including any back redirect.
	 */
	private void redirectOnCancel() {
		if (confirmRedirectExtraClass != null) {
			startClassRedirect(confirmRedirectExtraClass);
		} else {
			onBackPressed();
		}
	}

	private void applyExtras(Intent intent) {
		// putExtras copies every key from the Bundle and overwrites any extra of the same name
		// already on the target intent.
		if (confirmRedirectPassedExtras != null) {
			intent.putExtras(confirmRedirectPassedExtras);
		}
	}

	private void applyClearStackFlags(Intent intent) {
		// Example: with the flag true, a class redirect starts the target in a new task and clears
		// the old one, so pressing back there does not return to this screen.
		if (finishOnBackPressed) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
	}

	@Override
	public void onBackPressed() {
		if (backButtonRedirectIntent != null) {
			startBackRedirect(backButtonRedirectIntent);
		} else if (backButtonRedirectClass != null) {
			startBackRedirect(new Intent(this, backButtonRedirectClass));
		} else {
			super.onBackPressed();
		}
	}

	private void startBackRedirect(final Intent cancelIntent) {
		applyClearStackFlags(cancelIntent);
		startActivity(cancelIntent);
	}
}
