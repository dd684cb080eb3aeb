/*
 * Assigns the decorator's five view fields from the given layout and nulls them again on unbind,
 * so the decorator keeps no view references afterwards.
 */
package com.galmerex.feature.common.info_screen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class InfoDecorator_ViewBinding implements Unbinder {

  private InfoDecorator target;

  @UiThread
  public InfoDecorator_ViewBinding(InfoDecorator target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing. The typed lookups also throw on a wrong view class.
    // fragmentContent can be any View, since only its background colour is set.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iconIV, "field 'iconIv'", ImageView.class);
    target.backgroundIv = Utils.findRequiredViewAsType(source, R.id.backgroundIV, "field 'backgroundIv'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.descriptionTV, "field 'descriptionTV'", TextView.class);
    target.fragmentContent = Utils.findRequiredView(source, R.id.fragmentContent, "field 'fragmentContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDecorator target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.backgroundIv = null;
    target.titleTV = null;
    target.descriptionTV = null;
    target.fragmentContent = null;
  }
}
