// Stand-in for the Facebook gaming context dialog: keeps the Graph response it is handed.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextChooseDialog {
    public GraphResponse response;

    public static void a(ContextChooseDialog dialog, GraphResponse response) {
        dialog.response = response;
    }
}
