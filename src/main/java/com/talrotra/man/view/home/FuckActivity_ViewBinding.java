/*
 * Binds and clears FuckActivity's three views: the title bar, the text box and the counter. The
 * one-argument constructor searches the window's decor view, and the other searches a given root.
 * Each view is required and must have the field's type. unbind nulls all three fields.
 */
package com.talrotra.man.view.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.man.R;
import com.talrotra.man.widget.TitleBarView;

public class FuckActivity_ViewBinding implements Unbinder {
  private FuckActivity target;

  @UiThread
  public FuckActivity_ViewBinding(FuckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuckActivity_ViewBinding(FuckActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming its field if the id is missing or has the wrong type.
    target.tbvFuckTitle = Utils.findRequiredViewAsType(source, R.id.tbv_fuck_title, "field 'tbvFuckTitle'", TitleBarView.class);
    target.etFuckWord = Utils.findRequiredViewAsType(source, R.id.et_fuck_word, "field 'etFuckWord'", EditText.class);
    target.tvFuckWordCount = Utils.findRequiredViewAsType(source, R.id.tv_fuck_word_count, "field 'tvFuckWordCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuckActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbvFuckTitle = null;
    target.etFuckWord = null;
    target.tvFuckWordCount = null;
  }
}
