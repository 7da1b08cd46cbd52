/*
 * Collects the remarks of a new general checkup and sends them to the server. onCreateView reads
 * the student id and a stored health card id from preferences, binds the eight remark fields and
 * shows today's date. Pressing done makes onClick copy the field texts into string fields.
 * pushGenralCheckupList then builds the request JSON from them with createGenralCheckupJson,
 * converts it to the request class through Gson and enqueues the update call. A response code of 1
 * shows the server message and pops the form off the back stack. Failures, a missing body and code
 * 0 show a toast and keep the form open.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.general_checkup;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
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
import com.cylelin.stafftrackidon.parser.health.healthupdate.GeneralCheckupUpdate.UpdateGeneralCheckupInfoBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralCheckup.GeneralCheckupInfoRequestBaseParser;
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

public class UpdateGeneralCheckup extends BaseFragment implements View.OnClickListener {

    private EditText mNeck_edit;
    private EditText mHand_edit;
    private EditText mLeg_Edit;
    private EditText mAbdomen_edit;
    private EditText mAllergy_edit;
    private EditText mAnima_edit;
    private EditText mNerve_edit;
    private EditText mCardi_edit;
    /**
     * These eight strings hold copies of the edit texts taken in onClick. createGenralCheckupJson
     * reads them rather than the views, so onClick must fill them before the request is built.
     */
    private String mNeck;
    private String mHand;
    private String mLeg;
    private String mAbdomen;
    private String mAllergy;
    private String mAnima;
    private String mNerve;
    private String mCardio;
    CharSequence  currentDate;
    Date date;
    SimpleDateFormat format;
    private TextView mExamineDate;
    private String mExamineDAte;
    private Button mDoneBtn;
    private String mStudentid;
    /**
     * Health card id read from the "hctra" preference and sent as HCTransID in the request.
     */
    private String RowTrans;
    private EditText mEamineBy_edit;
    private String mEamineBy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Lets onOptionsItemSelected receive the toolbar home button.
            setHasOptionsMenu(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mStudentid = PrefUtil.getData("StudentId",getContext ());
        RowTrans = PrefUtil.getData ("hctra",getContext ());
        View view = inflater.inflate(R.layout.fragment_update_generalcheckup, container, false);

        mNeck_edit = (EditText) view.findViewById(R.id.neck);
        mHand_edit = (EditText) view.findViewById(R.id.hands);
        mLeg_Edit = (EditText) view.findViewById(R.id.leg);
        mAbdomen_edit = (EditText) view.findViewById(R.id.abdomen);
        mAllergy_edit = (EditText) view.findViewById(R.id.alergey);
        mAnima_edit = (EditText) view.findViewById(R.id.anima);
        mNerve_edit = (EditText) view.findViewById(R.id.nerve);
        mCardi_edit = (EditText) view.findViewById(R.id.cardia);
        mExamineDate = (TextView)view.findViewById ( R.id.examinedate );
        mExamineDAte = getCurrentDateTime();
        try {
            // Parses the current date-time text with mDatePickerFormat and reformats it with
            // mDateChangeFormat for display. If that text does not fit the picker pattern,
            // ParseException leaves the label as the layout set it.
            mExamineDate.setText ( AppConstants.mDateChangeFormat.format ( AppConstants.mDatePickerFormat.parse ( getCurrentDateTime() )  ) );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mDoneBtn = (Button)view.findViewById ( R.id.button_done );
        mDoneBtn.setOnClickListener ( this );



        return view;
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // With an empty fragment back stack the activity handles back. Otherwise the top entry,
        // normally this form, is popped.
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
    public void onClick( View view )
    {
        if ( view.getId () == R.id.button_done )
        {
            try
            {
                // The texts are read at the moment of the click, so an empty field is sent as an
                // empty string.
                mNeck = mNeck_edit.getText ().toString ();
                mHand = mHand_edit.getText ().toString ();
                mLeg = mLeg_Edit.getText ().toString ();
                mAbdomen = mAbdomen_edit.getText ().toString ();
                mAllergy = mAllergy_edit.getText ().toString ();
                mAnima = mAnima_edit.getText ().toString ();
                mNerve = mNerve_edit.getText ().toString ();
                mCardio = mCardi_edit.getText ().toString ();

                // Any exception while building or sending, including a Gson mismatch, is caught
                // below and only logged, with no message to the user.
                pushGenralCheckupList ();

            } catch ( Exception e )
            {
                e.printStackTrace ();
            }
        }
    }

    public void pushGenralCheckupList() throws Exception {
        Gson gson = new Gson ();
        JSONObject object = createGenralCheckupJson ();
        // Round-trips through a JSON string so that Gson fills GeneralCheckupInfoRequestBaseParser
        // by key name. Gson drops any key that has no matching field in that class without raising
        // an error.
        GeneralCheckupInfoRequestBaseParser healthcardupdate = gson.fromJson ( object.toString () , GeneralCheckupInfoRequestBaseParser.class );
        Call<UpdateGeneralCheckupInfoBaseParser> callupdate = TrackidonStaffApplication.getInstance ().getDynamicService ().updateGeneralCheckupinfo ( healthcardupdate );
        final Dialog pDialog = Utils.showLoadingDialog ( getActivity ());
        if ( pDialog != null )
        {
            pDialog.show ();
        }
        callupdate.enqueue ( new Callback<UpdateGeneralCheckupInfoBaseParser> () {
            @Override
            public void onResponse( Call<UpdateGeneralCheckupInfoBaseParser> call , Response<UpdateGeneralCheckupInfoBaseParser> response )
            {
                UpdateGeneralCheckupInfoBaseParser updatebaseParser = response.body ();
                if ( pDialog != null )
                {
                    pDialog.dismiss ();
                }
                try{
                    // A null body covers non-success HTTP responses as well as a success response
                    // with no body.
                    if ( updatebaseParser == null )
                    {
                        showToast ( "Something went wrong" );
                    } else if ( updatebaseParser.getUpdateHealthCardInfoResult ().getResponseCode () == 0)
                    {
                        showToast(updatebaseParser.getUpdateHealthCardInfoResult ().getResponseMessage());
                    } else if (updatebaseParser.getUpdateHealthCardInfoResult().getResponseCode() == 1) {
                        showToast ( updatebaseParser.getUpdateHealthCardInfoResult ().getResponseMessage () );
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure( Call<UpdateGeneralCheckupInfoBaseParser> call , Throwable t )
            {
                if ( pDialog != null )
                {
                    pDialog.dismiss ();
                }
                // Connection failures show a connect message. Other failures show a general message.
                if ( t instanceof ConnectException )
                {
                    // Only ConnectException gets the connect message. Timeouts and other errors
                    // fall to the general message.
                    showToast ( "Failed to connect server" );
                } else
                {
                    showToast ( "Something went wrong" );
                }
            }
        } );
    }

    /*  ============================ Generate JSON for Gneral CheckUp ============================  */

    private JSONObject createGenralCheckupJson()
    {
        Date localTime = new Date();
        // The dd-MMMM-yyyy pattern with an English locale spells the month out in full, giving a
        // two-digit day, the English month name and a four-digit year, joined by hyphens.
        format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        format.format(localTime);
        String date1 = format.format(localTime);

        date = new Date(System.currentTimeMillis());
        currentDate = DateFormat.format("dd-MMMM-yyyy", date);
        JSONObject generalCheckupJson = new JSONObject();
        JSONObject jsonObject01 = new JSONObject();
        JSONObject object = new JSONObject ();
        try {
            jsonObject01.put("TransID","00000000-0000-0000-0000-000000000000");
            jsonObject01.put ( "HCTransID", RowTrans);
            jsonObject01.put("NeckRemarks",mNeck);
            jsonObject01.put("HandsRemarks",mHand);
            jsonObject01.put("LegsRemarks",mLeg);
            jsonObject01.put("Abdomen",mAbdomen);
            jsonObject01.put("Allergy",mAllergy);
            jsonObject01.put("Anemia",mAnima);
            jsonObject01.put("NerveSystem",mNerve);
            jsonObject01.put("CardioVascular",mCardio);
            jsonObject01.put("ExaminerID","00000000-0000-0000-0000-000000000000");
            // ExaminedBy and UserTransID come from the signed-in user held by UserDetailsModel,
            // not from the form. If getUser fails, the catch leaves the outer object empty and an
            // empty request is sent.
            jsonObject01.put("ExaminedBy", UserDetailsModel.getUser().getName());
            jsonObject01.put("ExaminedDate", date1);
            jsonObject01.put("UserTransID",UserDetailsModel.getUser().getTransID());

            // Nests the record as ObjUpdateHealthCard, then GeneralCheckUp, then the fields. The
            // request class needs the same nesting for Gson to fill it.
            generalCheckupJson.put("GeneralCheckUp", jsonObject01);
            object.put("ObjUpdateHealthCard", generalCheckupJson);
            Log.e ("json : ", ""+generalCheckupJson.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Log.e ("object : ", ""+object.toString());

        return object;
    }



}
