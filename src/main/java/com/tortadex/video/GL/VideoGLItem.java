package com.tortadex.video.GL;

public class VideoGLItem {
}
