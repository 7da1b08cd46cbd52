/*
 * Provides an entry screen with two options, leave requests by staff and by student, and forwards
 * the student option to LeaveRequestFragment. The fragment arguments are copied into a private
 * Bundle in onViewCreated and handed on when that option is tapped. The click handlers receive
 * taps through the ButterKnife binding created in onCreateView and released in onDestroyView.
 */
package com.cylelin.stafftrackidon.fragments.communication.leaverequest;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;

public class LeaveRequestFragmentHome extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_by_staff)
    TextView tvByStaff;
    @BindView(R.id.tv_by_student)
    TextView tvByStudent;
    /**
     * This Bundle is filled in onViewCreated and outlives the view. If the view is recreated,
     * putAll copies the arguments again and overwrites the same keys.
     */
    private Bundle bundle = new Bundle();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_request_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundle.putAll(getArguments());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * LeaveRequestFragment receives the Bundle copied in onViewCreated, which holds this
     * fragment's arguments. For any other role the tap has no effect.
     */
    @OnClick(R.id.tv_by_student)
    public void onTvByStudentClicked() {
        // Only user role 7 opens the leave request list
        if (UserDetailsModel.getUser().getUserRole().intValue() == 7) {
            ((BaseActivity) mActivity).setNewFragment(setBundle(new LeaveRequestFragment(), bundle), "", true);
        }
    }

    @OnClick(R.id.tv_by_staff)
    public void onTvByStaffClicked() {
    }
}
