// Stand-in for the Google Mobile Ads SDK's initialisation status.
package d.b.b.b.a.v;

public class b_2 {
}
