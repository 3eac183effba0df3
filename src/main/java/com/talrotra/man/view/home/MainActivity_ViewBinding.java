/*
 * Connects MainActivity to its layout. The constructor looks up eight views by id and stores each
 * one in a field of the activity. Four of them, the settings icon and the title, save and cancel
 * cards, also get a click listener that forwards to the activity's onViewClicked. Those four views
 * are kept in this object's own fields so unbind can remove their listeners later. The constructor
 * must run after the activity's content view is set, because every lookup is required. unbind may
 * run only once, and it clears both the activity's fields and the listeners.
 */
package com.talrotra.man.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotra.man.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MainActivity target;

  /**
   * These four views are held here only so unbind can detach their listeners. In order, they are
   * the same views as ivMainSetting, viewAddTitle, viewAddSave and viewAddCancel.
   */
  private View view7f0900a0;

  private View view7f09017e;

  private View view7f09017d;

  private View view7f09017c;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an IllegalStateException naming the quoted field if the id is
    // absent or the view has another type. A layout change therefore shows up here rather than as
    // a later null.
    target.rlvMain = Utils.findRequiredViewAsType(source, R.id.rlv_main, "field 'rlvMain'", RecyclerView.class);
    target.rlvMainEdit = Utils.findRequiredViewAsType(source, R.id.rlv_main_edit, "field 'rlvMainEdit'", RecyclerView.class);
    // A view that needs both a field and a click handler is found once, cast into the field,
    // remembered locally and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_main_setting, "field 'ivMainSetting' and method 'onViewClicked'");
    target.ivMainSetting = Utils.castView(view, R.id.iv_main_setting, "field 'ivMainSetting'", ImageView.class);
    view7f0900a0 = view;
    // The debouncing listener ignores a further click that arrives before the main thread has
    // handled the previous one, so a quick double tap reaches onViewClicked once. All four
    // listeners share that one method, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_add_title, "field 'viewAddTitle' and method 'onViewClicked'");
    target.viewAddTitle = Utils.castView(view, R.id.view_add_title, "field 'viewAddTitle'", CardView.class);
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMainNowDate = Utils.findRequiredViewAsType(source, R.id.tv_main_now_date, "field 'tvMainNowDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_add_save, "field 'viewAddSave' and method 'onViewClicked'");
    target.viewAddSave = Utils.castView(view, R.id.view_add_save, "field 'viewAddSave'", CardView.class);
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_add_cancel, "field 'viewAddCancel' and method 'onViewClicked'");
    target.viewAddCancel = Utils.castView(view, R.id.view_add_cancel, "field 'viewAddCancel'", CardView.class);
    view7f09017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinnerMainType = Utils.findRequiredViewAsType(source, R.id.spinner_main_type, "field 'spinnerMainType'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMain = null;
    target.rlvMainEdit = null;
    target.ivMainSetting = null;
    target.viewAddTitle = null;
    target.tvMainNowDate = null;
    target.viewAddSave = null;
    target.viewAddCancel = null;
    target.spinnerMainType = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
  }
}
