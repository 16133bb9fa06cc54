// Stand-in for the Facebook gaming context dialog: keeps the Graph response it is handed.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextSwitchDialog {
    public GraphResponse response;

    public static void a(ContextSwitchDialog dialog, GraphResponse response) {
        dialog.response = response;
    }
}
