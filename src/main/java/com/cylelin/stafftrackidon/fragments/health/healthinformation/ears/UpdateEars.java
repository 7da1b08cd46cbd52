/*
 * Form for adding an ear examination for the student stored in preferences. onCreateView reads the
 * student id and the "hctra" value from preferences, binds the four input fields and shows today's
 * date. Tapping the done button checks the four fields in order and then calls pushEarsList.
 * pushEarsList builds a JSON body in createEarsJson, turns it into the request class with Gson and
 * posts it. On a reply with a nonzero response code the fragment pops the back stack. A code of 0
 * or an empty body keeps the form open with a message.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.ears;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.health.healthupdate.EarUpdate.UpdateEarInfoBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.ears.EarInfoRequestBaseParser;
import com.cylelin.stafftrackidon.util.PrefUtil;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.net.ConnectException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateEars extends BaseFragment implements View.OnClickListener {
    CharSequence currentDate;
    Date date;
    private EditText mExaineBy_Edit,mLeftEar_edit,mRightEar_Edit,mLeftDes_Edit,mRightDesc_Edit;
    private Button mUpadteBtn;
    private String mStudentid;
    /**
     * The four strings after mExamineDAte are filled in onClick from the edit fields.
     * createEarsJson reads them, so pushEarsList must run only after onClick has set them.
     */
    private String mExaineBy,mExamineDAte;
    private String mLeftEar;
    private String mLeftDes;
    private String mRightEar;
    private String mRightDesc;
    SimpleDateFormat format;
    private TextView mExaminerDate_Text;
    /**
     * Read from preferences under "hctra" and sent as HCTransID.
     */
    private String RowTrans;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mStudentid = PrefUtil.getData("StudentId", getContext());
        RowTrans = PrefUtil.getData("hctra",getContext());
        View view=inflater.inflate(R.layout.fragment_update_ears, container, false);

        mLeftEar_edit = (EditText)view.findViewById(R.id.leftear);
        mRightEar_Edit = (EditText)view.findViewById(R.id.right);
        mLeftDes_Edit = (EditText)view.findViewById(R.id.lefteardes);
        mRightDesc_Edit = (EditText)view.findViewById(R.id.righteardesc);
        mExaminerDate_Text = (TextView) view.findViewById(R.id.examinedate);
        // getCurrentDateTime comes from the base class.
        mExamineDAte = getCurrentDateTime();
        try {
            // The current date-time is parsed with mDatePickerFormat and written out with
            // mDateChangeFormat. If the string does not fit mDatePickerFormat, the ParseException
            // is printed and the text view keeps the text from the layout.
            mExaminerDate_Text.setText(AppConstants.mDateChangeFormat.format(AppConstants.mDatePickerFormat.parse(getCurrentDateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mUpadteBtn = (Button)view.findViewById(R.id.button_ear_done);
        mUpadteBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                super.getActivity().onBackPressed();
            } else {
                getFragmentManager().popBackStack();
            }
            return true;
        }
        return false;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_ear_done:
                try {
                    // The fields are checked in order: left title, right title, left remarks,
                    // right remarks. The first empty one shows its message and returns, so one tap
                    // shows at most one message and sends nothing. For example, a filled left
                    // title with an empty right title shows empty_title_rightear. The check is on
                    // length only, so text of only spaces passes.
                    mLeftEar = mLeftEar_edit.getText().toString();
                    if (mLeftEar.length() == 0) {
                        showToast(getString(R.string.empty_title_leftear));
                        return;
                    }

                    mRightEar = mRightEar_Edit.getText().toString();
                    if (mRightEar.length() == 0) {
                        showToast(getString(R.string.empty_title_rightear));
                        return;
                    }
                    mLeftDes = mLeftDes_Edit.getText().toString();
                    if (mLeftDes.length() == 0) {
                        showToast(getString(R.string.empty_title_lefteardes));
                        return;
                    }
                    mRightDesc = mRightDesc_Edit.getText().toString();
                    if (mRightDesc.length() == 0) {
                        showToast(getString(R.string.empty_title_righteardes));
                        return;
                    }

                    // The request is sent only after all four fields are non-empty.
                    pushEarsList();

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }
    public void pushEarsList() throws Exception {
        EarInfoRequestBaseParser requestBaseParser = null;
        // The JSON is turned to a string and read back through Gson into EarInfoRequestBaseParser.
        // Gson fills only the fields whose names match the JSON keys built in createEarsJson.
        requestBaseParser = new Gson().fromJson(createEarsJson().toString(), EarInfoRequestBaseParser.class);
        Call<UpdateEarInfoBaseParser> call =  TrackidonStaffApplication.getInstance().getDynamicService().updateEarinfo(requestBaseParser);
        final Dialog progressDialog = Utils.showLoadingDialog(getActivity());
        if (null != progressDialog) {
            progressDialog.show();
        }
        call.enqueue(new Callback<UpdateEarInfoBaseParser>() {
            @Override
            public void onResponse(Call<UpdateEarInfoBaseParser> call, Response<UpdateEarInfoBaseParser> response) {
                final UpdateEarInfoBaseParser updateEarInfoBaseParser = response.body();
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
                // A null body, for example from an error status, keeps the user on the form with a
                // retry message.
                if (null == updateEarInfoBaseParser) {
                    showToast("Failed to save, please try again");
                    return;
                }
                try {
                    // With code 0 the server's message is shown and the form stays open. With any
                    // other code the form is popped. The server's message is shown only when the
                    // code is 1; other nonzero codes pop without a message.
                    if (updateEarInfoBaseParser.getUpdateHealthCardInfoResult().getResponseCode() == 0) {
                        showToast(updateEarInfoBaseParser.getUpdateHealthCardInfoResult().getResponseMessage());
                    }else {
                        if (updateEarInfoBaseParser.getUpdateHealthCardInfoResult().getResponseCode() == 1){
                            showToast(updateEarInfoBaseParser.getUpdateHealthCardInfoResult().getResponseMessage());
                        }
                        String studentname = getArguments().getString("Studentname");
                        Bundle b = new Bundle();
                        b.putString("StudentId",mStudentid);
                        b.putString("Studentname",studentname);
                        // Popping the back stack takes the user back to the screen below this
                        // form.
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<UpdateEarInfoBaseParser> call, Throwable t) {
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });
    }
    /**
     * The body is shaped as {"ObjUpdateHealthCard":{"EarInfo":{...}}}. Any exception is printed,
     * and the outer object is still returned, missing whatever keys had not been added yet. If the
     * failure comes before the nesting steps, that object is empty.
     */
    private JSONObject createEarsJson() {
        String examinedDateText;
        Date d;
        JSONObject jsonObject_ObjUpdateHealthCard = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            d = new Date();
            // The pattern "dd-MMMM-yyyy" gives a two-digit day, the full month name and a
            // four-digit year. Locale.ENGLISH keeps the month name in English whatever the device
            // locale is.
            format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
            format.format(d);
            examinedDateText = format.format(d);
            // TransID and ExaminerID are sent as the same fixed GUID literal on every request.
            json.put("TransID","00000000-0000-0000-0000-000000000000");
            json.put("HCTransID",RowTrans);
            json.put("LeftEarTitle",mLeftEar);
            json.put("LeftEarRemarks",mLeftDes);
            json.put("RightEarTitle",mRightEar);
            json.put("RightEarRemarks",mRightDesc);
            json.put("ExaminerID", "00000000-0000-0000-0000-000000000000");
            // The examiner's name and UserTransID come from the user held in UserDetailsModel, not
            // from any field on this form.
            json.put("ExaminedBy", UserDetailsModel.getUser().getName());
            // The date sent is the freshly formatted date string, not mExamineDAte.
            json.put("ExaminedDate", examinedDateText);
            json.put("UserTransID", UserDetailsModel.getUser().getTransID());
            jsonObject.put("EarInfo",json);
            jsonObject_ObjUpdateHealthCard.put("ObjUpdateHealthCard", jsonObject);
            Log.e("json : ", "" + jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("object : ", "" + jsonObject_ObjUpdateHealthCard.toString());
        return jsonObject_ObjUpdateHealthCard;
    }

}
