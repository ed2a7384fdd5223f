// Stand-in for the consent SDK's task on the web view client; kind 0 tells it the form shows.
package consent;

public class ClientRunnable implements Runnable {
    final android.support.v4.media.b_2 client;
    final int kind;

    public ClientRunnable(android.support.v4.media.b_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) client.shown = true;
    }
}
