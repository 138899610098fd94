// Stand-in for the compat library's activity base class: the activities call only android.app.Activity's own members.
package c.b.a;

import android.app.Activity;

public class i_2 extends Activity {
}
