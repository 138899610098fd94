// Stand-in for the Google Mobile Ads SDK's initialisation listener.
package d.b.b.b.a.v;

public interface c_2 {
    void a(b_2 initializationStatus);
}
