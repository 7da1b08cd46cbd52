package com.cylelin.stafftrackidon.fragments.communication;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.HomeActivity;
import com.cylelin.stafftrackidon.baseclass.BaseMenuRecyclerViewFragment;
import com.cylelin.stafftrackidon.entity.MenuItem;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.MainMenuModel;
import com.cylelin.stafftrackidon.model.PushCountModel;
import com.cylelin.stafftrackidon.model.TrustModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.forceupdate.ForceUpdateParser;
import com.cylelin.stafftrackidon.parser.pushcount.PushCountParser;
import com.cylelin.stafftrackidon.parser.pushcountupdate.PushCountUpdate;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the communication submenus for the menu id in the arguments, shows each item's push count
 * as a badge, and checks for a forced app update on every resume.
 */
public class CommunicationFragment extends BaseMenuRecyclerViewFragment {

    private Dialog dialog;
    protected ArrayList<MenuItem> mCommunicationList = new ArrayList<>();
    protected List<PushCountModel> pushCount = new ArrayList<>();
    int versioncode = 0, getVersionCode = 0;

    String[] seenCount;
    String[] mCommunicationID;

    private PreferenceHelper preferenceHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = PreferenceHelper.getInstance();
        try {
            mCommunicationList.clear();
            // Menus must be loaded before the base onCreate call below, because the list is handed
            // to the base there. If the arguments are missing or the lookup throws, the list stays
            // empty and the screen shows no items.
            mCommunicationList.addAll(DynamicMenu.getCommunicationMenus(this.getArguments().getInt("fragment_menu_id")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState, this.mCommunicationList, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() instanceof HomeActivity)
            ((HomeActivity) getActivity()).mUpdate.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Push counts are fetched for every user role except 8.
        if (UserDetailsModel.getUser().getUserRole() != 8) {
            getNotificationCount();
        }
    }

    /**
     * Reports seen counts to the server. The two arrays are paired by index, so pushCount[i]
     * belongs to communicationID[i], and they must have the same length.
     */
    public void getOverAllPushUpdate(String[] pushCount, String[] communicationID) {


        RetrofitInterface retrofitInterface = TrackidonStaffApplication.getInstance().getDynamicService();

        HashMap<String, Object> map = new HashMap<>();
        map.put("AccountTransID", (UserDetailsModel.getUser().getTransID()));
        map.put("PushCount", Arrays.asList(pushCount));
        map.put("CommunicationTypeID", Arrays.asList(communicationID));

        Utils.showLoadingDialog(mActivity);

        retrofitInterface.getPushUpdate(map).enqueue(new Callback<PushCountUpdate>() {
            @Override
            public void onResponse(Call<PushCountUpdate> call, Response<PushCountUpdate> response) {

                try {
                    PushCountUpdate model = response.body();

                    if (response.isSuccessful()) {

                        // A null body or null counts ends the call quietly, and response code 0 is
                        // treated as failure. In both cases the badges are not redrawn.
                        if (model == null || model.getResetPushCountResult().getPushCounts() == null)
                            return;

                        if (model.getResetPushCountResult().getResponseCode() == 0) {
                            return;
                        }

                        // Redraws from the counts already held in the pushCount list. That list is
                        // not reloaded here.
                        displayPushCount();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PushCountUpdate> call, Throwable t) {
                if (t instanceof ConnectException) {

                }
            }
        });
    }

    /**
     * Logs the click, resets push counts for items that carry them, then opens
     * CommunicationActivity for any item. An exception at any step is only logged, so navigation
     * is skipped too.
     */
    @Override
    @TargetApi(21)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        try {
            Analytics.event("[SubMenu]SubMenuClicked")
                    .prop("SubmenuName", mCommunicationList.get(position).getmName())
                    .prop("SubMenuId", mCommunicationList.get(position).getMenuID() + "")
                    .logEvent();
            // Only these menu ids have their push count marked as seen.
            if (mCommunicationList.get(position).getMenuID() == DynamicMenu.NOTIFICATIONS ||
                    mCommunicationList.get(position).getMenuID() == DynamicMenu.HOLIDAY ||
                    mCommunicationList.get(position).getMenuID() == DynamicMenu.EVENTS ||
                    mCommunicationList.get(position).getMenuID() == DynamicMenu.PORTIONS ||
                    mCommunicationList.get(position).getMenuID() == DynamicMenu.ASSIGNMENTS ||
                    mCommunicationList.get(position).getMenuID() == DynamicMenu.INBOX_NOTIFICATION) {

                // The clicked item's count must be stored before all rows are read back, so that
                // the report below includes it.
                PushCountModel.updatePushcountToDB(String.valueOf(mCommunicationList.get(position).getMenuID()), mCommunicationList.get(position).getmPushCount() + "");

                List<PushCountModel> allPushCount = PushCountModel.getAllPushCount();

                // Both arrays are rebuilt to the current row count on every click. For example, 3
                // stored rows give two arrays of length 3, indexed the same way as allPushCount.
                addCountToList(allPushCount.size());

                for (int i = 0; i < allPushCount.size(); i++) {
                    seenCount[i] = allPushCount.get(i).getSeenPushCount();
                    mCommunicationID[i] = allPushCount.get(i).getCommunicationTypeID();

                }

                getOverAllPushUpdate(seenCount, mCommunicationID);

            }


            // The menu id is taken from the adapter's item at the clicked position.
            Intent mIntent = new Intent(getActivity(), CommunicationActivity.class).putExtra("fragment_menu_id", mMenuListAdapter.getItem(position).getMenuID());

            mActivity.startActivity(mIntent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Replaces both arrays with fresh ones of the same size and drops the previous contents.
     */
    private void addCountToList(int size) {
        seenCount = new String[size];
        mCommunicationID = new String[size];
    }

    /**
     * Fetches counts for this account and stores them locally. It then reloads pushCount from
     * local storage, not from the response, and redraws. Response code 0 leaves the stored counts
     * and badges untouched.
     */
    public void getNotificationCount() {

        RetrofitInterface retrofitInterface = TrackidonStaffApplication.getInstance().getDynamicService();

        HashMap<String, Object> map = new HashMap<>();
        map.put("AccountTransID", (UserDetailsModel.getUser().getTransID()));

        retrofitInterface.getPush(map).enqueue(new Callback<PushCountParser>() {

            @Override
            public void onResponse(Call<PushCountParser> call, Response<PushCountParser> response) {

                try {
                    PushCountParser pushCountParser = response.body();

                    if (response.isSuccessful()) {


                        if (pushCountParser.getFetchPushCountbyAccountIDResult().getResponseCode() == 0) {
                            return;
                        }

                        PushCountModel.savePushcountToDB(pushCountParser.getFetchPushCountbyAccountIDResult().getPushCounts());

                        pushCount.clear();
                        pushCount.addAll(PushCountModel.getAllPushCount());
                        displayPushCount();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PushCountParser> call, Throwable t) {

            }
        });

    }


    /**
     * For each menu item, the first pushCount entry whose type id parses to the item's menu id
     * sets its badge. For example, type "13" with count "4" sets menu id 13 to 4. Items with no
     * match keep their previous count. A non-numeric id or count throws, and the callers' catch
     * blocks handle it.
     */
    private void displayPushCount() {

        for (int i = 0; i < mCommunicationList.size(); i++) {

            for (PushCountModel pushModel : pushCount) {

                if (Integer.parseInt(pushModel.getCommunicationTypeID()) == mCommunicationList.get(i).getMenuID()) {

                    mCommunicationList.get(i).setmPushCount(Integer.valueOf(pushModel.getPushCount()));

                    break;
                }
            }
        }

        mMenuListAdapter.notifyDataSetChanged();

    }


    /**
     * Logs the main-menu event each time this page becomes visible. It needs "fragment_menu_id" in
     * the arguments.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            Analytics.event("[MainMenu]MainMenuClicked")
                    .prop("MenuName", MainMenuModel.getMenuName(this.getArguments().getInt("fragment_menu_id")).getModuleName())
                    .prop("MenuId", this.getArguments().getInt("fragment_menu_id") + "")
                    .logEvent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the store checks the version again.
        checkForceUpdate();
    }

    /**
     * Uses only the first entry of the version list. If the server's staff version number is
     * higher than the installed versionCode, the forced dialog is shown when the force flag is
     * set. Otherwise the skippable dialog is shown only while is_force_update is still true. For
     * example, installed 41 and server "42" triggers a prompt.
     */
    private void checkForceUpdate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("SchoolCode", TrustModel.getTrust().getTrustCode());

        TrackidonStaffApplication.getInstance().getSchoolCodeInterface().getForceUpdate(map).enqueue(new Callback<ForceUpdateParser>() {

            @Override
            public void onResponse(Call<ForceUpdateParser> call, Response<ForceUpdateParser> response) {

                ForceUpdateParser model = response.body();
                if (response.isSuccessful()) {

                    if (model == null) {
                        return;
                    }

                    if (model.getFetchMobileVersionDetailsResult().getResponseCode() == 0) {
                        return;
                    }
                    try {
                        // If the lookup fails, versioncode keeps its last value (0 at first), so
                        // any positive server version counts as newer.
                        versioncode = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The payment flag is stored whatever the version comparison gives.
                    preferenceHelper.putBoolean(R.bool.pref_pay_button, model.getFetchMobileVersionDetailsResult().getMobileVersionClass().get(0).isIsPaymentEnable());
                    // The server version must be a numeric string.
                    getVersionCode = Integer.parseInt(model.getFetchMobileVersionDetailsResult().getMobileVersionClass().get(0).getAStaffVersionNum());

                    if (getVersionCode > versioncode) {
                        if (model.getFetchMobileVersionDetailsResult().getMobileVersionClass().get(0).isStaffForceUpdate()) {
                            displayForceUpdateDialog(1);
                        } else if (preferenceHelper.getBoolean(R.bool.is_force_update)) {
                            displayForceUpdateDialog(2);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ForceUpdateParser> call, Throwable t) {

                if (t instanceof ConnectException) {
                }
            }
        });

    }


    /**
     * A forceUpdate of 1 hides Skip. Any other value shows it. The dialog cannot be cancelled, so
     * only its buttons close it.
     */
    private void displayForceUpdateDialog(int forceUpdate) {

        dialog = new Dialog(mActivity);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_force_update);

        if (forceUpdate == 1) {
            dialog.findViewById(R.id.skip_button).setVisibility(View.GONE);
        } else {
            dialog.findViewById(R.id.skip_button).setVisibility(View.VISIBLE);
        }

        dialog.findViewById(R.id.update_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tries the store app first and falls back to the web page when no app handles
                    // the market URI.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cylelin.smatrackidonstaff")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.cylelin.smatrackidonstaff")));
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.skip_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing this flag stops the optional prompt from appearing again. Forced
                // prompts are not affected.
                preferences.putBoolean(R.bool.is_force_update, false);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
