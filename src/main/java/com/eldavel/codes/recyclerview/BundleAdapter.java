/*
 * Shows a list of Skin records as cards: onCreateViewHolder inflates item_bundle and the holder
 * finds its name, photo and copy views, then onBindViewHolder fills them from the list entry at
 * the row's position. Tapping the copy view opens CodeActivity with that entry's name, code and
 * photo, using the static startActivity helper and the Context given to the constructor.
 */
package com.eldavel.codes.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldavel.codes.CodeActivity;
import com.eldavel.codes.R;
import com.eldavel.codes.sql.Skin;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BundleAdapter extends RecyclerView.Adapter< BundleAdapter.BundleViewHolder> {
    /**
     * Backing list, read by position; its size is the row count.
     */
    List<Skin> mdata;
    Context context;

    public BundleAdapter(List<Skin> mdata, Context context) {
        this.mdata = mdata;
        this.context = context;

    }

    @NonNull
    @Override
    public BundleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bundle, parent, false);
        return new BundleViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull BundleViewHolder holder, int position) {


        // The photo value goes to Picasso as is; DbHelper stores drawable resource IDs in that
        // field.
        Picasso.get().load(mdata.get(position).getPhoto()).into(holder.photo);
        holder.name.setText(mdata.get(position).getName());
        // The listener reads the entry at the position captured when this row was bound, and
        // passes its fields under the extra keys name, code and picture.
        holder.copy.setOnClickListener(v -> {

            Intent intent = new Intent(context, CodeActivity.class);
            intent.putExtra("name", mdata.get(position).getName());
            intent.putExtra("code", mdata.get(position).getCode());
            intent.putExtra("picture", mdata.get(position).getPhoto());
            startActivity(context, intent);
        });


    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }

    public class BundleViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView photo;
        CardView copy;

        public BundleViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            photo = itemView.findViewById(R.id.photo);
            copy = itemView.findViewById(R.id.copy);


        }
    }
    /**
     * Logs a fixed message, then launches the intent from the given context; a null intent is
     * dropped without launching anything.
     */
    public static void startActivity(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");

        if (intent == null) return;
        context.startActivity(intent);

    }
}
