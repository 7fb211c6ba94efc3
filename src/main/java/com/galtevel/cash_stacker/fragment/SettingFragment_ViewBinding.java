/*
 * ButterKnife's binding for SettingFragment: the constructor finds each required view in the
 * inflated layout, casts it to TextView and stores it in the fragment's matching field. For the
 * seven clickable entries it also keeps the view and attaches a debounced listener that forwards
 * to the fragment's @OnClick method. The three display-only fields are set without listeners.
 * unbind undoes all of this, clearing the ten fields and the seven listeners, and a second call
 * throws.
 */
package com.galtevel.cash_stacker.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.cash_stacker.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept separately from the target's fields so unbind can still reach each clicked view and
   * remove its listener after those fields are nulled.
   */
  private View txtSupportView;
  private View txtRateUsView;
  private View txtShareView;
  private View txtCreditHistoryView;
  private View txtFriendListView;
  private View txtLogoutView;
  private View txtRiseTickitView;

  @UiThread
  public SettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying this description if the id is absent from
    // the layout, so a renamed id surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.txtSupport, "field 'txtSupport' and method 'onclickSupport'");
    target.txtSupport = Utils.castView(view, R.id.txtSupport, "field 'txtSupport'", TextView.class);
    txtSupportView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, keeping a double tap from
    // starting the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRateUs, "field 'txtRateUs' and method 'onclickRateUs'");
    target.txtRateUs = Utils.castView(view, R.id.txtRateUs, "field 'txtRateUs'", TextView.class);
    txtRateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'onclickShare'");
    target.txtShare = Utils.castView(view, R.id.txtShare, "field 'txtShare'", TextView.class);
    txtShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickShare();
      }
    });
    // The handler name here (onclickCreditHistoryt) must match the fragment's method exactly,
    // since the listener calls it directly.
    view = Utils.findRequiredView(source, R.id.txtCreditHistory, "field 'txtCreditHistory' and method 'onclickCreditHistoryt'");
    target.txtCreditHistory = Utils.castView(view, R.id.txtCreditHistory, "field 'txtCreditHistory'", TextView.class);
    txtCreditHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCreditHistoryt();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFriendList, "field 'txtFriendList' and method 'onclickFriendList'");
    target.txtFriendList = Utils.castView(view, R.id.txtFriendList, "field 'txtFriendList'", TextView.class);
    txtFriendListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickFriendList();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLogout, "field 'txtLogout' and method 'onclickLogout'");
    target.txtLogout = Utils.castView(view, R.id.txtLogout, "field 'txtLogout'", TextView.class);
    txtLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLogout();
      }
    });
    // These three views have no click handler, so they are found and cast in one step and no
    // separate view reference is kept.
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
    // The ticket entry is bound last, after the display-only fields; order does not matter here
    // because each lookup is independent.
    view = Utils.findRequiredView(source, R.id.txtRiseTickit, "field 'txtRiseTickit' and method 'onclikcRiseaTicket'");
    target.txtRiseTickit = Utils.castView(view, R.id.txtRiseTickit, "field 'txtRiseTickit'", TextView.class);
    txtRiseTickitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclikcRiseaTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes unbind single-use: once target is cleared at the end, any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtSupport = null;
    target.txtRateUs = null;
    target.txtShare = null;
    target.txtCreditHistory = null;
    target.txtFriendList = null;
    target.txtLogout = null;
    target.textEmail = null;
    target.txtName = null;
    target.txtPoint = null;
    target.txtRiseTickit = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so the
    // views no longer keep it reachable.
    txtSupportView.setOnClickListener(null);
    txtSupportView = null;
    txtRateUsView.setOnClickListener(null);
    txtRateUsView = null;
    txtShareView.setOnClickListener(null);
    txtShareView = null;
    txtCreditHistoryView.setOnClickListener(null);
    txtCreditHistoryView = null;
    txtFriendListView.setOnClickListener(null);
    txtFriendListView = null;
    txtLogoutView.setOnClickListener(null);
    txtLogoutView = null;
    txtRiseTickitView.setOnClickListener(null);
    txtRiseTickitView = null;

    // Cleared last, after all fields and listeners, so the guard above trips only after a full
    // unbind.
    this.target = null;
  }
}
