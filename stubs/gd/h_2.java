// Stand-in for HttpClient's SchemeSocketFactory.
package gd;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public interface h_2 {
    Socket e();

    Socket g(Socket socket, InetSocketAddress remote, InetSocketAddress local, wd.a_2 params) throws IOException;

    boolean a(Socket socket);
}
