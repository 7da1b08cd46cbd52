/*
 * Shows gate-pass records as rows with a name, a board-class-section line, and a date and time.
 * One flag applies to the whole list and selects whether each row reads Indate or Outdate.
 * setupdateList sets that flag, replaces the contents and refreshes the list. Each bind splits the
 * chosen date string on spaces to fill the date and time lines.
 */
package com.cylelin.stafftrackidon.fragments.communication.gatepass;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.data.response.gateEntryDetails.GetPassHistoryBOItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GatePassFragmentAdapter extends RecyclerView.Adapter<GatePassFragmentAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<GetPassHistoryBOItem> studentList;
    /**
     * One flag covers every row. setupdateList sets it before the rows are refreshed.
     */
    private boolean inItem = false;

    public GatePassFragmentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        studentList = new ArrayList<>();
    }

    @NonNull
    @Override
    public GatePassFragmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_gatepass_student_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GatePassFragmentAdapter.ViewHolder holder, int position) {
        GetPassHistoryBOItem item = studentList.get(position);
        holder.studentName.setText(!TextUtils.isEmpty(item.getStudentName()) ? item.getStudentName() : "");
        // The class line is set only when board, class and section are all present. Otherwise the
        // class line is cleared.
        if (!TextUtils.isEmpty(item.getBoardName()) && !TextUtils.isEmpty(item.getClassName()) && !TextUtils.isEmpty(item.getSectionName())) {
            holder.studentClass.setText(item.getBoardName() + " - " + item.getClassName() + " - " + item.getSectionName());
        } else {
            holder.studentClass.setText("");
        }
        holder.itemTypeView.setImageResource(inItem ? R.drawable.app : R.drawable.decline);
        holder.itemTypeView.setVisibility(View.GONE);
        // Both lines are cleared before parsing, so a recycled holder never shows the previous
        // row's date when this row's parsing throws.
        holder.tvDate.setText("");
        holder.tvTime.setText("");
        try {
            if (inItem) {
                // Indate is split on spaces into date, time and marker; e.g. a time part "9:15"
                // and marker "AM" give "InTime: 9:15 AM". Fewer than three parts or a null date
                // throws partway, and the remaining text stays empty.
                String[] in = item.getIndate().split(" ");
                holder.tvDate.setText("InDate: " + (!TextUtils.isEmpty(in[0]) ? in[0] : ""));
                holder.tvTime.setText("InTime: " + (!TextUtils.isEmpty(in[1]) ? in[1] : "") + " " + (!TextUtils.isEmpty(in[2]) ? in[2] : ""));
            } else {
                // Outdate is split the same way as Indate, and a null value or fewer than three
                // parts is handled the same way.
                String[] out = item.getOutdate().split(" ");
                holder.tvDate.setText("OutDate: " + (!TextUtils.isEmpty(out[0]) ? out[0] : ""));
                holder.tvTime.setText("OutTime: " + (!TextUtils.isEmpty(out[1]) ? out[1] : "") + " " + (!TextUtils.isEmpty(out[2]) ? out[2] : ""));
            }
        } catch (Exception e) {
        }
    }
    private String getTime(String timeStr){
        try {
            SimpleDateFormat sdf2 = new SimpleDateFormat("H:mm a");
            java.util.Date date = sdf2.parse(timeStr);
            SimpleDateFormat format = new SimpleDateFormat("K:mm");
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    /**
     * The flag changes even when the list is null or empty. Rows are replaced and redrawn only
     * when the list has entries.
     */
    public void setupdateList(List<GetPassHistoryBOItem> list, boolean isInStudent) {
        inItem = isInStudent;
        if (list != null && list.size() > 0) {
            // The elements are copied into the adapter's own list, so later changes to the
            // caller's list do not change the rows.
            studentList.clear();
            studentList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds each row's views, looked up once when the holder is created. tvDate is bound to
     * in_time and tvTime to out_time, whichever mode is active.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView studentName;
        TextView studentClass;
        TextView tvDate;
        TextView tvTime;
        ImageView itemTypeView;

        public ViewHolder(View itemView) {
            super(itemView);
            studentName = itemView.findViewById(R.id.student_name);
            studentClass = itemView.findViewById(R.id.student_class);
            tvDate = itemView.findViewById(R.id.in_time);
            tvTime = itemView.findViewById(R.id.out_time);
            itemTypeView = itemView.findViewById(R.id.item_priority_img);
        }
    }
}
