/*
 * Drives the home screen through Robolectric and covers several behaviours. These are first-start
 * seeding of six default titles, the date headers and the countdown, check-ins moving items
 * between the two headers, the category spinner, and the long-press edit list, whose reorder and
 * deletes reach the database only on save. titles and names reduce the screen and the database to
 * ordered title lists so the two can be compared directly.
 */
package com.talrotra.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.talrotra.man.greendao.helper.RecordDaoHelper;
import com.talrotra.man.greendao.helper.TitleDaoHelper;
import com.talrotra.man.model.RecordModel;
import com.talrotra.man.model.TitleModel;
import com.talrotra.man.view.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeTest extends AppTest {
    /**
     * The six seeded titles, in the order the home list shows them. The spinner test shows the
     * first one alone at position 2 and the other five at position 1.
     */
    private static final List<String> DEFAULTS = Arrays.asList("加班", "早睡", "早起", "运动", "戒烟", "陪伴熊孩子");

    @Test
    public void firstStartSeedsTheDefaultsAndShowsTheYearHeader() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher()).setup();
        Activity home = controller.get();
        idle();
        Calendar now = Calendar.getInstance();
        List<String> texts = texts(home);
        // The header reads year, 年, month, 月. Calendar months start at 0, so March 2026 gives
        // 2026年3月.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", texts.get(0));
        assertTrue(texts.contains("距离" + (now.get(Calendar.YEAR) + 1) + "年1月1日"));
        // Days passed is DAY_OF_YEAR minus one, so on January 1 the line shows 0天.
        assertTrue(texts.contains("已过去：" + (now.get(Calendar.DAY_OF_YEAR) - 1) + "天"));
        assertEquals(DEFAULTS, titles(home));
        // With no records yet, every seeded title sits between the not-done header and the done
        // header.
        assertTrue(texts.indexOf("未打卡") < texts.indexOf("加班"));
        assertTrue(texts.indexOf("陪伴熊孩子") < texts.indexOf("已打卡"));
        assertTrue(texts.contains("本月已打卡0天"));

        TextView countdown = home.findViewById(R.id.dtv_last_time);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String first = countdown.getText().toString();
        // After one simulated second the countdown shows days followed by zero-padded hours,
        // minutes and seconds.
        assertTrue(first, first.matches("\\d+ 天 \\d\\d 时 \\d\\d 分 \\d\\d 秒"));
        // The countdown stops while the screen is paused and runs again on resume.
        controller.pause();
        // Real time passes here as well, so a countdown that was still running would show a
        // different value after the next idle.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(first, countdown.getText().toString());
        controller.resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(first, countdown.getText().toString());
    }

    @Test
    public void itemsCheckedInTodayMoveUnderTheDoneHeader() throws Exception {
        launch();
        // The first launch seeds the defaults, and index 2 of the weight order is 早起.
        TitleModel early = TitleDaoHelper.getInstance().queryTitleList(0).get(2);
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1 so the record's month matches the stored
        // form.
        RecordDaoHelper.getInstance().add(new RecordModel(null, early.getId(), now.get(Calendar.YEAR),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)));

        // A fresh launch rebuilds the list from the database, which now holds today's record.
        List<String> texts = texts(launch());
        assertTrue(texts.indexOf("已打卡") < texts.indexOf("早起"));
        assertTrue(texts.indexOf("未打卡") < texts.indexOf("加班"));
        assertTrue(texts.contains("本月已打卡1天"));
    }

    @Test
    public void theCategorySpinnerListsOnlyThatType() throws Exception {
        Activity home = launch();
        Spinner spinner = home.findViewById(R.id.spinner_main_type);
        // The list is read only after idle(), so the selection has been handled by then.
        spinner.setSelection(2);
        idle();
        assertEquals(Arrays.asList("加班"), titles(home));
        spinner.setSelection(1);
        idle();
        assertEquals(DEFAULTS.subList(1, 6), titles(home));
    }

    @Test
    public void returningToAnEmptyCategoryDoesNotSeedTheDefaultsAgain() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, launcher()).setup();
        Spinner spinner = home.get().findViewById(R.id.spinner_main_type);
        // Position 4 is a category with no titles, so the list stays empty while the screen cycles
        // through the background twice.
        spinner.setSelection(4);
        idle();
        for (int i = 0; i < 2; i++) {
            home.pause().stop().restart().start().resume();
            idle();
        }
        // The database still holds only the six seeded titles, so an empty list on restart does
        // not trigger seeding.
        assertEquals(6, TitleDaoHelper.getInstance().queryAll().size());
        spinner.setSelection(0);
        idle();
        assertEquals(DEFAULTS, titles(home.get()));
    }

    @Test
    public void editingReordersAndDeletesOnSaveOnly() throws Exception {
        Activity home = launch();
        RecyclerView main = home.findViewById(R.id.rlv_main);
        RecyclerView edit = home.findViewById(R.id.rlv_main_edit);
        // A long press on a row opens the edit list and the save control.
        main.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        idle();
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_add_save).getVisibility());

        // ItemTouchHelper keeps its callback in the private field mCallback. It is read by
        // reflection from the edit list's first item decoration so the test can call onMove the
        // way a drag would.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) callback.get(edit.getItemDecorationAt(0));
        // Moving row 0 to row 1 swaps 加班 and 早睡. Edit row 2 is then 早起, which the next click
        // deletes.
        drag.onMove(edit, edit.findViewHolderForAdapterPosition(0), edit.findViewHolderForAdapterPosition(1));
        idle();
        click(edit.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_main_edit_delete));
        // Until save, the home list keeps the old order and all six titles.
        assertEquals(DEFAULTS, titles(home));

        click(home.findViewById(R.id.view_add_save));
        // The saved order has the swap applied and 早起 removed.
        List<String> saved = Arrays.asList("早睡", "加班", "运动", "戒烟", "陪伴熊孩子");
        assertEquals(saved, titles(home));
        assertEquals(saved, names(TitleDaoHelper.getInstance().queryTitleList(0)));
        assertEquals(View.GONE, edit.getVisibility());

        // A deletion that is cancelled is undone, and a later save keeps the item.
        main.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        idle();
        click(edit.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_main_edit_delete));
        // Cancel closes the edit list and drops the pending delete of 早睡.
        click(home.findViewById(R.id.view_add_cancel));
        assertEquals(View.GONE, edit.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.view_add_save).getVisibility());
        main.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        idle();
        // Reopening shows 早睡 again, and saving must leave the database as it was before.
        assertTrue(texts(edit).contains("早睡"));
        click(home.findViewById(R.id.view_add_save));
        assertEquals(saved, names(TitleDaoHelper.getInstance().queryTitleList(0)));

        // The open edit list follows the spinner: 加班 alone, then nothing in an empty category.
        main.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        Spinner spinner = home.findViewById(R.id.spinner_main_type);
        spinner.setSelection(2);
        idle();
        List<String> rows = texts(edit);
        // Position 2 holds only 加班.
        assertTrue(rows.toString(), rows.contains("加班") && !rows.contains("早睡"));
        spinner.setSelection(4);
        idle();
        // Position 4 is empty, so the open edit list shows no rows.
        assertEquals(0, edit.getChildCount());
    }

    @Test
    public void savingAfterDeletingAWholeCategoryEmptiesTheList() throws Exception {
        Activity home = launch();
        // Adds two extra titles whose type (sixth argument) is 5, which spinner position 5 shows.
        TitleDaoHelper.getInstance().add(new TitleModel(null, "读书", "每天二十页", 12, 0, 5, 1, 0));
        TitleDaoHelper.getInstance().add(new TitleModel(null, "背单词", "", 12, 0, 5, 1, 0));
        ((Spinner) home.findViewById(R.id.spinner_main_type)).setSelection(5);
        idle();
        RecyclerView main = home.findViewById(R.id.rlv_main);
        RecyclerView edit = home.findViewById(R.id.rlv_main_edit);
        main.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        idle();
        // Row 0 is deleted twice, because each delete shifts the next row to position 0.
        for (int i = 0; i < 2; i++) {
            click(edit.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_main_edit_delete));
        }
        click(home.findViewById(R.id.view_add_save));
        // Only the six defaults remain in the database.
        assertEquals(6, TitleDaoHelper.getInstance().queryAll().size());
        // Only the year header is left: no headers or rows of the deleted targets.
        List<String> left = texts(main);
        // Two texts remain, and the second one is the days-passed line.
        assertTrue(left.toString(), left.size() == 2 && left.get(1).startsWith("已过去："));
    }

    /** The item titles of the home list, without its two headers. */
    static List<String> titles(Activity home) {
        List<String> texts = texts(home.findViewById(R.id.rlv_main));
        List<String> titles = new ArrayList<>();
        for (String text : texts) {
            // Only default names and 读书 are kept, so headers, dates and any other title such as
            // 背单词 are skipped.
            if (DEFAULTS.contains(text) || text.equals("读书")) {
                titles.add(text);
            }
        }
        return titles;
    }

    /**
     * Maps the models to their titles, keeping the query's order.
     */
    static List<String> names(List<TitleModel> models) {
        List<String> names = new ArrayList<>();
        for (TitleModel model : models) {
            names.add(model.getTitle());
        }
        return names;
    }
}
