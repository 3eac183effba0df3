/*
 * Connects SettingActivity to its layout. For each of the five rows, the constructor finds the
 * view by id and casts it into the matching activity field. It also keeps the view in a field of
 * its own and sets a click listener that forwards to onViewClicked. unbind may run once; it nulls
 * the activity fields and removes the five listeners.
 */
package com.talrotra.man.view.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotra.man.R;
import com.talrotra.man.widget.InfoLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; while it is non-null, the bindings are live.
   */
  private SettingActivity target;

  /**
   * Each of these five fields holds one row view only so unbind can clear its listener. In order,
   * they are the same views as ilSettingHaoping, ilSettingCheckUpdate, ilSettingContact,
   * ilSettingPrivacy and ilSettingAgreement.
   */
  private View view7f090093;

  private View view7f090091;

  private View view7f090092;

  private View view7f090094;

  private View view7f090090;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw IllegalStateException naming the quoted field and method
    // when the id is missing or the view is not an InfoLayout.
    view = Utils.findRequiredView(source, R.id.il_setting_haoping, "field 'ilSettingHaoping' and method 'onViewClicked'");
    target.ilSettingHaoping = Utils.castView(view, R.id.il_setting_haoping, "field 'ilSettingHaoping'", InfoLayout.class);
    view7f090093 = view;
    // All five listeners share the activity's single handler, which branches on the clicked view's
    // id. Each listener is debounced, so a second tap before the main thread has processed the
    // first is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_setting_check_update, "field 'ilSettingCheckUpdate' and method 'onViewClicked'");
    target.ilSettingCheckUpdate = Utils.castView(view, R.id.il_setting_check_update, "field 'ilSettingCheckUpdate'", InfoLayout.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_setting_contact, "field 'ilSettingContact' and method 'onViewClicked'");
    target.ilSettingContact = Utils.castView(view, R.id.il_setting_contact, "field 'ilSettingContact'", InfoLayout.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_setting_privacy, "field 'ilSettingPrivacy' and method 'onViewClicked'");
    target.ilSettingPrivacy = Utils.castView(view, R.id.il_setting_privacy, "field 'ilSettingPrivacy'", InfoLayout.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_setting_agreement, "field 'ilSettingAgreement' and method 'onViewClicked'");
    target.ilSettingAgreement = Utils.castView(view, R.id.il_setting_agreement, "field 'ilSettingAgreement'", InfoLayout.class);
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilSettingHaoping = null;
    target.ilSettingCheckUpdate = null;
    target.ilSettingContact = null;
    target.ilSettingPrivacy = null;
    target.ilSettingAgreement = null;

    // Clearing the listeners removes the anonymous classes' references to the activity, so the row
    // views stop keeping it reachable.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
