/*
 * Checks the two database helpers directly, with no screen: title ordering and type filtering,
 * record lookups by item and date, and whether updates and deletes show up in later queries. Each
 * test adds its own rows, and the expected counts and lists assume the tables start empty.
 */
package com.talrotra.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talrotra.man.greendao.helper.RecordDaoHelper;
import com.talrotra.man.greendao.helper.TitleDaoHelper;
import com.talrotra.man.model.RecordModel;
import com.talrotra.man.model.TitleModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class DataTest extends AppTest {
    private final TitleDaoHelper titles = TitleDaoHelper.getInstance();
    private final RecordDaoHelper records = RecordDaoHelper.getInstance();

    /**
     * Adds a title with a null id and fixed other fields. Only the name, the type (sixth argument)
     * and the weight (last argument) vary.
     */
    private void title(String name, int type, Integer weight) {
        titles.add(new TitleModel(null, name, "", 12, 0, type, 0, weight));
    }

    @Test
    public void titleListOrdersByWeightThenIdAndFiltersByType() {
        title("c", 2, 1);
        title("a", 1, 0);
        title("b", 2, 1);
        title("n", 1, null);
        // Inserting c, a, b, n with weights 1, 0, 1, null gives n, a, c, b. The null weight sorts
        // first, then weight 0, and the tie at 1 keeps insertion (id) order. Type 0 returns titles
        // of every type.
        assertEquals(Arrays.asList("n", "a", "c", "b"), HomeTest.names(titles.queryTitleList(0)));
        assertEquals(Arrays.asList("c", "b"), HomeTest.names(titles.queryTitleList(2)));
        // A type that has no titles yields an empty list, not null.
        assertEquals(Collections.emptyList(), titles.queryTitleList(3));
    }

    @Test
    public void monthQueriesMatchOnlyTheirItemAndDate() {
        records.addAll(Arrays.asList(new RecordModel(null, 1L, 2026, 12, 17), new RecordModel(null, 2L, 2026, 12, 17),
                new RecordModel(null, 1L, 2026, 11, 17), new RecordModel(null, 1L, 2025, 12, 17),
                new RecordModel(null, 1L, 2026, 12, 16)));
        // Item 1 owns four of the five records. Two of them fall in 2026-12 (days 17 and 16), the
        // date 2026-12-17 matches items 1 and 2, and only one record matches all four keys.
        assertEquals(4, records.queryMonthList(1L).size());
        assertEquals(2, records.queryMonthList(1L, 2026, 12).size());
        assertEquals(2, records.queryMonthList(2026, 12, 17).size());
        assertEquals(1, records.queryMonthList(1L, 2026, 12, 17).size());
        // A null item id gives null rather than an empty list.
        assertNull(records.queryMonthList(null, 2026, 12));
    }

    @Test
    public void updatesAndDeletesReachTheQueries() {
        title("a", 1, 0);
        title("b", 1, 1);
        // Weight 0 sorts first, so get(0) is a.
        TitleModel a = titles.queryTitleList(0).get(0);
        a.setWeight(2);
        a.setTitle("x");
        titles.update(a);
        // Raising a's weight to 2 moves it, renamed x, behind b, which has weight 1.
        assertEquals(Arrays.asList("b", "x"), HomeTest.names(titles.queryTitleList(0)));
        titles.delete(a.getId());
        assertNull(titles.query(a.getId()));
        assertEquals(Arrays.asList("b"), HomeTest.names(titles.queryTitleList(1)));

        records.add(new RecordModel(null, 1L, 2026, 12, 17));
        RecordModel record = records.queryAll().get(0);
        record.setDay(18);
        records.update(record);
        assertEquals(1, records.queryMonthList(1L, 2026, 12, 18).size());
        records.deleteAll();
        assertEquals(0, records.queryAll().size());
    }
}
