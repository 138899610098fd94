// Stand-in for the Google Mobile Ads SDK's initialisation entry point: no ad service is reached.
package c.y;

import android.content.Context;

import d.b.b.b.a.v.b_2;
import d.b.b.b.a.v.c_2;

public class t {
    /** The status of the last initialisation; null until w is called. */
    public static b_2 status;

    public static void w(Context context, c_2 listener) {
        status = new b_2();
        listener.a(status);
    }
}
