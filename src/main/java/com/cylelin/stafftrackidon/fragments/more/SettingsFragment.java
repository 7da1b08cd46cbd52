/*
 * Shows the user's email and push notification settings fetched from the server and sends them
 * back when they change. fetchNotificationSetting stores the response in the shared field parser
 * and rebuilds mSettingsList as two rows, email at index 0 and push at index 1, which
 * SettingsAdapter displays. onClick compares the adapter's row states against parser and calls
 * updateNotificationSettings only when one differs. A successful update writes the sent values
 * back into parser, so a second tap without further changes reports that nothing changed. Update
 * controls are toggled on the host: mUpdate when the host is HomeActivity, and the in-layout
 * mUpdateBtn when it is MoreActivity.
 */
package com.cylelin.stafftrackidon.fragments.more;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.HomeActivity;
import com.cylelin.stafftrackidon.activities.MoreActivity;
import com.cylelin.stafftrackidon.adapters.communication.SettingsAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.entity.SettingsItem;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.settings.SettingsParser;
import com.cylelin.stafftrackidon.parser.settings.UpdateSettingsParser;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * To display the settings from server and save the same if the same has changed.
 * <p>
 * Currently support only for email and push notification settings from server.
 * </p>
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Created in onCreate over mSettingsList; onClick reads its settingsItems at indexes 0 and 1.
     */
    private SettingsAdapter settingsAdapter;
    /**
     * Cleared and refilled in place on each successful fetch, followed by notifyDataSetChanged,
     * rather than replaced with a new list.
     */
    private List<SettingsItem> mSettingsList = new ArrayList<>();

    private ListView mSettingsListview;

    /**
     * Shown when no settings records are available
     */
    private LinearLayout mNoRecordLayout;
    /**
     * Toggled only by checkInternetConnection, always opposite to the settings list.
     */
    private LinearLayout mNoInternetLayout;
    private TextView mNoDataTV;
    /**
     * Shown or hidden by fetch results only when the host is MoreActivity; clicks go to this
     * fragment's onClick.
     */
    private Button mUpdateBtn;

    /**
     * Holds the last fetch response. It is null until the first fetch returns and is set back to
     * null by a fetch with no body. updateNotificationSettings reads it without a check, which is
     * why onClick calls that method only in its non-null branch.
     */
    private SettingsParser parser;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public SettingsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsAdapter = new SettingsAdapter(mActivity, R.layout.fragment_settings_new, mSettingsList);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings_new, container, false);

        mSettingsListview = (ListView) view.findViewById(R.id.settings_listview);
        mNoInternetLayout = (LinearLayout) view.findViewById(R.id.nointernet_layout);
        mNoRecordLayout = (LinearLayout) view.findViewById(R.id.no_record_parent_layout);
        mNoDataTV = (TextView) view.findViewById(R.id.no_records_text);
        mNoDataTV.setText(R.string.text_no_record_found);
        mUpdateBtn = (Button) view.findViewById(R.id.update_settings);
        mUpdateBtn.setOnClickListener(this);
        // The screen starts with the no-record view showing and the list hidden until a fetch
        // succeeds.
        setVisible(mNoRecordLayout);
        setGone(mSettingsListview);

        // Both events are logged each time the view is created, including on recreation.
        Analytics.event("[Setting]Settings Screen").logScreen();
        Analytics.event("[Setting]Opened Settings").logEvent();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        try {

            // The fetch is asynchronous and Retrofit delivers its callback on the main thread, so
            // the adapter set two lines below is in place before any response fills the list.
            fetchNotificationSetting();
            mActivity.setTitle(getString(R.string.title_settings));
            mSettingsListview.setAdapter(settingsAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cast needs a HomeActivity host; calling this under any other host throws
     * ClassCastException.
     */
    public void checkInternetConnection(boolean isInternetAvailable) {

        if (isInternetAvailable) {
            ((HomeActivity) mActivity).mUpdate.setVisibility(View.VISIBLE);
            mNoInternetLayout.setVisibility(View.GONE);
            mSettingsListview.setVisibility(View.VISIBLE);
        } else {
            ((HomeActivity) mActivity).mUpdate.setVisibility(View.GONE);
            mNoInternetLayout.setVisibility(View.VISIBLE);
            mSettingsListview.setVisibility(View.GONE);
        }

    }

    /**
     * To update server with the new notification settings
     *
     * @param isEmailEnabled whether email alerts are enabled
     * @param isPush         whether push notification alerts are enabled
     */
    public void updateNotificationSettings(final boolean isEmailEnabled, final boolean isPush) {

        // Only email and push come from the caller. SMS and proximity are always sent as off, with
        // distance "0". Booleans become "true" or "false" through string concatenation, e.g.
        // isPush true gives "true".
        HashMap<String, String> dynamicParams = new HashMap<>();
        dynamicParams.put("guidParentTransID", UserDetailsModel.getUser().getTransID());
        // This row's id comes from the last fetch, so parser must be non-null here.
        dynamicParams.put("guidTransID", parser.getFetchNotificationSettingbyParentTransIDResult().getNotificationSettingsData().getTransID());
        dynamicParams.put("bolSMSAlert", "false");
        dynamicParams.put("bolEmailAlert", isEmailEnabled + "");
        dynamicParams.put("bolPushNotificationAlert", isPush + "");
        dynamicParams.put("bolproximityAlert", "false");
        dynamicParams.put("intproximityDisTance", "0");

        // showLoadingDialog may return null, hence the null checks around show and dismiss.
        final Dialog dialog = Utils.showLoadingDialog(mActivity);
        if (dialog != null) {
            dialog.show();
        }

        TrackidonStaffApplication.getInstance().getDynamicService().updateSettings(dynamicParams).enqueue(new Callback<UpdateSettingsParser>() {
            @Override
            public void onResponse(Call<UpdateSettingsParser> call, Response<UpdateSettingsParser> response) {

                if (dialog != null) {
                    dialog.dismiss();
                }

                try {

                    UpdateSettingsParser updateSettingsParser = response.body();

                    if (updateSettingsParser == null) {
                    } else if (updateSettingsParser.getUpdateFetchNotificationSettingResult().getResponseCode() == 0) {
                    } else {

                        // Only a non-zero response code counts as saved. parser then takes the new
                        // values, so the next onClick compares against what the server now holds.
                        showToast(getString(R.string.msg_updated_successfully));
                        parser.getFetchNotificationSettingbyParentTransIDResult().getNotificationSettingsData().setEmailAlert(isEmailEnabled);
                        parser.getFetchNotificationSettingbyParentTransIDResult().getNotificationSettingsData().setPushNotificationAlert(isPush);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UpdateSettingsParser> call, Throwable t) {

                // On network failure only the loading dialog closes; parser and the rows keep
                // their current values.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {

            // Refetches every time the page becomes visible while online. Both branches cast
            // getActivity() to HomeActivity.
            if (MethodUtils.isConnectingToInternet(getActivity())) {
                ((HomeActivity) getActivity()).mUpdate.setVisibility(View.VISIBLE);
                fetchNotificationSetting();
            } else {
                ((HomeActivity) getActivity()).mUpdate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * To fetch the user notification settings from server
     */
    public void fetchNotificationSetting() {
        // UserDetailsModel.getUser() must return a user, or this throws before the request is
        // queued. The result replaces parser whether or not it is null.
        TrackidonStaffApplication.getInstance().getDynamicService().fetchSettings(setParams("guidParentTransID", UserDetailsModel.getUser().getTransID())).enqueue(new Callback<SettingsParser>() {

            @Override
            public void onResponse(Call<SettingsParser> call, Response<SettingsParser> response) {

                try {

                    parser = response.body();

                    // A null body or code 0 shows the no-record layout, and the host's update
                    // button is hidden.
                    if (parser == null || parser.getFetchNotificationSettingbyParentTransIDResult().getResponseCode() == 0) {

                        // The host type decides which update control to toggle: HomeActivity's
                        // mUpdate or this layout's mUpdateBtn.
                        if (mActivity instanceof HomeActivity) {
                            ((HomeActivity) getActivity()).mUpdate.setVisibility(View.GONE);
                        }
                        if (mActivity instanceof MoreActivity) {
                            mUpdateBtn.setVisibility(View.GONE);
                        }
                        setGone(mSettingsListview);
                        setVisible(mNoRecordLayout);
                    } else {

                        setGone(mNoRecordLayout);
                        setVisible(mSettingsListview);

                        if (mActivity instanceof HomeActivity) {
                            ((HomeActivity) getActivity()).mUpdate.setVisibility(View.VISIBLE);
                        }

                        if (mActivity instanceof MoreActivity) {
                            mUpdateBtn.setVisibility(View.VISIBLE);
                        }

                        mSettingsList.clear();
                        // Row order matters: onClick and updateNotificationSettings treat index 0
                        // as email and index 1 as push.
                        mSettingsList.add(new SettingsItem(getString(R.string.txt_settings_email_notify), parser.getFetchNotificationSettingbyParentTransIDResult().getNotificationSettingsData().getEmailAlert(), R.drawable.ic_settings_email));
                        mSettingsList.add(new SettingsItem(getString(R.string.txt_settings_push_notify), parser.getFetchNotificationSettingbyParentTransIDResult().getNotificationSettingsData().getPushNotificationAlert(), R.drawable.ic_settings_push));

                        settingsAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A failed fetch leaves every view and parser as they were.
            @Override
            public void onFailure(Call<SettingsParser> call, Throwable t) {

            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Both ids run the same save logic.
            case R.id.update_profile:
            case R.id.update_settings:
                if (!NetworkHelper.isNetworkAvailable(getContext())) {
                    Utils.showSnackBar(getView(), "No Internet Connection...");
                    return;
                }
                // Without a fetched parser both flags are false; parser == null is handled first
                // below.
                boolean isEmailSettings = parser != null && parser.getFetchNotificationSettingbyParentTransIDResult().getNotificationSettingsData().getEmailAlert();
                boolean isPushSettings = parser != null && parser.getFetchNotificationSettingbyParentTransIDResult()
                        .getNotificationSettingsData().getPushNotificationAlert();

                // With parser null both flags are false, so of the four analytics branches only
                // the off/off pair is logged.
                if (parser == null) {
                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Unable to process");

                    if (isEmailSettings && isPushSettings) {
                        Analytics.event("[Setting]ChangedEmailSettings").prop("to", "On").logEvent();
                        Analytics.event("[Setting]ChangedPushNotificationSettings").prop("to", "On").logEvent();
                    } else if (isEmailSettings && !isPushSettings) {
                        Analytics.event("[Setting]ChangedEmailSettings").prop("to", "On").logEvent();
                        Analytics.event("[Setting]ChangedPushNotificationSettings").prop("to", "off").logEvent();
                    } else if (!isEmailSettings && isPushSettings) {
                        Analytics.event("[Setting]ChangedEmailSettings").prop("to", "off").logEvent();
                        Analytics.event("[Setting]ChangedPushNotificationSettings").prop("to", "On").logEvent();
                    } else if (!isEmailSettings && !isPushSettings) {
                        Analytics.event("[Setting]ChangedEmailSettings").prop("to", "off").logEvent();
                        Analytics.event("[Setting]ChangedPushNotificationSettings").prop("to", "off").logEvent();
                    }

                } else if (isEmailSettings == settingsAdapter.settingsItems.get(0).ismSettingStatus() && isPushSettings == settingsAdapter.settingsItems.get(1).ismSettingStatus()) {
                    // Stored values equal the rows' states, e.g. email true and push false on both
                    // sides, so nothing is sent.
                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "No changes done !!!");

                } else {
                    // Sends the rows' current states, email first and push second.
                    updateNotificationSettings(settingsAdapter.settingsItems.get(0).ismSettingStatus(), settingsAdapter.settingsItems.get(1).ismSettingStatus());

                    if (isEmailSettings && isPushSettings) {
                        Analytics.event("[Setting]ChangedEmailSettings").prop("to", "On").logEvent();
                        Analytics.event("[Setting]ChangedPushNotificationSettings").prop("to", "On").logEvent();
                    } else if (isEmailSettings && !isPushSettings) {
                        Analytics.event("[Setting]ChangedEmailSettings").prop("to", "On").logEvent();
                        Analytics.event("[Setting]ChangedPushNotificationSettings").prop("to", "off").logEvent();
                    } else if (!isEmailSettings && isPushSettings) {
                        Analytics.event("[Setting]ChangedEmailSettings").prop("to", "off").logEvent();
                        Analytics.event("[Setting]ChangedPushNotificationSettings").prop("to", "On").logEvent();
                    } else if (!isEmailSettings && !isPushSettings) {
                        Analytics.event("[Setting]ChangedEmailSettings").prop("to", "off").logEvent();
                        Analytics.event("[Setting]ChangedPushNotificationSettings").prop("to", "off").logEvent();
                    }
                }

                break;
        }
    }
}
