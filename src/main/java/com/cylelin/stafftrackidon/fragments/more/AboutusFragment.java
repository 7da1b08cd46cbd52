/*
 * Shows the currently selected school's name, logo, description, phone number and email. The title
 * is set in onCreate, the views are bound in onCreateView, and they are filled from
 * SchoolListModels.getSelectSchool in onViewCreated, which runs after the views exist. Tapping the
 * phone number or the email only logs an analytics event.
 */
package com.cylelin.stafftrackidon.fragments.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.squareup.picasso.Picasso;

public class AboutusFragment extends BaseFragment implements View.OnClickListener {

    private TextView mSchoolDescription, mSchoolContact, mSchoolEmail, mSchoolName;
    private ImageView mSchoolImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity.setTitle(getString(R.string.title_about_us));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_aboutus, container, false);

        mSchoolDescription = (TextView) v.findViewById(R.id.about_description);
        mSchoolContact = (TextView) v.findViewById(R.id.about_phonenumber);
        // Phone and email share this fragment as their click listener, and onClick tells them
        // apart by view id.
        mSchoolContact.setOnClickListener(this);
        mSchoolEmail = (TextView) v.findViewById(R.id.about_email);
        mSchoolEmail.setOnClickListener(this);
        mSchoolName = (TextView) v.findViewById(R.id.about_schoolname);
        mSchoolImage = (ImageView) v.findViewById(R.id.about_image);

        Analytics.event("[AboutUs]OpenendAboutUs").logEvent();
        Analytics.event("[AboutUs]AboutUs Screen").logScreen();

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SchoolListModels schoolListModel = SchoolListModels.getSelectSchool();

        // Picasso loads the logo into the image view asynchronously and shows ic_avatar if the
        // load fails.
        Picasso.with(mActivity)
                .load(schoolListModel.getSchoolLogo())
                .error(R.drawable.ic_avatar)
                .into(mSchoolImage);

        // The school name is shown with a fixed "Welcome to " prefix.
        mSchoolName.setText("Welcome to " + schoolListModel.getSchoolName());
        mSchoolDescription.setText(schoolListModel.getAbout());
        mSchoolContact.setText(schoolListModel.getContactNo());
        mSchoolEmail.setText(schoolListModel.getEmailID());

    }

    @Override
    public void onClick(View view) {

        // Both cases only record which contact field was tapped; no dialer or mail app is opened.
        switch (view.getId()) {

            case R.id.about_phonenumber:
                Analytics.event("[AboutUs]ClickedPhone").logEvent();

                break;
            case R.id.about_email:
                Analytics.event("[AboutUs]ClickedMail").logEvent();

                break;


        }

    }


}
