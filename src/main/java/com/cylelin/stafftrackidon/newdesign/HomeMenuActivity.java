/*
 * Sets up the home screen: a two-column grid RecyclerView, a navigation drawer that a menu image
 * opens, and a list inside the drawer header backed by HeaderAadapter. The activity itself listens
 * for taps on the header list. The drawer entries are built into nevigationMenuItemList from the
 * parallel arrays menuName and menuImage.
 */
package com.cylelin.stafftrackidon.newdesign;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.entity.MenuItem;
import com.cylelin.stafftrackidon.entity.NevigationMenuItem;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuActivity extends BaseActivity implements HeaderAadapter.NavMenuClickManager {

    NavigationView navigationView;

    private DrawerLayout drawerLayout;

    private CommunicationMenuAdapter adapter;

    private HeaderAadapter headerAadapter;

    private RecyclerView recyclerView,rvMenuList;

    private List<NevigationMenuItem> nevigationMenuItemList = new ArrayList<>();

    /**
     * menuName and menuImage are parallel arrays, and index i of each forms one entry. Both must
     * keep the same length and order; for example, index 4 pairs "Logout" with ic_more_logout.
     */
    private String[] menuName = {"About us", "Setting", "Feedback", "Support", "Logout"};
    private int[] menuImage = {R.drawable.ic_more_about_us, R.drawable.ic_settings_push, R.drawable.ic_camera, R.drawable.ic_aboutus_support, R.drawable.ic_more_logout};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_menu);
        ButterKnife.bind(this);

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Starts with the drawer closed on the start edge.
        drawerLayout.closeDrawer(Gravity.START);

        ImageView imageView = (ImageView)findViewById(R.id.img_menu);

        getListData();
        recyclerView = (RecyclerView) findViewById(R.id.rv_layout);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),2));

        recyclerView.setAdapter(adapter);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openDrawer is given the NavigationView itself, so the drawer that holds that
                // view slides open.
                drawerLayout.openDrawer(navigationView);
            }
        });

        // initialize navigation drawer
        initNavigationDrawer();

        // The header list sits inside the NavigationView's first header view, so it is looked up
        // there and not in the activity layout.
        rvMenuList = (RecyclerView)navigationView.getHeaderView(0).findViewById(R.id.rv_menu_list);
        rvMenuList.setLayoutManager(new LinearLayoutManager(this));
        headerAadapter = new HeaderAadapter(this,this);
        rvMenuList.setAdapter(headerAadapter);
        // Builds one NevigationMenuItem for each menu name, paired with the icon at the same
        // index. The current arrays give five entries.
        for (int i = 0; i < menuName.length; i++) {
            nevigationMenuItemList.add(new NevigationMenuItem(menuName[i], menuImage[i]));
        }
    }

    @Override
    public void onMenuItemClickListener(MenuItem menuItem, int position) {

    }


    /**
     * Builds eleven Data entries that carry only a name, in order from "Assignment" to "Offer".
     * Their image stays unset.
     */
    private ArrayList<Data> getListData()
    {
        ArrayList<Data> results = new ArrayList<>();

        Data data = new Data();
        data.setName("Assignment");
        results.add(data);

        data = new Data();
        data.setName("Attendance");
        results.add(data);

        data = new Data();
        data.setName("Events");
        results.add(data);

        data = new Data();
        data.setName("Holiday");
        results.add(data);

        data = new Data();
        data.setName("Portions");
        results.add(data);

        data = new Data();
        data.setName("Time table");
        results.add(data);

        data = new Data();
        data.setName("Exam");
        results.add(data);

        data = new Data();
        data.setName("Results");
        results.add(data);

        data = new Data();
        data.setName("Fee");
        results.add(data);

        data = new Data();
        data.setName("Health Details");
        results.add(data);

        data = new Data();
        data.setName("Offer");
        results.add(data);

        return results;
    }


    public void initNavigationDrawer(){
    }
}
