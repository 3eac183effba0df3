/*
 * Home screen that lists the check-in targets of the spinner's selected category, split into a
 * not-checked-today section and a checked-today section, each under a header row. onStart calls
 * initData every time the screen becomes visible, and getNowMonthTitle refills both the display
 * list and a second edit list from the database. A long press reveals the edit list, where rows
 * can be dragged or removed; save writes the new order and the deletions, cancel throws them away,
 * and both reload. A header view shows year progress and a countdown to year end that a Runnable
 * redraws each second on the main Handler, stopped in onPause and restarted in onResume.
 */
package com.talrotra.man.view.home;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talrotra.man.R;
import com.talrotra.man.base.BaseActivity;
import com.talrotra.man.greendao.helper.RecordDaoHelper;
import com.talrotra.man.greendao.helper.TitleDaoHelper;
import com.talrotra.man.model.RecordModel;
import com.talrotra.man.model.TitleModel;
import com.talrotra.man.utils.DragItem;
import com.talrotra.man.utils.TimeUtil;
import com.talrotra.man.utils.router.ARouterUtil;
import com.talrotra.man.utils.router.ViewConstant;
import com.talrotra.man.view.home.adapter.MainAdapter;
import com.talrotra.man.view.home.adapter.MainEditAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = ViewConstant.MAIN_ACTIVITY)
public class MainActivity extends BaseActivity {
    @BindView(R.id.rlv_main)
    RecyclerView rlvMain;
    @BindView(R.id.view_add_title)
    CardView     viewAddTitle;
    @BindView(R.id.tv_main_now_date)
    TextView     tvMainNowDate;
    @BindView(R.id.spinner_main_type)
    Spinner      spinnerMainType;
    @BindView(R.id.iv_main_setting)
    ImageView    ivMainSetting;
    @BindView(R.id.rlv_main_edit)
    RecyclerView rlvMainEdit;
    @BindView(R.id.view_add_save)
    CardView     viewAddSave;
    @BindView(R.id.view_add_cancel)
    CardView     viewAddCancel;
    
