/*
 * onIoError receives the IOException itself; the other two hooks carry no data.
 */
package network;

import java.io.IOException;

/**
 * What a screen does while its request runs: started, ended, or failed with an IOException.
 */
public interface RequestCallback {
    void onStart();

    void dismissDialog();

    void onIoError(IOException e);
}
