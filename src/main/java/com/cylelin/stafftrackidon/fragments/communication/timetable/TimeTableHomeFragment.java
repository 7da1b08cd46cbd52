/*
 * Shows a timetable home screen with two entries: the user's own timetable and the class
 * timetable. The board list is loaded once in onCreate into mList, which the click handler and
 * both bottom sheets share. With zero or one board, a tap opens TimeTableActivity at once with
 * menu id 1 or 2 and stores the single board's details in the inherited preferences. With more
 * boards, a bottom-sheet dialog lists them as radio buttons, and picking one stores that board and
 * then opens the activity.
 */
package com.cylelin.stafftrackidon.fragments.communication.timetable;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.TimeTableActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.util.ArrayList;
import java.util.List;

public class TimeTableHomeFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Starts as an empty list, so if loading fails in onCreate its size is 0 and both entries take
     * the direct path without writing preferences.
     */
    List<BoardModel> mList = new ArrayList<>();

    public TimeTableHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Runs before super.onCreate; any exception is only printed and leaves mList as the
            // empty list.
            mList = BoardModel.getBoardsList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_timetable_home, container, false);


        // Both entries go to onClick below, which tells them apart by view id.
        view.findViewById(R.id.time_table_my_timetable).setOnClickListener(this);
        view.findViewById(R.id.time_table_my_class).setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here rather than in onCreateView because by this point the fragment's activity has
        // finished being created.
        getActivity().setTitle("TimeTable");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.time_table_my_timetable:

                // With zero or one board there is nothing to choose. For example, with one board
                // its name and trans ID are stored; with none, the activity starts and no
                // preference is written.
                if (mList.size() <= 1)
                {
                    startActivity(new Intent(getActivity(), TimeTableActivity.class)
                    .putExtra("fragment_timetable_menu_id",  1));

                    // This guard keeps get(0) from running on an empty list.
                    if (!mList.isEmpty()) {
                        preferences.putString(R.string.pref_selected_timetable_board_name,
                                mList.get(0).getBoardName());
                        preferences.putString(R.string.pref_selected_timetable_board_transid,
                                mList.get(0).getBoardTransID());
                    }

                }
                else
                {
                    openMyBottomSheet();
                }

                break;

            case R.id.time_table_my_class:
                // Unlike the timetable path, only the trans ID is stored here and the board-name
                // preference is left as it was.
                if (mList.size() <= 1)
                {
                    startActivity(new Intent(getActivity(), TimeTableActivity.class)
                    .putExtra("fragment_timetable_menu_id",  2));
                    if (!mList.isEmpty())
                        preferences.putString(R.string.pref_selected_timetable_board_transid, mList.get(0).getBoardTransID());

                }
                else
                    openClassBottomSheet();
                break;
        }
    }

    /**
     * Builds a full-width dialog pinned to the bottom of the screen with one radio button per
     * board; tapping a button stores that board's name and trans ID and opens the activity with
     * menu id 1.
     */
    public void openMyBottomSheet(){
        View view = layoutInflater.inflate(R.layout.fragment_timetable_board_bottomsheet, null);
        final RadioGroup rg = (RadioGroup) view.findViewById(R.id.radio_group_timetable_board);

        final Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        // The height of 500 is in pixels, because Window.setLayout takes pixel sizes.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 500);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        // Clears any children the inflated group already holds so that only the buttons added
        // below remain.
        rg.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            RadioButton rb = new RadioButton(getActivity());
            final int position = i;
            // The id equals the list index so that rg.check(v.getId()) in the tap handler marks
            // this button. position is a final copy of i so the listener can capture it.
            rb.setId(i);
            rb.setText(BoardModel.getBoardsList().get(i).getBoardName());
            rb.setGravity(Gravity.CENTER_VERTICAL);
            rb.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_radio_btn_list, 0);
            rb.setPadding(10, 10, 10, 10);
            rb.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            // The button starts checked when its board name matches the first board's name, so
            // board 0, and any board with the same name, shows as selected.
            rb.setChecked(BoardModel.getBoardsList().get(i).getBoardName()
                    .equals(BoardModel.getBoardsList().get(0).getBoardName()));
            rb.setBackgroundResource(android.R.color.white);
            // A null button drawable removes the standard radio circle, leaving the right-hand
            // drawable as the only selection indicator.
            rb.setButtonDrawable(null);
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The parent is the radio group the button was added to in the loop.
                    RadioGroup rg = (RadioGroup) v.getParent();
                    rg.check(v.getId());
                    // Both preference writes happen before the activity is started.
                    preferences.putString(R.string.pref_selected_timetable_board_name,
                            mList.get(position).getBoardName());
                    preferences.putString(R.string.pref_selected_timetable_board_transid,
                            mList.get(position).getBoardTransID());

                    startActivity(new Intent(mActivity, TimeTableActivity.class)
                            .putExtra("fragment_timetable_menu_id",  1));

                    // The dialog is closed after the activity is launched.
                    mBottomSheetDialog.dismiss();
                }
            });

            rg.addView(rb);
        }

    }

    /**
     * Uses the same layout and button setup as openMyBottomSheet. On a tap, it stores only the
     * trans ID and passes menu id 2, and it first checks the user's incharge IDs.
     */
    public void openClassBottomSheet(){
        View view = layoutInflater.inflate(R.layout.fragment_timetable_board_bottomsheet, null);
        final RadioGroup rg = (RadioGroup) view.findViewById(R.id.radio_group_timetable_board);

        final Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 500);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        rg.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            RadioButton rb = new RadioButton(getActivity());
            final int position = i;
            rb.setId(i);
            rb.setText(BoardModel.getBoardsList().get(i).getBoardName());
            rb.setGravity(Gravity.CENTER_VERTICAL);
            rb.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_radio_btn_list, 0);
            rb.setPadding(10, 10, 10, 10);
            rb.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            rb.setChecked(BoardModel.getBoardsList().get(i).getBoardName()
                    .equals(BoardModel.getBoardsList().get(0).getBoardName()));
            rb.setBackgroundResource(android.R.color.white);
            rb.setButtonDrawable(null);
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RadioGroup rg = (RadioGroup) v.getParent();
                    rg.check(v.getId());
                    // When both incharge IDs equal this all-zero GUID, only the message is shown
                    // and no trans ID is stored. The activity starts only otherwise.
                    if (UserDetailsModel.getUser().getInchargeClassTransID().equals("00000000-0000-0000-0000-000000000000")
                            && UserDetailsModel.getUser().getInchargeSecTransID().equals("00000000-0000-0000-0000-000000000000"))
                        PopUp.messageBtn(getActivity(), "You don't have any assigned class");
                    else {
                        // Only the trans ID is written; the board-name preference stays as it was.
                        preferences.putString(R.string.pref_selected_timetable_board_transid,
                                mList.get(position).getBoardTransID());


                        startActivity(new Intent(getActivity(), TimeTableActivity.class)
                        .putExtra("fragment_timetable_menu_id",  2));
                    }
                    // The dialog is dismissed in both branches, including when only the message
                    // was shown.
                    mBottomSheetDialog.dismiss();
                }
            });

            rg.addView(rb);
        }

    }

}
