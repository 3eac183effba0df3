/*
 * Checks the custom views through the screens that use them. TitleBarView and InfoLayout take
 * their texts, colours and sizes from layout attributes, ShapeTextView fills its background from
 * an attribute colour, and AddTargetColorAdapter paints each card from a colour string. A started
 * activity supplies the context and layouts each view needs.
 */
package com.talrotra.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.man.view.home.AddTargetActivity;
import com.talrotra.man.view.home.FuckActivity;
import com.talrotra.man.view.home.SettingActivity;
import com.talrotra.man.view.home.TextActivity;
import com.talrotra.man.view.home.adapter.AddTargetColorAdapter;
import com.talrotra.man.widget.InfoLayout;
import com.talrotra.man.widget.TitleBarView;

import org.junit.Test;

import java.util.Arrays;

public class WidgetsTest extends AppTest {

    @Test
    public void titleBarViewTakesItsAttributesAndBackFinishes() throws Exception {
        FuckActivity feedback = start(FuckActivity.class);
        TitleBarView bar = feedback.findViewById(R.id.tbv_fuck_title);
        // The title and button texts come from the feedback screen's layout attributes.
        assertEquals("吐槽 提交", bar.getTitleText() + " " + bar.getBtnText());
        assertEquals(feedback.getColor(R.color.color_primary),
                ((TextView) bar.findViewById(R.id.tv_title_bar_btn_text)).getCurrentTextColor());
        // The button takes the primary colour, and the title text is black.
        assertEquals(Color.BLACK, ((TextView) bar.findViewById(R.id.tv_title_bar_text)).getCurrentTextColor());

        TextActivity text = start(TextActivity.class);
        // The back button finishes whichever screen holds the bar.
        click(text.findViewById(R.id.btn_title_bar_back));
        assertTrue(text.isFinishing());
    }

    @Test
    public void infoLayoutTakesItsAttributesTurnsItsArrowAndReadsItsEdit() throws Exception {
        // The rating row in settings supplies the attributes under test.
        InfoLayout row = start(SettingActivity.class).findViewById(R.id.il_setting_haoping);
        assertEquals("给个好评", ((TextView) row.findViewById(R.id.infoLayoutLeftText)).getText().toString());
        assertEquals(16f, row.getLeftTextSize(), 0.01f);
        ImageView arrow = row.findViewById(R.id.infoLayoutArrowImg);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_line_right).getVisibility());
        // This row shows its arrow and divider but hides the right-hand edit field.
        assertEquals(View.GONE, row.findViewById(R.id.infoLayoutRightEdit).getVisibility());

        row.setArrowOrientation(InfoLayout.OrientationEnum.BOTTOM);
        // Turning the arrow swaps in a new bitmap, which is 24 wide here.
        Bitmap down = ((BitmapDrawable) arrow.getDrawable()).getBitmap();
        assertEquals(24, down.getWidth());

        assertEquals("", row.getInputText());
        // Input text is trimmed, so a value with spaces around 12 reads back as 12.
        row.showRightEdit(true, "  12 ");
        assertEquals("12", row.getInputText());
        // Hiding the edit field makes getInputText return an empty string.
        row.setRightEditShow(false);
        assertEquals("", row.getInputText());
    }

    @Test
    public void shapeTextViewPaintsItsAttributeColour() throws Exception {
        AddTargetActivity add = start(AddTargetActivity.class);
        GradientDrawable chip = (GradientDrawable) add.findViewById(R.id.tv_type_1).getBackground();
        assertEquals(add.getColor(R.color.color_primary), chip.getColor().getDefaultColor());
        // The corner radius is 18 times the display density, which is 18 dp in pixels.
        assertEquals(18 * add.getResources().getDisplayMetrics().density, chip.getCornerRadius(), 0.01f);
        // The second chip's fill colour reads 0.
        assertEquals(0, ((GradientDrawable) add.findViewById(R.id.tv_type_2).getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void colorAdapterPaintsEachCard() throws Exception {
        // The second string has eight hex digits, so its alpha of 0x33 is kept.
        AddTargetColorAdapter adapter = new AddTargetColorAdapter(Arrays.asList("#FF0000", "#3300FF00"));
        RecyclerView list = new RecyclerView(start(AddTargetActivity.class));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // The holder is created directly against a RecyclerView whose context is a started
        // activity, so no screen needs to show the list.
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // Binding position 1 paints the card with the second colour, alpha included.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(0x3300FF00, ((CardView) holder.itemView).getCardBackgroundColor().getDefaultColor());
    }
}
