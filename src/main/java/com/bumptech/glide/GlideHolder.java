package com.bumptech.glide;

import com.example.filesharing.MyApplication;

/** The running application, set while it is constructed. */
public final class GlideHolder {
    public static MyApplication application;

    private GlideHolder() {
    }
}
