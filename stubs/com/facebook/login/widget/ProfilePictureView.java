// Stand-in for the Facebook profile picture view: keeps the image response it is handed.
package com.facebook.login.widget;

import com.facebook.internal.ImageResponse;

public class ProfilePictureView {
    public ImageResponse response;

    public static void a(ProfilePictureView view, ImageResponse response) {
        view.response = response;
    }
}
