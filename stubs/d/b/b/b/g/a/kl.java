// Stand-in for the Google Mobile Ads SDK's main-thread handler.
package d.b.b.b.g.a;

import android.os.Handler;
import android.os.Looper;

public class kl {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
