/*
 * Binds HistoryRecordActivity's annotated view fields to views found by id under a root view, and
 * routes clicks on the view_now_day card to onViewClicked. unbind reverses this by nulling every
 * bound field and removing the click listener, and it may be called only once per binding.
 */
package com.talrotra.man.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.talrotra.man.R;
import com.talrotra.man.widget.TitleBarView;

public class HistoryRecordActivity_ViewBinding implements Unbinder {
  private HistoryRecordActivity target;

  /**
   * Held so unbind can detach the click listener from the same view.
   */
  private View view7f090180;

  @UiThread
  public HistoryRecordActivity_ViewBinding(HistoryRecordActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryRecordActivity_ViewBinding(final HistoryRecordActivity target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMonthRecordSize = Utils.findRequiredViewAsType(source, R.id.tv_month_record_size, "field 'tvMonthRecordSize'", TextView.class);
    target.tbvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tbv_history_title, "field 'tbvHistoryTitle'", TitleBarView.class);
    // view_now_day is looked up once to serve both the viewNowDay field and the click handler,
    // then cast to CardView.
    view = Utils.findRequiredView(source, R.id.view_now_day, "field 'viewNowDay' and method 'onViewClicked'");
    target.viewNowDay = Utils.castView(view, R.id.view_now_day, "field 'viewNowDay'", CardView.class);
    view7f090180 = view;
    // DebouncingOnClickListener drops a click that arrives right after an accepted one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.tvMonthRecordSize = null;
    target.tbvHistoryTitle = null;
    target.viewNowDay = null;
    target.recyclerView = null;

    view7f090180.setOnClickListener(null);
    view7f090180 = null;
  }
}
