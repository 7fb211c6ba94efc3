/*
 * Wires NewGiftcardWouchar's annotated fields and click handlers to views under a given root, and
 * undoes that wiring in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. The three clickable views are also kept here so that
 * unbind can detach their listeners. Clicks pass through DebouncingOnClickListener, which drops
 * repeated clicks arriving before it re-enables itself on the main thread.
 */
package com.galtevel.cash_stacker.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.cash_stacker.R;

public class NewGiftcardWouchar_ViewBinding<T extends NewGiftcardWouchar> implements Unbinder {
  protected T target;

  private View txtGiftVoucharView;

  private View txtHistoryView;

  private View imgBackListView;

  @UiThread
  public NewGiftcardWouchar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this field and method description, if
    // the id is absent from the layout, so a layout that drops the view fails at bind time.
    view = Utils.findRequiredView(source, R.id.txtGiftVouchar, "field 'txtGiftVouchar' and method 'onclickGiftVouchar'");
    target.txtGiftVouchar = Utils.castView(view, R.id.txtGiftVouchar, "field 'txtGiftVouchar'", TextView.class);
    txtGiftVoucharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickGiftVouchar();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHistory, "field 'txtHistory' and method 'onclickHistory'");
    target.txtHistory = Utils.castView(view, R.id.txtHistory, "field 'txtHistory'", TextView.class);
    txtHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'oncluickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncluickBack();
      }
    });
    // These three views have no click handler, so each is found and cast in one call and no view
    // reference is kept here.
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
    target.layoutTaskText = Utils.findRequiredViewAsType(source, R.id.layoutTaskText, "field 'layoutTaskText'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtGiftVouchar = null;
    target.txtHistory = null;
    target.imgBackList = null;
    target.txtAppbarList = null;
    target.txtPoint = null;
    target.layoutTaskText = null;

    // Removing the listeners stops clicks after unbind from reaching the activity.
    txtGiftVoucharView.setOnClickListener(null);
    txtGiftVoucharView = null;
    txtHistoryView.setOnClickListener(null);
    txtHistoryView = null;
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    this.target = null;
  }
}
