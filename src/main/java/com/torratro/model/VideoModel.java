package com.torratro.model;

/**
 * <code>VideoModel</code> holds one video: its YouTube id and its name.
 */
public class VideoModel {

    private String videoId;
    private String videoName;

    public VideoModel(String videoId, String videoName) {
        this.videoId = videoId;
        this.videoName = videoName;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }
}
