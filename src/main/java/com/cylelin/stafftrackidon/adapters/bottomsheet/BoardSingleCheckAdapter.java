package com.cylelin.stafftrackidon.adapters.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;

import java.util.List;

/**
 * Single-choice list adapter for boards. Each row shows only the board name from mBoardList.
 */
public class BoardSingleCheckAdapter extends ArrayAdapter<BoardModel> {

    protected LayoutInflater inflater;
    private List<BoardModel> mBoardList;

    public BoardSingleCheckAdapter(Context context, int resource, List<BoardModel> boardList) {
        // The superclass gets no list. Row count and row content come only from mBoardList,
        // through getCount and getView below.
        super(context, resource);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBoardList = boardList;
    }


    @Override
    public int getCount() {
        return mBoardList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mBoardView = convertView;
        // Reuses the recycled row when the list passes one back, and inflates a new one only when
        // there is none.
        if (mBoardView == null) {
            mBoardView = inflater.inflate(R.layout.item_school, null);

        }
        CheckedTextView mBoardTV = (CheckedTextView) mBoardView.findViewById(R.id.item_schoolname);

        BoardModel item = mBoardList.get(position);

        mBoardTV.setText(item.getBoardName());

        return mBoardView;
    }

}
