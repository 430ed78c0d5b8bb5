package com.torratro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torratro.R;
import com.torratro.model.VideoModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * <code>RecycleAdapter</code> is a class holds a {@link List} of {@link VideoModel} to show in {@link RecyclerView} and prepare {@link
 * PersonViewHolder}
 */

public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.PersonViewHolder> {

    /**
     * Same list object the caller passed in; after changing it, call refreshRecycleView so rows
     * rebind.
     */
    List<VideoModel> dataList;
    Context mContext;
    OnItemClick onItemClick;

    /**
     * Constructor to initialize the {@link List} of {@link VideoModel} , {@link Context}  and {@link OnItemClick}
     */
    public RecycleAdapter(Context context, List<VideoModel> dataList, OnItemClick onItemClick) {
        this.dataList = dataList;
        this.mContext = context;
        this.onItemClick = onItemClick;
    }

    /**
     * {@link #onCreateViewHolder(ViewGroup, int)} will call whenever {@link PersonViewHolder} object will be created.
     *
     * @param parent   Description When ViewGroup container will be required like this there is {@link RecyclerView} parent
     * @param viewType Description holds type of view implement by this class
     * @return {@link PersonViewHolder}
     */
    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false leaves attaching the row view to the RecyclerView.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_layout, parent, false);
        return new PersonViewHolder(mView);
    }

    /**
     * {@link #onBindViewHolder(PersonViewHolder, int)} will use to set the {@link PersonViewHolder} data
     *
     * @param holder   Description object of {@link PersonViewHolder}
     * @param position Description position of current item
     */

    @Override
    public void onBindViewHolder(final PersonViewHolder holder, final int position) {

        // Thumbnail URL is built from the video id; the same drawable shows while loading and when
        // loading fails.
        Picasso.with(mContext).load("http://img.youtube.com/vi/" + dataList.get(position).getVideoId() + "/mqdefault.jpg").placeholder(R.drawable.index).error(R.drawable.index)
                .into(holder.ivThumb);
        holder.tvVideoName.setText(dataList.get(position).getVideoName());
        // The listener reads the list at the position captured during this bind, so rows must be
        // rebound after the list changes.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same thumbnail URL that was loaded into this row.
                onItemClick.onItemSelected(dataList.get(position).getVideoId(), dataList.get(position).getVideoName(), "http://img.youtube.com/vi/" + dataList.get(position).getVideoId() + "/mqdefault.jpg");
            }
        });
    }

    /**
     * @return {@link Integer} count represent number of item in {@link #dataList};
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * {@link #refreshRecycleView()} It allowed you to refresh {@link RecyclerView} dynamically
     */
    public void refreshRecycleView() {
        // Rebinds every visible row, since no range of changed items is tracked.
        notifyDataSetChanged();
    }

    /**
     * <code> PersonViewHolder</code> It Is {@link RecyclerView.ViewHolder} class which holds one {@link View}
     */
    public class PersonViewHolder extends RecyclerView.ViewHolder {

        TextView tvVideoName;
        ImageView ivThumb;
        RelativeLayout main;

        PersonViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain all three ids, or these fields stay null and binding
            // fails.
            main = itemView.findViewById(R.id.main_layout);
            ivThumb = itemView.findViewById(R.id.iv_thumb);
            tvVideoName = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * <code> OnItemClick</code> Interface use to handle click event of <code>RecycleAdapter</code>
     */
    public interface OnItemClick {
        void onItemSelected(String videoId, String videoName, String videoThumbNail);
    }

}
