/*
 * Records a section's morning temperatures through the teacher's Health Record screens, then
 * checks both the stored rows and the charts built from them. recordMorning is the shared path:
 * pick board, class and section, wait for three student rows, type one reading per row and submit.
 * TemperatureRulesTest reuses it together with typeInRows and values. The qualifier fixes a 360 by
 * 800 dp screen, so layout does not depend on the default device.
 */
package com.cylelin.stafftrackidon;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.HealthDetailActivity;
import com.cylelin.stafftrackidon.activities.TemparatureWeeklyHistoryActivity;
import com.cylelin.stafftrackidon.activities.TemperatureActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@Config(qualifiers = "w360dp-h800dp")
public class TemperatureJobsTest extends AppTestBase {

    @Test
    public void recordTodaysMorningTemperaturesForASection() throws Exception {
        recordMorning();
        // There is one row per student of the section; the evening field is stored empty and the
        // date as today's ISO date.
        assertEquals(3, backend.store().table("Temperatures").size());
        JsonObject arjun = backend.store().find("Temperatures", "StudentID", "stu-1");
        assertEquals("98.4", arjun.get("MorningTemperature").getAsString());
        assertEquals("", arjun.get("EveningTemperature").getAsString());
        assertEquals(LocalDate.now().toString(), arjun.get("Date").getAsString());
    }

    @Test
    public void historyOfAStudentTodayThisWeekAndThisMonth() throws Exception {
        HealthDetailActivity health = recordMorning();
        click(health, R.id.history_view_layout);
        TemperatureActivity screen = next(health, TemperatureActivity.class);
        pickSection(screen, R.id.health_board, R.id.health_class, R.id.health_section);
        RecyclerView students = screen.findViewById(R.id.health_student_recycle_view);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        // Opens the history of the first student, whose morning reading was 98.4.
        clickRow(students, "Arjun Mehta");
        TemparatureWeeklyHistoryActivity history = next(screen, TemparatureWeeklyHistoryActivity.class);

        BarChart today = history.findViewById(R.id.bar_chart);
        waitUntil(() -> today.getData() != null);
        assertEquals("98.4℉", text(history, R.id.daily_fn_txt));
        // The today chart has two bars, and the evening bar reads 0 because no evening reading was
        // saved.
        assertEquals(Arrays.asList("Morning", "Evening"), today.getData().getXVals());
        assertEquals(Arrays.asList(98.4f, 0f), values(today.getData(), 0));

        // Tabs 1 and 2 are the week and month views. With only today's reading, each has one x
        // value: the morning line at 98.4 and the evening line at 0.
        for (int tab = 1; tab <= 2; tab++) {
            ((TabLayout) history.findViewById(R.id.history_tabs)).getTabAt(tab).select();
            idleFor(0);
            LineChart chart = history.findViewById(R.id.chart_line);
            waitUntil(() -> chart.getData() != null);
            assertEquals(1, chart.getData().getXVals().size());
            assertEquals(Arrays.asList(98.4f), values(chart.getData(), 0));
            assertEquals(Arrays.asList(0f), values(chart.getData(), 1));
        }
    }

    /** Records 98.4, 99.1 and 97.6 as this morning's readings of VI A; back on the health menu. */
    static HealthDetailActivity recordMorning() throws Exception {
        CommunicationActivity health = openGridMenu(loginToHome("teacher", "teacher123"), "Health Record");
        click(health, R.id.tempa_layout);
        HealthDetailActivity temperatures = next(health, HealthDetailActivity.class);
        click(temperatures, R.id.today_tempa_layout);
        TemperatureActivity screen = next(temperatures, TemperatureActivity.class);
        click(screen, R.id.morning);
        pickSection(screen, R.id.temparate_board, R.id.temparate_class, R.id.temparate_section);
        RecyclerView students = screen.findViewById(R.id.new_temp_student_recycle_view);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        // Values go to rows in order, so the first student's row gets 98.4 and the next two get
        // 99.1 and 97.6.
        typeInRows(students, "98.4", "99.1", "97.6");
        click(screen, R.id.button_done_tempupdate);
        // Submitting returns to the health menu, which the caller can use to go on from there.
        return next(screen, HealthDetailActivity.class);
    }

    static void typeInRows(RecyclerView list, String... values) {
        for (int i = 0; i < values.length; i++) {
            // A RecyclerView only binds rows it has laid out, so each row is scrolled to and the
            // looper run before its view holder is looked up; otherwise the lookup could return
            // null.
            list.scrollToPosition(i);
            idleFor(0);
            ((EditText) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.temp_updatetoday)).setText(values[i]);
        }
    }

    static List<Float> values(ChartData<?> data, int set) {
        List<Float> values = new ArrayList<>();
        // Collects each entry's y value in data-set order. As these tests use them, set 0 is the
        // morning line and set 1 the evening line.
        for (Entry entry : ((DataSet<?>) data.getDataSets().get(set)).getYVals()) {
            values.add(entry.getVal());
        }
        return values;
    }
}
