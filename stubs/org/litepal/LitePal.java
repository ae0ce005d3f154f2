// Stand-in for LitePal, the SQLite helper: no database model of the app is here, so nothing opens one.
package org.litepal;

import android.content.Context;

public class LitePal {

    public static void initialize(Context context) {
    }
}
