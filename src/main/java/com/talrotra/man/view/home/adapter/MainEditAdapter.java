/*
 * Adapter for the edit mode of the main list. Only view type 0 is registered and filled. Each card
 * plays the main_item_edit animation and shows a delete icon, and clicks on that icon go to the
 * adapter's child-click listener.
 */
package com.talrotra.man.view.home.adapter;

import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.man.R;
import com.talrotra.man.model.TitleModel;

import java.util.List;

public class MainEditAdapter extends BaseMultiItemQuickAdapter<TitleModel, BaseViewHolder> {

    public MainEditAdapter(@Nullable List<TitleModel> data) {
        super(data);
        addItemType(0, R.layout.item_main_edit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TitleModel item) {
        switch (helper.getItemViewType()) {
            case 0:

                // Registering the delete icon sends its clicks to the listener set with
                // setOnItemChildClickListener, together with this row's position.
                helper.addOnClickListener(R.id.iv_main_edit_delete);
                // A new animation is loaded on every bind and attached with setAnimation, so it
                // starts when the card is next drawn.
                Animation am = AnimationUtils.loadAnimation(mContext, R.anim.main_item_edit);
                CardView cvBg = helper.getView(R.id.cv_item_bg);
                cvBg.setAnimation(am);
                // Edit mode always uses skyblue, whether or not the item is for today.
                int mainColor = mContext.getColor(R.color.skyblue);
                cvBg.setCardBackgroundColor(mainColor);
                Resources resources = mContext.getResources();
                helper.setText(R.id.tv_main_title_name, item.getTitle())
                        .setText(R.id.tv_main_title_hint, item.getHint())
                        .setText(R.id.tv_main_title_record_size, resources.getString(R.string.month_day, "" + item.getRecordSize()))
                        .setTextColor(R.id.tv_main_title_record_size, mainColor)
                        .setGone(R.id.tv_main_title_record_size, true);
                break;
        }
    }
}
