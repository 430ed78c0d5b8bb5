/*
 * Builds a list of videos from two string-array resources and opens a tapped one through an
 * ACTION_VIEW intent for its YouTube watch URL. onCreate links the RecyclerView to an adapter
 * built with videoList, then loadVideos shows the progress dialog and posts the fill to the main
 * looper. The list is therefore filled after onCreate returns, and that same posted task refreshes
 * the adapter and cancels the dialog.
 */
package com.torratro.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.torratro.R;
import com.torratro.adapter.RecycleAdapter;
import com.torratro.model.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>MainActivity</code> lists the videos and opens the one tapped.
 */
public class MainActivity extends BaseActivity implements RecycleAdapter.OnItemClick {

    /**
     * Handed to the adapter at creation and filled later by loadVideos, which calls
     * refreshRecycleView once the rows are added.
     */
    private final List<VideoModel> videoList = new ArrayList<>();
    private RecycleAdapter recycleAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadVideos runs, since the posted task calls
        // refreshRecycleView on it.
        recycleAdapter = new RecycleAdapter(this, videoList, this);
        recyclerView.setAdapter(recycleAdapter);
        loadVideos();
    }

    /**
     * Shows the progress dialog, then fills the list from the string-arrays on the main thread.
     */
    private void loadVideos() {
        showProgressDialog();
        // Posting defers the fill to a later pass of the main looper, so the dialog is up first;
        // tests must idle that looper before rows appear.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String[] ids = getResources().getStringArray(R.array.video_ids);
                String[] names = getResources().getStringArray(R.array.video_names);
                // Ids and names pair by index, so names needs at least as many entries as ids or
                // names[i] throws; extra names are ignored, and each call appends again.
                for (int i = 0; i < ids.length; i++) {
                    videoList.add(new VideoModel(ids[i], names[i]));
                }
                recycleAdapter.refreshRecycleView();
                cancelProgressDialog();
            }
        });
    }

    /**
     * Opens the tapped video.
     */
    @Override
    public void onItemSelected(String videoId, String videoName, String videoThumbNail) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
    }
}
