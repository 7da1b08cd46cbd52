/*
 * Checks the rules behind temperature entry and history. Evening readings update the same day's
 * rows made in the morning, the week and month views start at the locale's first weekday and at
 * the first of the month, chart labels round to one decimal, and readings sort by real date. The
 * evening test builds on TemperatureJobsTest.recordMorning; the history test instead writes
 * readings straight into the backend table and opens the history screen with the student's extras.
 */
package com.cylelin.stafftrackidon;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cylelin.stafftrackidon.activities.HealthDetailActivity;
import com.cylelin.stafftrackidon.activities.TemparatureWeeklyHistoryActivity;
import com.cylelin.stafftrackidon.activities.TemperatureActivity;
import com.cylelin.stafftrackidon.pojo.health.NewTemparatureHistoryStudentByIdListItem;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import static com.cylelin.stafftrackidon.TemperatureJobsTest.typeInRows;
import static com.cylelin.stafftrackidon.TemperatureJobsTest.values;
import static org.junit.Assert.assertEquals;

@Config(qualifiers = "w360dp-h800dp")
public class TemperatureRulesTest extends AppTestBase {

    @Test
    public void eveningReadingsJoinTheMorningOnesOfTheSameDayOnceAllAreFilled() throws Exception {
        HealthDetailActivity health = TemperatureJobsTest.recordMorning();
        click(health, R.id.today_tempa_layout);
        TemperatureActivity screen = next(health, TemperatureActivity.class);
        // Submitting before any section is picked stops at the board message.
        click(screen, R.id.evening);
        click(screen, R.id.button_done_tempupdate);
        assertEquals("Please choose a board", latestToast());
        pickSection(screen, R.id.temparate_board, R.id.temparate_class, R.id.temparate_section);
        RecyclerView students = screen.findViewById(R.id.new_temp_student_recycle_view);
        waitUntil(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 3);
        students.scrollToPosition(0);
        idleFor(0);
        // The evening field starts empty even though a morning value exists for that student.
        assertEquals("", ((EditText) students.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.temp_updatetoday)).getText().toString());
        // With only two of three rows filled the submit must be refused; the third row is then
        // filled and the other two retyped.
        typeInRows(students, "99.0", "98.0");
        click(screen, R.id.button_done_tempupdate);
        assertEquals("Please fill all the student temperature details", latestToast());
        typeInRows(students, "99.0", "98.0", "100.2");
        click(screen, R.id.button_done_tempupdate);
        next(screen, HealthDetailActivity.class);
        // There are still three rows: the evening values join the morning rows instead of adding
        // new ones, so stu-1 keeps 98.4 and gains 99.0.
        assertEquals(3, backend.store().table("Temperatures").size());
        JsonObject arjun = backend.store().find("Temperatures", "StudentID", "stu-1");
        assertEquals("98.4", arjun.get("MorningTemperature").getAsString());
        assertEquals("99.0", arjun.get("EveningTemperature").getAsString());
    }

    /** In French the week starts on Monday and the months have other names. */
    @Test
    @Config(qualifiers = "fr-rFR-w360dp-h800dp")
    public void theWeekRunsFromItsFirstDayAndTheMonthFromTheFirstToToday() throws Exception {
        LocalDate today = LocalDate.now();
        Calendar first = Calendar.getInstance();
        // Under the French qualifier the week starts on Monday. Setting DAY_OF_WEEK moves to that
        // day inside the current week, so on a Wednesday the 15th this gives Monday the 13th.
        first.set(Calendar.DAY_OF_WEEK, first.getFirstDayOfWeek());
        LocalDate weekStart = LocalDate.of(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, first.get(Calendar.DAY_OF_MONTH));
        LocalDate monthStart = today.withDayOfMonth(1);
        // The set holds today, both range starts and the day before each start; those earlier days
        // must be left out of their views. TreeSet sorts by date and drops duplicates, for example
        // when today is the week start or the 1st.
        TreeSet<LocalDate> days = new TreeSet<>(Arrays.asList(today, weekStart, weekStart.minusDays(1), monthStart, monthStart.minusDays(1)));
        for (LocalDate day : days) {
            JsonObject reading = new JsonObject();
            reading.addProperty("TemperatureID", "t-" + day);
            reading.addProperty("StudentID", "stu-2");
            reading.addProperty("Date", day.toString());
            // Each reading encodes its day as 90 plus the day of month over ten, so the 15th
            // stores 91.5 and the 1st stores 90.1, and every point can be traced to its date.
            reading.addProperty("MorningTemperature", String.valueOf(90 + day.getDayOfMonth() / 10f));
            reading.addProperty("EveningTemperature", "");
            backend.store().table("Temperatures").add(reading);
        }
        startToLogin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemparatureWeeklyHistoryActivity.class)
                .putExtra("Student id", "stu-2").putExtra("name", "Bhavna Shah");
        TemparatureWeeklyHistoryActivity history = Robolectric.buildActivity(TemparatureWeeklyHistoryActivity.class, intent).setup().get();
        BarChart todayChart = history.findViewById(R.id.bar_chart);
        waitUntil(() -> todayChart.getData() != null);
        // Today's bar is today's morning value, and the evening bar is 0.
        assertEquals(Arrays.asList(90 + today.getDayOfMonth() / 10f, 0f), values(todayChart.getData(), 0));

        LineChart week = showTab(history, 1);
        // The range is inclusive at both ends. In the example of the 15th, Monday the 13th and the
        // 15th give [91.3, 91.5], labelled Mon and Wed in English short names even under the
        // French locale.
        List<LocalDate> inWeek = new ArrayList<>(days.subSet(weekStart, true, today, true));
        assertEquals(morning(inWeek), values(week.getData(), 0));
        List<String> weekdays = new ArrayList<>();
        for (LocalDate day : inWeek) {
            weekdays.add(day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
        }
        assertEquals(weekdays, week.getData().getXVals());

        LineChart month = showTab(history, 2);
        // In the same example the month view holds the 1st, 13th and 15th, labelled "01", "13" and
        // "15".
        List<LocalDate> inMonth = new ArrayList<>(days.subSet(monthStart, true, today, true));
        assertEquals(morning(inMonth), values(month.getData(), 0));
        List<String> dates = new ArrayList<>();
        for (LocalDate day : inMonth) {
            dates.add(String.format(Locale.ENGLISH, "%02d", day.getDayOfMonth()));
        }
        assertEquals(dates, month.getData().getXVals());
    }

    @Test
    public void chartValuesShowOneDecimalAndReadingsSortByDateAcrossMonths() {
        // Rounds to one decimal: 98.44 gives "98.4" and 100 gives "100.0".
        assertEquals("98.4", new MyValueFormatter().getFormattedValue(98.44f));
        assertEquals("100.0", new MyValueFormatter().getFormattedValue(100f));
        List<NewTemparatureHistoryStudentByIdListItem> readings = new ArrayList<>();
        for (String date : new String[]{"01-Jun-2026", "31-May-2026", "02-Jun-2026"}) {
            readings.add(new NewTemparatureHistoryStudentByIdListItem("stu-1", "Arjun Mehta", "t", "98", "", date));
        }
        // Readings must be compared as dates: the last day of one month has to come before the
        // first days of the next, an order plain string sorting would reverse.
        Collections.sort(readings);
        assertEquals(Arrays.asList("31-May-2026", "01-Jun-2026", "02-Jun-2026"),
                Arrays.asList(readings.get(0).getmDate(), readings.get(1).getmDate(), readings.get(2).getmDate()));
    }

    private static LineChart showTab(TemparatureWeeklyHistoryActivity history, int tab) throws Exception {
        ((TabLayout) history.findViewById(R.id.history_tabs)).getTabAt(tab).select();
        idleFor(0);
        LineChart chart = history.findViewById(R.id.chart_line);
        waitUntil(() -> chart.getData() != null);
        return chart;
    }

    private static List<Float> morning(List<LocalDate> days) {
        // Repeats the seeding formula, so the expected values line up one for one with the
        // readings stored for those days.
        List<Float> values = new ArrayList<>();
        for (LocalDate day : days) {
            values.add(90 + day.getDayOfMonth() / 10f);
        }
        return values;
    }
}
