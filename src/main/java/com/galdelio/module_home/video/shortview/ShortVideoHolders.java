package com.galdelio.module_home.video.shortview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import xyz.doikki.videoplayer.controller.IControlComponent;

/** Holders of the short-video pages, kept as each page view's tag. */
public class ShortVideoHolders {
    /** The views of one video page that the player frame updates while it plays. */
    public static class VideoItemHolder {
        public int position;
        public ViewGroup playerContainer;
        public IControlComponent controlView;
        public IControlComponent overlayView;
        public TextView likeCountText;
        public TextView commentCountText;
        public TextView collectCountText;
        public TextView shareText;
        public View likeIcon;
        public View collectIcon;
        public View shareIcon;
        public View followButton;
        public boolean showMore;
    }
}
