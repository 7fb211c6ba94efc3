/*
 * Connects a MainActivity to views found under a given root. The constructor fills four of the
 * activity's fields from required view ids, and unbind clears them again so the activity no longer
 * holds those views. Each binding serves one target and can be cleared once.
 */
package com.galtevel.cash_stacker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's three tab labels and the task header; the tab buttons themselves are
 * looked up by MainActivity.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type, so a layout change that drops or retypes one of these views fails
    // here, at construction.
    target.txtTask = Utils.findRequiredViewAsType(source, R.id.txtTask, "field 'txtTask'", TextView.class);
    target.txtMOreApps = Utils.findRequiredViewAsType(source, R.id.txtMOreApps, "field 'txtMOreApps'", TextView.class);
    target.txtSetting = Utils.findRequiredViewAsType(source, R.id.txtSetting, "field 'txtSetting'", TextView.class);
    target.layoutTaskText = Utils.findRequiredViewAsType(source, R.id.layoutTaskText, "field 'layoutTaskText'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTask = null;
    target.txtMOreApps = null;
    target.txtSetting = null;
    target.layoutTaskText = null;

    this.target = null;
  }
}
