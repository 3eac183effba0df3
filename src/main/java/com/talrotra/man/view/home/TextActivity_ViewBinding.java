/*
 * Butter Knife binding for TextActivity. It finds the title bar and the text view in the
 * activity's view tree, assigns them to the activity's fields, and sets those fields back to null
 * on unbind.
 */
package com.talrotra.man.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.man.R;
import com.talrotra.man.widget.TitleBarView;

public class TextActivity_ViewBinding implements Unbinder {
  private TextActivity target;

  @UiThread
  public TextActivity_ViewBinding(TextActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextActivity_ViewBinding(TextActivity target, View source) {
    this.target = target;

    target.tbvTextTitle = Utils.findRequiredViewAsType(source, R.id.tbv_text_title, "field 'tbvTextTitle'", TitleBarView.class);
    target.tvTextView = Utils.findRequiredViewAsType(source, R.id.tv_text_view, "field 'tvTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbvTextTitle = null;
    target.tvTextView = null;
  }
}
