package com.cylelin.stafftrackidon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.util.PreferenceHelper;

import java.util.HashMap;

/**
 * Base of the app's screens: preferences, the tool bar and the fragment container
 * R.id.fragment_content.
 */
public class BaseActivity extends AppCompatActivity {

    protected PreferenceHelper prefHelper;
    protected AppCompatActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        prefHelper = PreferenceHelper.getInstance();
    }

    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    public void setBackButton() {
        if (getSupportActionBar() == null) {
            setToolbar();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the content with the fragment; with addToBackStack, back returns to the one before,
     * and the tag names the back stack entry.
     */
    public void setNewFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The crop screen is started by the activity, so its result is handed to the screen shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        if (requestCode == CustomImageCropActivity.REQUEST_CROP_RESULT && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public Fragment setBundle(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes the saved schools, menus and preferences, as a fresh install has none.
     */
    public void clearAppData() {
        SchoolListModels.deleteAllMenus();
        prefHelper.clear();
    }

    /**
     * The signed-in account, as the account services take it (as BaseFragment.getStaffObject).
     */
    public HashMap<String, String> getStaffObject() {
        HashMap<String, String> map = new HashMap<>();
        map.put("TransID", UserDetailsModel.getUser().getTransID());
        map.put("DeviceType", UserDetailsModel.getUser().getDeviceType() + "");
        map.put("DeviceToken", UserDetailsModel.getUser().getDeviceToken());
        return map;
    }
}
