package com.cylelin.stafftrackidon.adapter.communication;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * List of the names an item is assigned to, one per row; the row layout is a TextView.
 */
public class CommunicationDetailAdapter extends ArrayAdapter<String> {

    public CommunicationDetailAdapter(Context context, int resource, List<String> assignedList) {
        super(context, resource, assignedList);
    }
}
