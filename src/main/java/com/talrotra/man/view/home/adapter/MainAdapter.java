/*
 * Multi-type adapter for TitleModel items in a staggered grid. View type 0 is a card with a title,
 * a hint and a record count, and type 1 is a text divider row. The base class gets each row's type
 * from its item, convert fills the row by that type, and onViewAttachedToWindow stretches divider
 * rows across all columns.
 */
package com.talrotra.man.view.home.adapter;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.man.R;
import com.talrotra.man.model.TitleModel;

import java.util.List;

public class MainAdapter extends BaseMultiItemQuickAdapter<TitleModel, BaseViewHolder> {
    public MainAdapter(@Nullable List<TitleModel> data) {
        super(data);
        // The ids 0 and 1 must equal the item types the models report; convert and
        // onViewAttachedToWindow switch on the same numbers.
        addItemType(0, R.layout.item_main);
        addItemType(1, R.layout.item_text_split);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int type = getItemViewType(holder.getLayoutPosition());
        // split rows span the full width of the staggered grid
        if (type == 1) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Has an effect only under a StaggeredGridLayoutManager; under other layout managers
            // the params are another class and nothing changes.
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TitleModel item) {
        switch (helper.getItemViewType()) {
            case 0:
                CardView cvBg = helper.getView(R.id.cv_item_bg);
                Resources resources = mContext.getResources();
                int mainColor = mContext.getColor(R.color.divider);
                // Items for today keep the divider color and all others use skyblue; the chosen
                // color is also used for the record count text below.
                mainColor = item.isNowDay() ? mainColor : mContext.getColor(R.color.skyblue);
                cvBg.setCardBackgroundColor(mainColor);
                // The record count is turned into a string and formatted into the month_day
                // resource; for example, a count of 5 is passed as "5".
                helper.setText(R.id.tv_main_title_name, item.getTitle())
                        .setText(R.id.tv_main_title_hint, item.getHint())
                        .setText(R.id.tv_main_title_record_size, resources.getString(R.string.month_day, "" + item.getRecordSize()))
                        .setTextColor(R.id.tv_main_title_record_size, mainColor);
                break;
            case 1:
                helper.setText(R.id.tv_name, item.getTitle());
                break;
        }
    }
}
