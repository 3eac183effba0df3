/*
 * Robolectric tests of the check-in flows through the real screens: adding a target, refusing an
 * empty title, checking in once a day with a congratulation dialog after the last item, and the
 * history calendar. They rely on the items the app holds after launch: six titles, with 加班 first
 * and 早睡 second among type 0. year, month and day hold today's date, with month 1 to 12 as
 * RecordModel stores it.
 */
package com.talrotra.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.haibin.calendarview.CalendarView;
import com.talrotra.man.greendao.helper.RecordDaoHelper;
import com.talrotra.man.greendao.helper.TitleDaoHelper;
import com.talrotra.man.model.RecordModel;
import com.talrotra.man.model.TitleModel;
import com.talrotra.man.view.home.AddTargetActivity;
import com.talrotra.man.view.home.HistoryRecordActivity;
import com.talrotra.man.view.home.RecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

public class CheckInTest extends AppTest {
    private final Calendar now = Calendar.getInstance();
    private final int year = now.get(Calendar.YEAR);
    private final int month = now.get(Calendar.MONTH) + 1;
    private final int day = now.get(Calendar.DAY_OF_MONTH);

    @Test
    public void aNewTargetIsStoredAndShownAtHome() throws Exception {
        Activity home = launch();
        click(home.findViewById(R.id.view_add_title));
        AddTargetActivity add = next();
        ((EditText) add.findViewById(R.id.et_target)).setText("读书");
        ((EditText) add.findViewById(R.id.et_hint)).setText("每天一章");
        // Chip 5 turns the primary colour and chip 1 goes transparent; the saved target gets type
        // 5.
        click(add.findViewById(R.id.tv_type_5));
        assertEquals(add.getColor(R.color.color_primary), chipColor(add, R.id.tv_type_5));
        assertEquals(add.getColor(R.color.transparent), chipColor(add, R.id.tv_type_1));
        ((Switch) add.findViewById(R.id.switch_add_target_custom_open)).setChecked(true);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_add_target_custom).getVisibility());
        // The time row opens a sheet dialog, which the test reaches as the latest dialog.
        click(add.findViewById(R.id.ll_add_target_custom));
        Dialog sheet = ShadowDialog.getLatestDialog();
        TimePicker picker = sheet.findViewById(R.id.tp_target_time);
        picker.setHour(7);
        picker.setMinute(5);
        click(sheet.findViewById(R.id.tv_target_time_sure));
        // The hint pads both parts to two digits, while the stored hour and minute stay 7 and 5.
        assertEquals("每天：07点05分", ((TextView) add.findViewById(R.id.tv_add_target_time_hint)).getText().toString());
        click(add.findViewById(R.id.tv_save_btn));

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The new target is the first item of type 5.
        TitleModel saved = TitleDaoHelper.getInstance().queryTitleList(5).get(0);
        assertEquals("读书 每天一章 7:5 remind 1", saved.getTitle() + " " + saved.getHint() + " "
                + saved.getHour() + ":" + saved.getMinute() + " remind " + saved.getRemind());
        // A freshly launched home screen lists the new title.
        assertTrue(HomeTest.titles(launch()).contains("读书"));
    }

    @Test
    public void anEmptyTitleStoresNothing() throws Exception {
        launch();
        AddTargetActivity add = start(AddTargetActivity.class);
        click(add.findViewById(R.id.tv_save_btn));
        assertEquals("请填写目标", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_hint)).setText("每天一章");
        // Reset so that the next assertion sees a new toast: a hint without a title is still
        // refused.
        ShadowToast.reset();
        click(add.findViewById(R.id.tv_save_btn));
        assertEquals("请填写目标", ShadowToast.getTextOfLatestToast());
        // Still only the six items present after launch.
        assertEquals(6, TitleDaoHelper.getInstance().queryAll().size());
    }

    @Test
    public void checkingInStoresOneRecordADayAndCongratulatesWhenAllAreDone() throws Exception {
        Activity home = launch();
        List<TitleModel> items = TitleDaoHelper.getInstance().queryTitleList(0);
        // Position 2 is the first item row, 加班, which is items.get(0).
        RecordActivity record = openRecord(home, 2);
        assertEquals("加班", ((EditText) record.findViewById(R.id.et_target)).getText().toString());
        click(record.findViewById(R.id.tv_record_btn));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        // Other items are still unchecked, so no congratulation dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(record.isFinishing());

        // After the check-in, that item shows at position 8 marked as done; tapping check-in again
        // only shows a toast and stores no second record.
        RecordActivity again = openRecord(launch(), 8);
        assertEquals("今日已打卡", ((TextView) again.findViewById(R.id.tv_daka)).getText().toString());
        click(again.findViewById(R.id.tv_record_btn));
        assertEquals("今日已打卡", ShadowToast.getTextOfLatestToast());
        assertEquals(1, RecordDaoHelper.getInstance().queryMonthList(items.get(0).getId(), year, month, day).size());

        // Items 1 to 4 are checked in through the helper, leaving one item for the screen.
        for (TitleModel item : items.subList(1, 5)) {
            RecordDaoHelper.getInstance().add(new RecordModel(null, item.getId(), year, month, day));
        }
        // Position 2 now holds the last unchecked item, so checking it in completes the day.
        RecordActivity last = openRecord(launch(), 2);
        click(last.findViewById(R.id.tv_record_btn));
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("恭喜您完成今日打卡任务？", done.getTitleView().getText().toString());
        // The record screen stays open under the dialog and closes once it is dismissed.
        assertFalse(last.isFinishing());
        click(done.getActionButton(DialogAction.POSITIVE));
        assertTrue(last.isFinishing());
    }

    @Test
    public void historyMarksTheRecordDaysAndSwitchesItems() throws Exception {
        launch();
        TitleModel overtime = TitleDaoHelper.getInstance().queryTitleList(0).get(0);
        // A second record day within this month that is not today: 1, or 2 when today is the 1st.
        int other = day == 1 ? 2 : 1;
        RecordDaoHelper.getInstance().add(new RecordModel(null, overtime.getId(), year, month, day));
        RecordDaoHelper.getInstance().add(new RecordModel(null, overtime.getId(), year, month, other));
        click(openRecord(launch(), 8).findViewById(R.id.tv_title_bar_btn_text));
        HistoryRecordActivity history = next();

        assertTrue(texts(history).contains("加班打卡记录"));
        assertTrue(texts(history).contains("本月打卡2次"));
        CalendarView calendar = history.findViewById(R.id.calendarView);
        // Record days show 记 under the number; day 3, or 4 when today is the 3rd, has no record
        // and shows only the number.
        assertEquals(day + "\n记", dayCell(calendar, day).getText().toString());
        int free = day == 3 ? 4 : 3;
        assertEquals(free + "", dayCell(calendar, free).getText().toString());

        click(dayCell(calendar, other));
        TextView dayText = history.findViewById(R.id.tv_day);
        // Distance from today: today 15 with other 1 gives 14天之前, and today 1 with other 2 gives
        // 1天之后.
        assertEquals(other < day ? (day - other) + "天之前" : "1天之后", dayText.getText().toString());
        // The month count stays the same when another day is picked.
        assertEquals("本月打卡2次", ((TextView) history.findViewById(R.id.tv_month_record_size)).getText().toString());

        click(history.findViewById(R.id.view_now_day));
        assertEquals("今天", dayText.getText().toString());

        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Row 1 of the history list switches to 早睡, which has no records, so today's cell loses
        // its mark.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(texts(history).contains("早睡打卡记录"));
        assertEquals(day + "", dayCell(calendar, day).getText().toString());
    }

    /** Taps the home list row at position (header and section rows count) and opens the record screen. */
    private static RecordActivity openRecord(Activity home, int position) throws Exception {
        // Resets the router's double-tap guard; without it, a second record screen opened in the
        // same test would not start.
        aSecondLater();
        click(((RecyclerView) home.findViewById(R.id.rlv_main)).findViewHolderForAdapterPosition(position).itemView);
        return next();
    }

    private static int chipColor(Activity activity, int id) {
        // Chip backgrounds are GradientDrawable, and the default colour of their colour state list
        // is what gets compared.
        return ((GradientDrawable) activity.findViewById(id).getBackground()).getColor().getDefaultColor();
    }

    private static TextView dayCell(CalendarView calendar, int day) {
        for (View cell : calendar.getTouchables()) {
            // The first line of a cell's text is the day number, so a cell reading 15 over 记
            // matches 15.
            if (((TextView) cell).getText().toString().split("\n")[0].equals(day + "")) {
                return (TextView) cell;
            }
        }
        // If no cell matches, the test fails.
        throw new AssertionError("no day " + day);
    }
}
