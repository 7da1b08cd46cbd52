/*
 * Background job that downloads the mobile menu tree for the logged-in user's role and school,
 * then rebuilds the local MainMenuModel and SubMenuModel tables from it. onHandleIntent sets the
 * preference helper and enqueues one Retrofit request. On an HTTP success with response code 1,
 * the callback clears both tables and stores the school's EOD time and flag. It then saves each
 * main menu followed by its submenus. Any other reply leaves the stored menus untouched.
 */
package com.cylelin.stafftrackidon.services;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.activeandroid.query.Delete;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.model.MainMenuModel;
import com.cylelin.stafftrackidon.model.SubMenuModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.mainmenu.MobileMenusClas;
import com.cylelin.stafftrackidon.parser.mainmenu.Submenu;
import com.cylelin.stafftrackidon.parser.mobileMenu.FetchMobileMenuParser;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileMenuService extends IntentService {

    PreferenceHelper mPreferenceHelper;


    public MobileMenuService() {
        super("");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // This is set before the request because both the request parameters and the callback read
        // the school trans id from it.
        mPreferenceHelper = PreferenceHelper.getInstance();
        getMobileMenus();
    }

    private void getMobileMenus() {
        HashMap<String, String> params = new HashMap<>();
        params.put(AppConstants.RoleTransID, UserDetailsModel.getUser().getUserRoleTransID());
        params.put("SchoolTransID", mPreferenceHelper.getString(R.string.pref_school_trans_id));

        TrackidonStaffApplication.getInstance()
                .getDynamicService()
                .getMobileMenus(params)
                .enqueue(new Callback<FetchMobileMenuParser>() {
                    @Override
                    public void onResponse(Call<FetchMobileMenuParser> call, Response<FetchMobileMenuParser> response) {
                        // A non-2xx HTTP status skips all changes.
                        if (response.isSuccessful()) {
                            FetchMobileMenuParser baseParser = response.body();
                            if (baseParser.getMenusMClassResult().getResponseCode() == 1) {
                                // Submenus are built holding a reference to their main menu, so
                                // they are deleted first and the parent rows after.
                                new Delete().from(SubMenuModel.class).execute();
                                new Delete().from(MainMenuModel.class).execute();
                                mPreferenceHelper.putString(R.string.pref_default_eod_time, baseParser.getMenusMClassResult().getEODTime());
                                mPreferenceHelper.putBoolean(R.bool.pref_school_is_eod, baseParser.getMenusMClassResult().getIsEOD());

                                for (MobileMenusClas mainMenuClass :
                                        baseParser.getMenusMClassResult().getMobileMenusClass()) {

                                    if (mainMenuClass != null) {
                                        // Each main menu records the school trans id it was
                                        // fetched for.
                                        MainMenuModel menuModel = new MainMenuModel(mainMenuClass.getModuleID(), mainMenuClass.getModuleName(), mainMenuClass.getModulePriority(), mPreferenceHelper.getString(R.string.pref_school_trans_id));
                                        // The main menu is saved before its submenus so each
                                        // SubMenuModel refers to a stored parent row.
                                        menuModel.save();

                                        for (Submenu submenu :
                                                mainMenuClass.getSubmenus()) {
                                            SubMenuModel subMenu = new SubMenuModel(submenu.getMenuID(), submenu.getMenuName(), submenu.getMenuPriority(), menuModel);
                                            subMenu.save();
                                        }
                                    } else {
                                        // Null entries are logged and skipped, and the remaining
                                        // menus are still saved.
                                        Log.e("Menu Class", "No Menu Found");
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<FetchMobileMenuParser> call, Throwable t) {
                        // String.valueOf turns a null message into the text "null". The stored
                        // menus stay as they were.
                        Log.e("Menu Error", String.valueOf(t.getMessage()));
                    }
                });
    }
}
