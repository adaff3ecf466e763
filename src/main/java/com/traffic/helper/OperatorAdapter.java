/*
 * Shows a list of OperatorItem entries in a RecyclerView: each row inflates operator_item, shows
 * the entry's drawable and name, and a tap starts an ACTION_VIEW intent for the entry's url. The
 * list is kept by reference and read on every bind and count, so changes to it need an adapter
 * notify call.
 */
package com.traffic.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvibex.gujarattraffic_echallan_rtomemo.R;

import java.util.ArrayList;

/**
 * The e-challan grid: each city's icon and name; tapping one opens its site.
 */
public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.ViewHolder> {
    public Context context;
    public ArrayList<OperatorItem> operators;

    public OperatorAdapter(Context context, ArrayList<OperatorItem> operators) {
        this.context = context;
        this.operators = operators;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // but leaves attaching it to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.operator_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so the click listener can capture it; each bind sets a new listener,
        // so a recycled row opens its current item's url.
        final OperatorItem operator = operators.get(position);
        holder.icon.setImageResource(operator.icon);
        holder.name.setText(operator.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A url that no installed app can open makes startActivity throw
                // ActivityNotFoundException.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(operator.url)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in operator_item; otherwise the fields are null and binding
            // throws.
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
