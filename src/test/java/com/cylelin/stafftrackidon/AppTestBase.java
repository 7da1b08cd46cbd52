package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.activities.SplashActivity;
import com.cylelin.stafftrackidon.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in its host with the backend stand-in on this machine, and drives its screens the
 * way a user does: the program starts each screen from the one before.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(Backend.DEFAULT_PORT).start();
        // The app's singletons outlive an Application on the JVM; each test gets the new one's.
        Field instance = PreferenceHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PreferenceHelper.setInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper, where replies arrive, until the condition holds (10 s at most). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the activity to start another one, then creates and shows that one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(final Activity from, Class<T> type) throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!type.getName().equals(started[0].getComponent().getClassName())) {
            fail("Started " + started[0].getComponent().getClassName() + ", not " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, started[0]).setup().get();
        idleFor(0);
        return activity;
    }

    /** Runs the services the app has started (the host does not run them by itself). */
    protected static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
        idleFor(0);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("No view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idleFor(0);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row of the list that shows the text (scrolling to it). */
    protected static void clickRow(RecyclerView list, String label) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idleFor(0);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && contains(holder.itemView, label)) {
                holder.itemView.performClick();
                idleFor(0);
                return;
            }
        }
        fail("No row shows " + label);
    }

    private static boolean contains(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens a menu of the home screen's grid, by the name the school's menus give it. */
    protected static com.cylelin.stafftrackidon.activities.CommunicationActivity openGridMenu(HomeSMAMenuActivity home, String name) throws Exception {
        RecyclerView grid = home.findViewById(R.id.rv_layout);
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        clickRow(grid, name);
        return next(home, com.cylelin.stafftrackidon.activities.CommunicationActivity.class);
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** From the program's start to the login screen, through the school-code check. */
    protected static Activity startToLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(1000);
        Activity schoolCode = next(splash, com.cylelin.stafftrackidon.activities.SchoolCodeActivity.class);
        type(schoolCode, R.id.input_schoolCode, "GVS001");
        click(schoolCode, R.id.submit_schoolcode);
        return next(schoolCode, com.cylelin.stafftrackidon.activities.LoginActivity.class);
    }

    /** From the program's start to the home screen, signed in as the given staff member. */
    protected static HomeSMAMenuActivity loginToHome(String user, String password) throws Exception {
        Activity login = startToLogin();
        type(login, R.id.mUserName, user);
        type(login, R.id.mPassword, password);
        click(login, R.id.login_go_image);
        Activity schools = next(login, com.cylelin.stafftrackidon.activities.SchooListActivity.class);
        click(schools, R.id.confirm_school);
        runStartedServices();
        HomeSMAMenuActivity home = next(schools, HomeSMAMenuActivity.class);
        runStartedServices();
        return home;
    }
}
