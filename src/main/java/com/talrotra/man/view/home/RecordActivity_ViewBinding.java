/*
 * Connects RecordActivity to its layout. The constructor finds eight required views by id and
 * assigns them to the activity's fields. It also wires the reminder block and the record button so
 * their clicks reach onViewClicked. Those two clickable views are held here as well, so unbind can
 * detach their listeners. unbind clears every field it set and may run only once.
 */
package com.talrotra.man.view.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrotra.man.R;
import com.talrotra.man.widget.TitleBarView;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * Kept only for unbind; these are the same views as llRecordCustom and tvRecordBtn.
   */
  private View view7f0900ac;

  private View view7f090169;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException with the quoted field name in
    // its message.
    target.etTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'etTarget'", EditText.class);
    target.etHint = Utils.findRequiredViewAsType(source, R.id.et_hint, "field 'etHint'", EditText.class);
    target.switchRecordCustomOpen = Utils.findRequiredViewAsType(source, R.id.switch_record_custom_open, "field 'switchRecordCustomOpen'", Switch.class);
    target.tvRecordTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_record_time_hint, "field 'tvRecordTimeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_record_custom, "field 'llRecordCustom' and method 'onViewClicked'");
    target.llRecordCustom = Utils.castView(view, R.id.ll_record_custom, "field 'llRecordCustom'", LinearLayout.class);
    view7f0900ac = view;
    // The debouncing listener ignores a second click that comes before the main thread has handled
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbvRecord = Utils.findRequiredViewAsType(source, R.id.tbv_record, "field 'tbvRecord'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.tv_record_btn, "field 'tvRecordBtn' and method 'onViewClicked'");
    target.tvRecordBtn = Utils.castView(view, R.id.tv_record_btn, "field 'tvRecordBtn'", CardView.class);
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDaka = Utils.findRequiredViewAsType(source, R.id.tv_daka, "field 'tvDaka'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // target doubles as the bound flag, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTarget = null;
    target.etHint = null;
    target.switchRecordCustomOpen = null;
    target.tvRecordTimeHint = null;
    target.llRecordCustom = null;
    target.tbvRecord = null;
    target.tvRecordBtn = null;
    target.tvDaka = null;

    // Dropping the listeners releases their hold on the activity.
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
  }
}
