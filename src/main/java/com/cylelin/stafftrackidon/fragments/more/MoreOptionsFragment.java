/*
 * Builds this screen's menu from DynamicMenu.getCommunicationMenus for the menu id in the fragment
 * arguments, hands that list to the BaseMenuRecyclerViewFragment base, and routes each tapped item
 * by its menu id. Most ids open MoreActivity or CommunicationActivity. Each of those intents
 * carries the tapped position as "TYPE" and the id as "fragment_menu_id". The user manual id opens
 * a locally stored file through an ACTION_VIEW intent. Logout asks for confirmation, then calls
 * the logout service; on success it deletes the stored menus, finishes the host activity and
 * starts SchoolCodeActivity. The "fragment_menu_id" argument must be set before onCreate, because
 * onCreate, onItemClick and setUserVisibleHint all read it.
 */
package com.cylelin.stafftrackidon.fragments.more;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.MoreActivity;
import com.cylelin.stafftrackidon.activities.SchoolCodeActivity;
import com.cylelin.stafftrackidon.baseclass.BaseMenuRecyclerViewFragment;
import com.cylelin.stafftrackidon.entity.MenuItem;
import com.cylelin.stafftrackidon.model.MainMenuModel;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.TrustModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.logout.LogOutParser;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.File;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * This fragment class for the communication menu items
 * </p>
 */
public class MoreOptionsFragment extends BaseMenuRecyclerViewFragment {

    // More list which is seperate only for more options instead of using main menu list.
    ArrayList<MenuItem> mMoreList = new ArrayList<>();

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Clearing first means that if onCreate runs again on the same instance, the menus are not
        // appended a second time.
        mMoreList.clear();
        mMoreList.addAll(DynamicMenu.getCommunicationMenus(getArguments().getInt("fragment_menu_id")));
        // onItemClick reads mMoreList at the tapped adapter position for the analytics id, so the
        // order given here should match the order the adapter shows.
        super.onCreate(savedInstanceState, mMoreList, 2);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Reads every stored SchoolListModels row through an ActiveAndroid select. mSchoolLayout
        // comes from the base class and shows only when more than one school is stored, so with
        // zero or one school it stays hidden.
        List<SchoolListModels> mSchoolList = new Select().from(SchoolListModels.class).execute();

