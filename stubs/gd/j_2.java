// Stand-in for HttpClient's older SocketFactory.
package gd;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public interface j_2 {
    Socket b();

    Socket m(Socket socket, String host, int port, InetAddress localAddress, int localPort, wd.a_2 params) throws IOException;

    boolean a(Socket socket);
}
