package com.lorvadex.innsimulation.model;

/**
 * One video of the video tab: its name, its cover picture and the address it plays from.
 */
public class VideoModel {
    public String name;
    public String img;
    public String video_url;
}
