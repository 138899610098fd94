// Stand-in for the Google Mobile Ads SDK's ad request, made from its builder a_2.
package d.b.b.b.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
