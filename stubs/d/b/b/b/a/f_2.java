// Stand-in for the Google Mobile Ads SDK's banner size.
package d.b.b.b.a;

public class f_2 {
    /** The invalid size. */
    public static final f_2 i = new f_2(0, 0);

    public boolean n;
    private final int width;
    private final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
