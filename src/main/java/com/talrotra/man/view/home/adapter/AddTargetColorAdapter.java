/*
 * RecyclerView adapter that shows each color string in its list as a swatch by tinting the item's
 * card with that color.
 */
package com.talrotra.man.view.home.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.man.R;

import java.util.List;

public class AddTargetColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddTargetColorAdapter(@Nullable List<String> data) {
        super(R.layout.item_add_target_color, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        int color = Color.parseColor(item);
        CardView cardView = helper.getView(R.id.cv_add_target_color);
        cardView.setCardBackgroundColor(color);
    }
}
