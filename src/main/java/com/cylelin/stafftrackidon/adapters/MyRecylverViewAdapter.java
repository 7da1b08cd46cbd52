/*
 * Adapter that would show one text line per String in the held list, inflating the
 * fragment_aboutus layout for each row. getItemCount always reports zero, so RecyclerView never
 * asks this adapter to create or bind a row, whatever the list holds.
 */
package com.cylelin.stafftrackidon.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;

import java.util.ArrayList;

public class MyRecylverViewAdapter extends RecyclerView.Adapter<MyRecylverViewAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<String> list;

    /**
     * Package-private, so only classes in com.cylelin.stafftrackidon.adapters can create it. The
     * list is held, not copied.
     */
    MyRecylverViewAdapter(Context ctx, ArrayList<String> list) {
        this.context = ctx;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Returns a constant, not list.size(), so the list's contents have no effect on the number
        // of rows.
        return 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Would throw IndexOutOfBoundsException for a position at or past the list's size.
        holder.textView.setText(list.get(position));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_aboutus, viewGroup, false);
        return new MyViewHolder(view, this);
    }


    /**
     * An inner, non-static class, so each holder keeps an implicit reference to the adapter that
     * created it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public MyViewHolder(View itemView, MyRecylverViewAdapter mRecyclerViewAdapter) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text_approval);
        }
    }
}
