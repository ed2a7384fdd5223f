// Stand-in for the consent SDK's web view client; it notes when the form was told to show.
package android.support.v4.media;

public class b_2 {
    public boolean shown;
}
