/*
 * List adapter that binds each TitleModel to an item_history row on a card, showing the item's
 * title and hint.
 */
package com.talrotra.man.view.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.man.R;
import com.talrotra.man.model.TitleModel;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<TitleModel, BaseViewHolder> {

    public HistoryAdapter(@Nullable List<TitleModel> data) {
        super(R.layout.item_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TitleModel item) {
        CardView cvBg = helper.getView(R.id.cv_item_bg);
        // Every row gets the same skyblue card, whatever the item holds; MainAdapter instead picks
        // the color per item.
        cvBg.setCardBackgroundColor(mContext.getColor(R.color.skyblue));
        helper.setText(R.id.tv_main_title_name, item.getTitle())
                .setText(R.id.tv_main_title_hint, item.getHint());
    }

}