    private MainAdapter     adapter;
    /**
     * Display rows for adapter, with header rows of itemType 1 mixed among target rows. Both lists
     * are filled in place so their adapters keep the same instances.
     */
    private List<TitleModel> models     = new ArrayList<>();
    /**
     * The same targets unsplit, in query order, backing the draggable edit list.
     */
    private List<TitleModel> editModels = new ArrayList<>();
    private MainEditAdapter adapterEdit;
    /**
     * Ids removed in the edit list. They are deleted from the database only on save and dropped on
     * cancel.
     */
    private List<Long>      deleteId    = new ArrayList<>();
    private int             nowYear;
    private int             nowMonth;
    private int             nowDay;

    
    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }
    
    @Override
    @SuppressLint("WrongConstant")
    protected void initView() {
        nowYear = TimeUtil.getNowYear();
        nowMonth = TimeUtil.getNowMonth();
        nowDay = TimeUtil.getNowDay();
        
        /*长按item，recyclerview拖动*/
        adapterEdit = new MainEditAdapter(editModels);
        rlvMainEdit.setLayoutManager(new LinearLayoutManager(this));
        rlvMainEdit.setAdapter(adapterEdit);
        // Drag handling comes from the DragItem callback built on the edit adapter.
        ItemTouchHelper helper = new ItemTouchHelper(new DragItem(adapterEdit));
        helper.attachToRecyclerView(rlvMainEdit);
        
        // Must come before the first initData, which reads the spinner's selected position as the
        // category.
        setSpinner();
        
        adapter = new MainAdapter(models);
        // Building the header also posts the countdown Runnable, so mRunnable is set from here on.
        adapter.setHeaderView(setHeaderView());
        
        rlvMain.setLayoutManager(new LinearLayoutManager(this));
        rlvMain.setAdapter(adapter);
        
        tvMainNowDate.setText(nowYear + "年" + nowMonth + "月");
        
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to this screen, so targets added or checked elsewhere appear
        // without restarting it.
        initData();
    }
    
    @Override
    protected void initData() {
        getNowMonthTitle();
        // When no target is stored at all, whatever the spinner shows, defaults are seeded and the
        // query runs again. Its return value is not needed, because getNowMonthTitle fills models
        // and editModels itself.
        if (TitleDaoHelper.getInstance().queryAll().size() == 0) {
            addDefaultTitle();
            getNowMonthTitle();
        }
        
        adapter.notifyDataSetChanged();
        adapterEdit.notifyDataSetChanged();
    }
    
    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TitleModel model = models.get(position);
            // Only target rows (itemType 0) open the record screen, passing the whole TitleModel
            // as the routed object model; header rows ignore taps.
            if (model.getItemType() == 0) {
                ARouterUtil.getInstance()
                        .setViewPath(ViewConstant.RECORD_ACTIVITY)
                        .withObject("model", model)
                        .startView();
            }
        });
        // A long press only reveals the edit list and its buttons; returning true consumes the
        // event so no click follows.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            rlvMainEdit.setVisibility(View.VISIBLE);
            viewAddCancel.setVisibility(View.VISIBLE);
            viewAddSave.setVisibility(View.VISIBLE);
            return true;
        });
        // Removes the row from editModels at once but only queues its id; the database is
        // untouched until save.
        adapterEdit.setOnItemChildClickListener((adapter, view, position) -> {
            Long id = editModels.get(position).getId();
            deleteId.add(id);
            adapterEdit.remove(position);
        });
    }
    
    /**
     * 获取本月打卡数据
     * @return models
     */
    private List<TitleModel> getNowMonthTitle() {
        // The spinner position doubles as the category index for the query.
        List<TitleModel> titleModels =
                TitleDaoHelper.getInstance().queryTitleList(spinnerMainType.getSelectedItemPosition());
        if (titleModels != null && titleModels.size() > 0) {
            models.clear();
            editModels.clear();
            List<TitleModel> nowDayModels = new ArrayList<>();
            List<TitleModel> notNowDayModels = new ArrayList<>();
            for (TitleModel model : titleModels) {
                /**本月打卡数据*/
                List<RecordModel> recordModels = RecordDaoHelper.getInstance()
                        .queryMonthList(model.getId(), nowYear, nowMonth);
                // Set when any of this month's records falls on today's day of month; equals
                // compares getDay() with nowDay boxed to Integer.
                boolean isNowDay = false;
                if (recordModels != null) {
                    // Stores this month's count on the model for display; left unchanged when the
                    // query returns null.
                    model.setRecordSize(recordModels.size());
                    for (RecordModel recordModel : recordModels) {
                        if (recordModel.getDay().equals(nowDay)) {
                            isNowDay = true;
                        }
                    }
                }
                if (isNowDay) {
                    model.setNowDay(true);
                    nowDayModels.add(model);
                } else {
                    notNowDayModels.add(model);
                }
                
            }
            
            // Both headers are added even when a section is empty. For example, targets A (checked
            // today) and B, C (not checked) give models = [未打卡, B, C, 已打卡, A].
            TitleModel title_not = new TitleModel();
            title_not.setTitle("未打卡");
            title_not.setItemType(1);
            models.add(title_not);
            models.addAll(notNowDayModels);
            TitleModel title_yes = new TitleModel();
            title_yes.setTitle("已打卡");
            title_yes.setItemType(1);
            models.add(title_yes);
            models.addAll(nowDayModels);
            
            // editModels keeps the query's order rather than the split order, because save assigns
            // weights from it.
            editModels.addAll(titleModels);
            
        }
        return models;
    }
    
    /**
     * Found in the header view and rewritten by setTime2Text on every tick.
     */
    private TextView dtv_last_time;
    
    private Runnable mRunnable;
    
    /**
     * Created with the no-argument constructor while the activity is constructed, so it uses the
     * main thread's Looper and the Runnable may touch views.
     */
    private Handler mHandler = new Handler();
    
    private View setHeaderView() {
        View view = View.inflate(mContext, R.layout.view_main_header, null);
        
        TextView tvNewYear = view.findViewById(R.id.tv_new_year);
        TextView tvBefore = view.findViewById(R.id.tv_before);
        TextView tvAfter = view.findViewById(R.id.tv_after);
        dtv_last_time = view.findViewById(R.id.dtv_last_time);
        
        /* 距离元旦 */
        Integer year = TimeUtil.getNowYear();
        // For current year Y, the label names 1 January of Y+1.
        tvNewYear.setText("距离" + (year + 1) + "年1月1日");
        
        
        /*已过去*/
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 0 is January; hour, minute and second are kept from the
        // current time.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        
        long diffDays = TimeUtil.getDiffDays(calendar.getTime(), new Date());
        tvBefore.setText("已过去：" + diffDays + "天");
        
        /*还有*/
        calendar.set(Calendar.YEAR, year + 1);
        long diffDays1 = TimeUtil.getDiffDays(calendar.getTime(), new Date());
        
        // Each run redraws the time left until TimeUtil.getEndDayOfYear and reposts itself one
        // second later, so it keeps looping until removeCallbacks stops it.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                setTime2Text(TimeUtil.getEndDayOfYear().getTime() - System.currentTimeMillis());
                mHandler.postDelayed(this, 1000);
            }
        };
        //启动计时器
        mHandler.post(mRunnable);
        
        return view;
    }
    
    /**
     * Splits milliseconds into days, hours, minutes and seconds by dividing and subtracting each
     * unit in turn, and pads values below 10 with a leading zero. For example, 90,061,000 ms gives
     * 1 day, 1 hour, 1 minute and 1 second, shown as 01 天 01 时 01 分 01 秒; leftover milliseconds
     * are dropped.
     */
    private void setTime2Text(long time) {
        // These products stay below the int limit (a day is 86,400,000 ms) before being widened to
        // long.
        long day = 1000 * 60 * 60 * 24;
        long hour = 1000 * 60 * 60;
        long minute = 1000 * 60;
        
        
        long remain = time;
        long d = remain / day;
        remain -= d * day;
        long h = remain / hour;
        remain -= h * hour;
        long m = remain / minute;
        remain -= m * minute;
        long s = remain / 1000;
        String sd = (d < 10 ? "0" : "") + d + "";
        String sh = (h < 10 ? "0" : "") + h + "";
        String sm = (m < 10 ? "0" : "") + m + "";
        String ss = (s < 10 ? "0" : "") + s + "";
        
        
        dtv_last_time.setText(sd + " 天 " + sh + " 时 " + sm + " 分 " + ss + " 秒");
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps a single chain running. Otherwise the post from setHeaderView, or
        // one left over, would run alongside the new one and redraw twice per second.
        mHandler.removeCallbacks(mRunnable);
        //启动计时器
        mHandler.postDelayed(mRunnable, 1000);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops while the screen is away; onResume posts it again.
        mHandler.removeCallbacks(mRunnable);
    }
    
    private void setSpinner() {
        // 建立数据源
        String[] items = new String[]{"全部", "生活", "工作", "倒计时", "纪念日", "学习", "其他"};
        //建立Adapter并且绑定数据源
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_spinner_item, items);
        //绑定 Adapter到控件
        mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMainType.setAdapter(mAdapter);
        //添加事件Spinner事件监听
        spinnerMainType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Cleared first because getNowMonthTitle leaves both lists untouched when the
                // category is empty, which would otherwise keep the previous category's rows.
                models.clear();
                editModels.clear();
                getNowMonthTitle();
                adapter.notifyDataSetChanged();
                adapterEdit.notifyDataSetChanged();
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            
            }
        });
        
    }
    
    /**
     * 初始化的默认打卡项
     */
    private void addDefaultTitle() {
        // Runs from initData only when the table is empty; each call inserts one default target.
        TitleDaoHelper.getInstance()
                .add(new TitleModel(null, "加班", "干就完了！要注意自己身体喔^_^", 12, 0, 2, 1, 0));
        TitleDaoHelper.getInstance()
                .add(new TitleModel(null, "早睡", "每天保证睡眠，有助于身体素质培养", 12, 0, 1, 1, 0));
        TitleDaoHelper.getInstance().add(new TitleModel(null, "早起", "每天之计在于晨，早起", 12, 0, 1, 1, 0));
        TitleDaoHelper.getInstance().add(new TitleModel(null, "运动", "生命在于运动，绵绵不息！", 12, 0, 1, 1, 0));
        TitleDaoHelper.getInstance().add(new TitleModel(null, "戒烟", "珍爱生命、远离香烟", 12, 0, 1, 1, 0));
        TitleDaoHelper.getInstance().add(new TitleModel(null, "陪伴熊孩子", "和家人多一点时间", 12, 0, 1, 1, 0));
    }
    
    
    /**
     * One handler for four views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.view_add_title, R.id.iv_main_setting, R.id.view_add_save, R.id.view_add_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_add_title:
                ARouterUtil.getInstance().setViewPath(ViewConstant.ADD_TARGET_ACTIVITY).startView();
                break;
            case R.id.iv_main_setting:
                ARouterUtil.getInstance().setViewPath(ViewConstant.SETTING_ACTIVITY).startView();
                break;
            case R.id.view_add_cancel:
                // Drops the pending deletions and reloads, which also undoes any reordering.
                deleteId.clear();
                initData();
                rlvMainEdit.setVisibility(View.GONE);
                viewAddCancel.setVisibility(View.GONE);
                viewAddSave.setVisibility(View.GONE);
                break;
            case R.id.view_add_save:
                /*先更新排序*/
                for (int i = 0; i < editModels.size(); i++) {
                    TitleModel model = editModels.get(i);
                    model.setWeight(i);
                    TitleDaoHelper.getInstance().update(model);
                }
                /*再删除被删除的项*/
                for (Long id : deleteId) {
                    TitleDaoHelper.getInstance().delete(id);
                }
                // Reloads from the database so both lists reflect the saved order and the
                // deletions. Cleared first, as in the spinner listener, because getNowMonthTitle
                // leaves models untouched when the category is now empty.
                models.clear();
                initData();
                rlvMainEdit.setVisibility(View.GONE);
                viewAddCancel.setVisibility(View.GONE);
                viewAddSave.setVisibility(View.GONE);
                break;
        }
    }
    
}
