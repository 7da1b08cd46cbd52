/*
 * Shows a vertical list of gate-pass records handed over by the launching intent. The intent
 * carries the record list and a boolean that tells the shared adapter whether to show in-times or
 * out-times. Views are bound after the layout is set, and the adapter is attached before any data
 * is given to it.
 */
package com.cylelin.stafftrackidon.fragments.communication.gatepass;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.data.response.gateEntryDetails.GetPassHistoryBOItem;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class GatePassDetailStudentsActivity extends BaseActivity {
    @BindView(R.id.recycler_student)
    RecyclerView recyclerViewStudent;
    private GatePassFragmentAdapter gatePassFragmentAdapter;
    private List<GetPassHistoryBOItem> studentList = new ArrayList<>();
    /**
     * Tells the adapter which pair of fields to show: true shows Indate and false shows Outdate.
     * It stays false when the extra is absent.
     */
    private boolean inTimeStudent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate_pass_detail_students);
        // Binding must follow setContentView, because the binding looks up the recycler inside the
        // window's decor view.
        ButterKnife.bind(this);
        setBackButton();
        setTitle(R.string.student_details);

        if (getIntent() != null) {
            // An intent without this extra yields null here, so the list falls back to null rather
            // than the initial empty list.
            studentList = (List<GetPassHistoryBOItem>) getIntent().getSerializableExtra(AppConstants.STUDENTLIST);
            inTimeStudent = getIntent().getBooleanExtra(AppConstants.inType, false);
        }
        gatePassFragmentAdapter = new GatePassFragmentAdapter(this);
        recyclerViewStudent.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewStudent.setAdapter(gatePassFragmentAdapter);
        // A null or empty list skips the update, and the adapter keeps its own empty list, so the
        // screen shows no rows.
        if (studentList != null && studentList.size() > 0) {
            gatePassFragmentAdapter.setupdateList(studentList, inTimeStudent);
        }
    }
}
