/*
 * Shows one check-in target's records on a month calendar, with the list of targets beneath it.
 * The target arrives as the routed object model; initView labels the screen from it, and initData
 * fills the list and marks every day that has a record. Tapping a list row swaps model and reruns
 * initData through refreshView, while picking a calendar day updates the date labels and the month
 * count. initView and initData both read model directly, so it must be set before either runs.
 */
package com.talrotra.man.view.home;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.talrotra.man.R;
import com.talrotra.man.base.BaseActivity;
import com.talrotra.man.greendao.helper.RecordDaoHelper;
import com.talrotra.man.greendao.helper.TitleDaoHelper;
import com.talrotra.man.model.RecordModel;
import com.talrotra.man.model.TitleModel;
import com.talrotra.man.utils.TimeUtil;
import com.talrotra.man.utils.router.ViewConstant;
import com.talrotra.man.view.home.adapter.HistoryAdapter;
import com.talrotra.man.widget.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = ViewConstant.HISTORY_RECORD_ACTIVITY)
public class HistoryRecordActivity extends BaseActivity {
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_year)
    TextView    tvYear;
    @BindView(R.id.tv_month)
    TextView    tvMonth;
    @BindView(R.id.tv_day)
    TextView    tvDay;
    @BindView(R.id.tv_month_record_size)
    TextView    tvMonthRecordSize;
    @BindView(R.id.tbv_history_title)
    TitleBarView tbvHistoryTitle;
    @BindView(R.id.view_now_day)
    CardView     viewNowDay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled from the intent extra "model" by the generated ARouter injector, and later replaced
     * by whichever list row is tapped.
     */
    @Autowired
    TitleModel   model;
    
    
    /**
     * Backing list of the adapter, refreshed in place with clear and addAll so the adapter keeps
     * seeing the same instance.
     */
    private List<TitleModel> models = new ArrayList<>();
    private HistoryAdapter   adapter;
    /**
     * Today's date, taken once in initView; the calendar selection listener measures day distances
     * from it.
     */
    private int              nowYear;
    private int              nowMonth;
    private int              nowDay;
    
    @Override
    protected int getLayout() {
        return R.layout.activity_history_record;
    }
    
    @Override
    protected void initView() {
        nowYear = TimeUtil.getNowYear();
        nowMonth = TimeUtil.getNowMonth();
        nowDay = TimeUtil.getNowDay();
        
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HistoryAdapter(models);
        recyclerView.setAdapter(adapter);
        
        tvMonth.setText(nowMonth + "月");
        tvYear.setText(nowYear + "年");
        tvDay.setText("今天");
        
        // Uses the count already stored on the passed model rather than querying the records here.
        tvMonthRecordSize.setText("本月打卡" + model.getRecordSize() + "次");
        tbvHistoryTitle.setTitleText(model.getTitle() + "打卡记录");
        
    }
    
    @Override
    protected void initData() {
        // Index 0 is the same value MainActivity's spinner passes for its first entry, 全部.
        List<TitleModel> models = TitleDaoHelper.getInstance().queryTitleList(0);
        // On null the previous rows stay as they were.
        if (models != null) {
            this.models.clear();
            this.models.addAll(models);
            adapter.notifyDataSetChanged();
        }
        
        getTitleRecordList(model.getId());
        
    }
    
    /**
     * Called after model changes: initData reloads the list and the calendar marks for the new id,
     * then the two labels are rewritten from the new model.
     */
    private void refreshView() {
        initData();
        tvMonthRecordSize.setText("本月打卡" + model.getRecordSize() + "次");
        tbvHistoryTitle.setTitleText(model.getTitle() + "打卡记录");
    }
    
    /**
     * 获取某个打卡子项当月的打卡记录
     */
    private void getTitleRecordList(Long titleId) {
        // Without a year and month this query takes all of the item's records, so every month's
        // days are marked.
        // The calendar selection listener uses the three-argument form instead.
        List<RecordModel> models = RecordDaoHelper.getInstance().queryMonthList(titleId);
        // Keyed by each Calendar's string form, so records that yield the same string share one
        // entry and that day is marked once.
        Map<String, Calendar> map = new HashMap<>();
        if (models != null) {
            for (RecordModel model : models) {
                Calendar calendar = getSchemeCalendar(model.getYear(), model.getMonth(), model.getDay());
                map.put(calendar.toString(), calendar);
            }
            
            // Skipped on null, which leaves the calendar's existing marks in place.
            calendarView.setSchemeDate(map);
        }
    }
    
    /**
     * 构建打卡记录
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // ARGB with alpha 0xFF, so the mark colour is fully opaque; the text drawn with it is 记.
        calendar.setSchemeColor(0xFF40db25);
        calendar.setScheme("记");
        return calendar;
    }
    
    @Override
    protected void initListener() {
        // Switching target first scrolls the calendar back to today, then refreshView reloads the
        // marks and labels for the tapped row.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.model = models.get(position);
            calendarView.scrollToCurrent(true);
            refreshView();
        });
        
        /**
         * 日历点击监听
         */
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            
            }
            
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                
                tvMonth.setText(calendar.getMonth() + "月");
                tvYear.setText(calendar.getYear() + "年");

                Calendar nowCalendar = new Calendar();
                nowCalendar.setYear(nowYear);
                nowCalendar.setMonth(nowMonth);
                nowCalendar.setDay(nowDay);
                // Positive when the tapped day lies after today. A day three days back gives -3
                // and shows 3天之前, while today gives 0 and shows 今天.
                int differ = calendar.differ(nowCalendar);
                if (differ == 0) {
                    tvDay.setText("今天");
                } else if (differ > 0) {
                    tvDay.setText(differ + "天之后");
                } else {
                    tvDay.setText(Math.abs(differ) + "天之前");//取绝对值
                }
                
                // Counts the selected month's records for the current model and overwrites the
                // label that initView set from the stored count; on null the label is left alone.
                List<RecordModel> models = RecordDaoHelper.getInstance().queryMonthList(
                        HistoryRecordActivity.this.model.getId(), calendar.getYear(),
                        calendar.getMonth());
                if (models != null) {
                    tvMonthRecordSize.setText("本月打卡" + models.size() + "次");
                }
                
            }
        });
        

    }
    
    /**
     * Bound by the generated view binding to the view_now_day card; it returns the calendar to
     * today.
     */
    @OnClick(R.id.view_now_day)
    public void onViewClicked() {
        calendarView.scrollToCurrent(true);
    }
}
