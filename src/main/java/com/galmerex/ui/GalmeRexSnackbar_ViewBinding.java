/*
 * Loads the four snackbar colors from resources into a GalmeRexSnackbar's fields at construction.
 * Info, success, warning and error each map to one color resource.
 */
package com.galmerex.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.galmerex.uk.R;

public final class GalmeRexSnackbar_ViewBinding implements Unbinder {

      /**
       * Kept for the View-based path; it takes the view's Context and delegates to the Context
       * constructor.
       */
      @Deprecated
      public GalmeRexSnackbar_ViewBinding(GalmeRexSnackbar target, View source) {
            this(target, source.getContext());
      }

      public GalmeRexSnackbar_ViewBinding(GalmeRexSnackbar target, Context context) {
            target.infoColor = ContextCompat.getColor(context, R.color.snackbar_info);
            target.successColor = ContextCompat.getColor(context, R.color.snackbar_success);
            target.warningColor = ContextCompat.getColor(context, R.color.snackbar_warning);
            target.errorColor = ContextCompat.getColor(context, R.color.snackbar_error);
      }

      /**
       * Nothing to release, because only int color values were stored on the target.
       */
      @Override
      public void unbind() {

      }
}
