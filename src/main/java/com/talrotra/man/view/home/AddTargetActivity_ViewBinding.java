/*
 * Attaches AddTargetActivity's views and click handlers under a given root view. Each required
 * view is found and cast to its field's type. Each of the eight clickable views is also kept in a
 * field and gets a listener that forwards to onViewClicked. unbind nulls the activity's fields,
 * removes those listeners and clears the stored views, and works only once.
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
import com.talrotra.man.widget.DDocShapeTextView;
import com.talrotra.man.widget.TitleBarView;

public class AddTargetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  private AddTargetActivity target;

  /**
   * Holds the reminder row so unbind can remove its listener. Each of the following view fields
   * does the same for one clickable view, in the order they are bound below.
   */
  private View view7f0900ab;

  private View view7f09016b;

  private View view7f090171;

  private View view7f090172;

  private View view7f090173;

  private View view7f090174;

  private View view7f090175;

  private View view7f090176;

  @UiThread
  public AddTargetActivity_ViewBinding(AddTargetActivity target) {
    // Uses the decor view as the root, so every bound id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTargetActivity_ViewBinding(final AddTargetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is why each one is also copied into its own field.
    View view;
    target.tbvAddTargetTitle = Utils.findRequiredViewAsType(source, R.id.tbv_add_target_title, "field 'tbvAddTargetTitle'", TitleBarView.class);
    target.etTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'etTarget'", EditText.class);
    target.etHint = Utils.findRequiredViewAsType(source, R.id.et_hint, "field 'etHint'", EditText.class);
    target.switchAddTargetCustomOpen = Utils.findRequiredViewAsType(source, R.id.switch_add_target_custom_open, "field 'switchAddTargetCustomOpen'", Switch.class);
    // A missing id makes this fail with an error naming the field and method in this description
    // string.
    view = Utils.findRequiredView(source, R.id.ll_add_target_custom, "field 'llAddTargetCustom' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout before assigning the field.
    target.llAddTargetCustom = Utils.castView(view, R.id.ll_add_target_custom, "field 'llAddTargetCustom'", LinearLayout.class);
    view7f0900ab = view;
    // The debouncing listener collapses rapid repeated taps. A double tap on save therefore
    // reaches onViewClicked once instead of adding two models.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked picks its branch from that view's id.
        target.onViewClicked(p0);
      }
    });
    // The time label is only read and written by the activity, so it gets no listener.
    target.tvAddTargetTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_add_target_time_hint, "field 'tvAddTargetTimeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_btn, "field 'tvSaveBtn' and method 'onViewClicked'");
    target.tvSaveBtn = Utils.castView(view, R.id.tv_save_btn, "field 'tvSaveBtn'", CardView.class);
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six type chips follow the same pattern, each stored in its own view field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_type_1, "field 'tvType1' and method 'onViewClicked'");
    target.tvType1 = Utils.castView(view, R.id.tv_type_1, "field 'tvType1'", DDocShapeTextView.class);
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view, R.id.tv_type_2, "field 'tvType2'", DDocShapeTextView.class);
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_3, "field 'tvType3' and method 'onViewClicked'");
    target.tvType3 = Utils.castView(view, R.id.tv_type_3, "field 'tvType3'", DDocShapeTextView.class);
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_4, "field 'tvType4' and method 'onViewClicked'");
    target.tvType4 = Utils.castView(view, R.id.tv_type_4, "field 'tvType4'", DDocShapeTextView.class);
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_5, "field 'tvType5' and method 'onViewClicked'");
    target.tvType5 = Utils.castView(view, R.id.tv_type_5, "field 'tvType5'", DDocShapeTextView.class);
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_6, "field 'tvType6' and method 'onViewClicked'");
    target.tvType6 = Utils.castView(view, R.id.tv_type_6, "field 'tvType6'", DDocShapeTextView.class);
    view7f090176 = view;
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
    AddTargetActivity target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen view fields are nulled so the activity no longer points at its views.
    target.tbvAddTargetTitle = null;
    target.etTarget = null;
    target.etHint = null;
    target.switchAddTargetCustomOpen = null;
    target.llAddTargetCustom = null;
    target.tvAddTargetTimeHint = null;
    target.tvSaveBtn = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvType4 = null;
    target.tvType5 = null;
    target.tvType6 = null;

    // Each listener holds the activity directly, not through this.target. Removing them stops
    // clicks from reaching onViewClicked after unbind.
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
  }
}
