/*
 * Collects the participants and the name for a new group chat, then creates it as a GROUP dialog
 * through the QuickBlox REST chat service. Tapping the add row opens ChatCreateFragment. The
 * participants it fetches come back as a ChatParticipantItem on the app bus, and
 * getParticipantsList turns them into the shown list and the occupant id list. Recycler visibility
 * marks whether participants are set, and onClick checks it before createGroup runs. On success
 * the host activity finishes and a ChatRefreshList event is posted.
 */
package com.cylelin.stafftrackidon.fragments.communication.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.adapters.communication.ChatParticipantsRecyclerAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.eventbus.ChatParticipantItem;
import com.cylelin.stafftrackidon.eventbus.ChatRefreshList;
import com.cylelin.stafftrackidon.eventbus.MainThreadBus;
import com.cylelin.stafftrackidon.parser.communication.chat.ChatObjectItem;
import com.cylelin.stafftrackidon.util.Utils;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ChatParticipantsListFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Registered in onActivityCreated and unregistered only in onDestroy, not when the view is
     * destroyed.
     */
    private MainThreadBus bus;
    private LinearLayout addParticipantsLayout;
    private RecyclerView mParticipantsRecylerView;
    private TextView tvParticipants;
    private EditText etGroupName;
    private Button btCreateGroup;
    private ChatParticipantsRecyclerAdapter adapter;
    /**
     * QuickBlox user ids of the chosen participants; null until the first non-empty
     * ChatParticipantItem arrives.
     */
    private List<Integer> occupantsIdList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The adapter is created once per fragment, not once per view, so each new view reuses
            // the participant list it already holds.
            adapter = new ChatParticipantsRecyclerAdapter(mActivity);
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_participants_list, container, false);
        mParticipantsRecylerView = (RecyclerView) view.findViewById(R.id.participants_recyclerview);
        mParticipantsRecylerView.setAdapter(adapter);
        addParticipantsLayout = (LinearLayout) view.findViewById(R.id.add_participants_layout);
        addParticipantsLayout.setOnClickListener(this);
        tvParticipants = (TextView) view.findViewById(R.id.no_of_participants_text);
        etGroupName = (EditText) view.findViewById(R.id.group_name_edittext);
        btCreateGroup = (Button) view.findViewById(R.id.create_group_button);
        btCreateGroup.setOnClickListener(this);
        setUpRecylerView(mParticipantsRecylerView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_chat_create_group));
        if (bus == null)
        {
            bus = TrackidonStaffApplication.getInstance().getBus();
            bus.register(this);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Every options item, home included, finishes the host activity; false is still
            // returned.
            mActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.add_participants_layout :
                Bundle args = new Bundle();
                BaseFragment chatCreateFragment = new ChatCreateFragment();
                chatCreateFragment.setArguments(args);
                ((BaseActivity) mActivity)
                        .setNewFragment(chatCreateFragment, "",true);

                break;
            case R.id.create_group_button :
                if (TextUtils.isEmpty(etGroupName.getText().toString()))
                {
                    showToast("Please add group name");
                }
                else if (mParticipantsRecylerView.getVisibility() == View.GONE) {
                    showToast("Please Add Participants");
                }
                else
                {
                   createGroup();
                }

                break;
        }

    }

    private void createGroup()
    {
        QBChatDialog dialog = new QBChatDialog();
        dialog.setName(etGroupName.getText().toString());
        dialog.setType(QBDialogType.GROUP);
        // Uses the ids from the most recent participants event.
        dialog.setOccupantsIds(occupantsIdList);
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null) {
            pDialog.show();
        }
        QBRestChatService.createChatDialog(dialog).performAsync(new QBEntityCallback<QBChatDialog>()
        {

            @Override
            public void onSuccess(QBChatDialog result, Bundle params)
            {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                Toast.makeText(mActivity, "Group created successfully", Toast.LENGTH_SHORT).show();
                // The activity finishes first, then ChatRefreshList(true) is posted for any
                // listener to reload its chat list.
                mActivity.finish();
                bus.post(new ChatRefreshList(true));
            }

            @Override
            public void onError(QBResponseException e)
            {
                if (pDialog != null)
                {
                    pDialog.dismiss();
                }
                // On error the loading dialog closes and the screen stays open, so the user can
                // try again.
                Toast.makeText(mActivity, "Exception : "+e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Otto calls this for each ChatParticipantItem posted while this fragment is registered.
     */
    @Subscribe
    public void getParticipantsList(ChatParticipantItem mChatParticipantItem)
    {
        if(mChatParticipantItem != null)
        {
            if(mChatParticipantItem.getParticipantsList() != null && mChatParticipantItem.getParticipantsList().size() > 0)
            {
                // Hides the add row once participants are set, so the picker cannot be reopened
                // from this screen.
                mParticipantsRecylerView.setVisibility(View.VISIBLE);
                addParticipantsLayout.setVisibility(View.GONE);
                tvParticipants.setText(getString(R.string.participants) + " : " +   mChatParticipantItem.getParticipantsList().size());
                adapter.setParticipantsList(mChatParticipantItem.getParticipantsList());
                // Builds a new list on each event, replacing earlier ids. Three participants give
                // three ids, in the same order as the adapter list.
                occupantsIdList = new ArrayList<>();
                int pSize = mChatParticipantItem.getParticipantsList().size();
                for (int i = 0; i < pSize; i++)
                {
                    ChatObjectItem item = mChatParticipantItem.getParticipantsList().get(i);
                    occupantsIdList.add(  item.getQuickBloxId());
                }

            }
            else {
                // An empty event hides the list, so the create button refuses to proceed; any ids
                // from an earlier event stay stored but cannot be used.
                mParticipantsRecylerView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {


    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if(bus != null){
            bus.unregister(this);
        }
    }
}