        if (mSchoolList.size() > 1) {
            mSchoolLayout.setVisibility(View.VISIBLE);
        } else {
            mSchoolLayout.setVisibility(View.GONE);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Any exception in this handler is printed and the tap is ignored. That includes missing
        // arguments or a position past the end of mMoreList.
        try {

            MenuItem menuItem = mMenuListAdapter.getItem(position);

            // Logs the parent menu's module name together with the id of the tapped submenu,
            // converted to a string.
            Analytics.event("[SubMenu]SubMenuClicked").prop("SubmenuName", MainMenuModel.getMenuName(getArguments().getInt("fragment_menu_id")).getModuleName()).prop("SubMenuId", mMoreList.get(position).getMenuID() + "").logEvent();

            // Ids 2, 4, 21, 22, 24 and 31 open MoreActivity and id 6 opens CommunicationActivity.
            // Any id without a case does nothing.
            switch (menuItem.menuID) {
                case DynamicMenu.PROFILE:
                    // "TYPE" carries the list position, not the menu id; the receiving activity
                    // gets the id separately as "fragment_menu_id".
                    startActivity(new Intent(mActivity, MoreActivity.class).putExtra("TYPE", position).putExtra("fragment_menu_id", menuItem.menuID));

                    break;
                case DynamicMenu.SETTINGS:
                    startActivity(new Intent(mActivity, MoreActivity.class).putExtra("TYPE", position).putExtra("fragment_menu_id", menuItem.menuID));
                    break;

                case DynamicMenu.FEEDBACK:

                    startActivity(new Intent(mActivity, MoreActivity.class).putExtra("TYPE", position).putExtra("fragment_menu_id", menuItem.menuID));
                    break;


                case DynamicMenu.SUPPORT:
                    startActivity(new Intent(mActivity, MoreActivity.class).putExtra("TYPE", position).putExtra("fragment_menu_id", menuItem.menuID));
                    break;

                case DynamicMenu.ALERTS:
                    // Same extras as the MoreActivity cases, but it targets CommunicationActivity
                    // and re-reads the item from the adapter for the id.
                    Intent intent_2 = new Intent(getActivity(), CommunicationActivity.class)
                            .putExtra("TYPE", position)
                            .putExtra("fragment_menu_id", mMenuListAdapter.getItem(position).menuID);
                    mActivity.startActivity(intent_2);
                    break;

                // CHANGE_PASSWORD has no statements of its own and falls through, so it opens
                // MoreActivity exactly as ABOUT_US does.
                case DynamicMenu.CHANGE_PASSWORD:
                case DynamicMenu.ABOUT_US:
                    startActivity(new Intent(mActivity, MoreActivity.class).putExtra("TYPE", position).putExtra("fragment_menu_id", menuItem.menuID));
                    break;

                case DynamicMenu.USER_MANUAL:
                    try {
                        // Any exception here shows "PDF not found", including no saved school or
                        // no manual path. The analytics events are logged only when showPdf
                        // returns normally.
                        showPdf(TrustModel.getTrust().getStaffUsermanual());
                        Analytics.event("[UserManual]OpenedUserManual").logEvent();
                        Analytics.event("[UserManual]UserManual Screen").logScreen();

                    } catch (Exception e) {
                        MethodUtils.showAlertDialog(getActivity(), "Sorry", "PDF not found");
                    }
                    break;

                case DynamicMenu.LOGOUT:

                    // The confirmation dialog opens only when a network is available; offline, the
                    // user sees a toast and nothing else happens.
                    if (NetworkHelper.isNetworkAvailable(mActivity)) {

                        callDialog();

                    } else {
                        showToast(getString(R.string.msg_network_required));
                    }

                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //shows PDF
    protected void showPdf(String pdf_url) {

        // Only the last path segment of the given path is used. For example, "a/docs/manual.pdf"
        // splits on "/" into segments ending in "manual.pdf", which is looked up as
        // TrackIdon/manual.pdf under external storage. This method only builds the local path; it
        // does not fetch the file.
        String[] MainPath = pdf_url.split("/");
        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/TrackIdon" + "/" + MainPath[MainPath.length - 1]);//File path
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.fromFile gives a file-scheme URI pointing at that local path.
        Uri uri = Uri.fromFile(pdfFile);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The MIME type comes from the text after the last dot. "manual.pdf" gives
        // "application/pdf" and "photo.png" gives "image/png". A name with no dot uses the whole
        // name as the subtype, e.g. "application/manual". The match is case-sensitive, so
        // "photo.JPG" gives "application/JPG".
        String extension[] = MainPath[MainPath.length - 1].split("\\.");

        if (extension[extension.length - 1].matches("jpg|jpeg|png")) {
            intent.setDataAndType(uri, "image/" + extension[extension.length - 1]);
        } else {
            intent.setDataAndType(uri, "application/" + extension[extension.length - 1]);
        }

        // When no installed app handles the type, the exception is caught here and shown as a
        // toast, so it never reaches the "PDF not found" dialog in onItemClick.
        try {
            startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), "No application to perform", Toast.LENGTH_SHORT).show();
        }
    }

    /*
    void  to give alert for logout
     */
    private void callDialog() {

        // The layout dialog_logout must contain yes_text and no_text. The no-title feature has to
        // be requested before setContentView, or Android throws.
        final Dialog dialog = new Dialog(mActivity);
        // Cancelable, so the back key closes the dialog just as No does.
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_logout);
        TextView yes, no;
        yes = (TextView) dialog.findViewById(R.id.yes_text);
        no = (TextView) dialog.findViewById(R.id.no_text);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes starts the logout request and dismisses the dialog at once; the loading
                // dialog opened in logOutApp covers the wait for the server.
                logOutApp();
                dialog.dismiss();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /*
    Calls the logout service and returns to the school code screen on success
     */
    private void logOutApp() {
        // The request body is getStaffObject() from the base class. The call is queued
        // asynchronously, so this method returns before any response arrives.
        Call<LogOutParser> mLogOutCall = TrackidonStaffApplication.getInstance().getDynamicService().logOutApp(getStaffObject());
        // showLoadingDialog may return null, so every show and dismiss of pDialog is null-checked.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null) {
            pDialog.show();
        }
        mLogOutCall.enqueue(new Callback<LogOutParser>() {
            @Override
            public void onResponse(Call<LogOutParser> call, Response<LogOutParser> response) {
                try {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }

                    // Retrofit gives a null body for an unsuccessful HTTP response, which takes
                    // the generic snackbar branch below.
                    final LogOutParser mLogOutParser = response.body();

                    if (mLogOutParser == null) {

                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Unable to your request");

                    } else if (mLogOutParser.getAccountLogoutResult().getResponseCode() == 0) {

                        // Response code 0 means the server refused the logout; its message is
                        // shown and logged with Status Failure. Any other code counts as success.
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), mLogOutParser.getAccountLogoutResult().getResponseMessage());
                        Analytics.event("LogoutClicked").prop("Status", "Failure").prop("responseMessage", mLogOutParser.getAccountLogoutResult().getResponseMessage()).logEvent();

                    } else {

                        Analytics.event("LogoutClicked").prop("Status", "Success").prop("responseMessage", mLogOutParser.getAccountLogoutResult().getResponseMessage()).logEvent();
                        // Menus are deleted first, then the host activity is finished and
                        // SchoolCodeActivity is started. If the fragment has lost its activity by
                        // now, getActivity() is null and the resulting exception is caught and
                        // printed.
                        SchoolListModels.deleteAllMenus();
                        getActivity().finish();
                        startActivity(new Intent(mActivity, SchoolCodeActivity.class));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LogOutParser> call, Throwable t) {

                if (pDialog != null) {
                    pDialog.dismiss();
                }

                // Only a ConnectException shows a message; any other failure just closes the
                // loading dialog.
                if (t instanceof ConnectException) {
                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Failed to connect server");
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Logs a main-menu click each time the host marks this page visible, using the menu's
            // module name and its id as a string.
            Analytics.event("[MainMenu]MainMenuClicked").prop("MenuName", MainMenuModel.getMenuName(getArguments().getInt("fragment_menu_id")).getModuleName()).prop("MenuId", getArguments().getInt("fragment_menu_id") + "").logEvent();
        }
    }
}
