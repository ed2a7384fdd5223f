/*
 * Tests two HTTP client pieces against real loopback sockets. The first is the Basic
 * authentication steps of a MultiTaskHandler, which move an AuthStatus through numbered states and
 * cache the chosen scheme per host. The second is a NotificationParams socket factory that opens
 * connections with timeouts read from a parameter map.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.notification.NotificationParams;

import com.google.android.gms.internal.measurement.q0_2;
import com.sun.net.httpserver.HttpServer;

import http.auth.AuthStatus;
import http.context.RequestContext;
import http.core.TargetHost;
import http.impl.AuthStore;
import http.impl.DefaultAuthPolicy;
import http.message.ResponseMessage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.Base64;

import org.apache.http.conn.scheme.HostNameResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpClientPiecesTest {

	/**
	 * The only header the test server accepts: the Basic form of the user:secret pair that
	 * DefaultAuthPolicy is given.
	 */
	static final String GOOD = "Basic " + Base64.getEncoder().encodeToString("user:secret".getBytes());

	/**
	 * Sends a real GET and packs the status code and header fields into the ResponseMessage that
	 * the auth code reads. A null authorization sends no header.
	 */
	static ResponseMessage get(int port, String authorization) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection();
		if (authorization != null) connection.setRequestProperty("Authorization", authorization);
		return new ResponseMessage(connection.getResponseCode(), connection.getHeaderFields());
	}

	@Test
	public void basicChallengeRunsToSuccessAndIsCached() throws IOException {
		// Port 0 lets the system pick a free port. The handler answers 200 only for the exact
		// expected header; anything else gets 401 with a Basic challenge.
		HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		web.createContext("/", exchange -> {
			boolean accepted = GOOD.equals(exchange.getRequestHeaders().getFirst("Authorization"));
			if (!accepted) exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"jobs\"");
			exchange.sendResponseHeaders(accepted ? 200 : 401, -1);
			exchange.close();
		});
		web.start();
		int port = web.getAddress().getPort();
		try {
			MultiTaskHandler auth = new MultiTaskHandler((q0_2) null);
			DefaultAuthPolicy policy = new DefaultAuthPolicy("user:secret");
			AuthStatus state = new AuthStatus();
			RequestContext context = new RequestContext();
			TargetHost host = new TargetHost("127.0.0.1", port);

			ResponseMessage challenged = get(port, null);
			// A 401 with a challenge is recognised and moves the state to 1. authenticate then
			// reads the challenge into queued options and moves the state to 2.
			assertTrue(auth.handleAuthChallenge(host, challenged, policy, state, context));
			assertEquals(1, state.state);
			assertTrue(auth.authenticate(host, challenged, policy, state, context));
			assertEquals(2, state.state);
			// Takes the first queued option as if it had been tried, copying its scheme and
			// credentials into the state.
			AuthStatus.Option option = (AuthStatus.Option) state.options.remove();
			state.scheme = option.scheme();
			state.credentials = option.credentials();

			// A 200 response is not a challenge, so false is returned, the state becomes 5, and
			// the scheme is cached for this host under the context's http.auth.auth-cache
			// attribute.
			assertFalse(auth.handleAuthChallenge(host, get(port, GOOD), policy, state, context));
			assertEquals(5, state.state);
			AuthStore cache = (AuthStore) context.attributes.get("http.auth.auth-cache");
			assertEquals(state.scheme, cache.entries.get(host));

			// Back in state 2, a rejected attempt makes authenticate return false, sets state 4,
			// and removes the cached scheme.
			state.setState(2);
			assertFalse(auth.authenticate(host, get(port, "Basic wrong"), policy, state, context));
			assertEquals(4, state.state);
			assertTrue(cache.entries.isEmpty());
		} finally {
			// The server is stopped even when an assertion fails.
			web.stop(0);
		}
	}

	@Test
	public void plainSocketFactoryConnectsWithItsTimeouts() throws IOException {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		// A backlog of 2 on loopback lets both connects complete without anyone calling accept.
		try (ServerSocket listener = new ServerSocket(0, 2, loopback)) {
			wd.a_2 params = new wd.a_2();
			// Connect timeout 1000 and socket timeout 700 come from the map, and the socket is
			// expected to carry 700 as its read timeout.
			params.values.put("http.connection.timeout", 1000);
			params.values.put("http.socket.timeout", 700);
			NotificationParams factory = new NotificationParams();
			Socket socket = factory.g(factory.e(), new InetSocketAddress(loopback, listener.getLocalPort()), new InetSocketAddress(loopback, 0), params);
			assertTrue(socket.isConnected());
			assertEquals(700, socket.getSoTimeout());
			assertFalse(factory.a(socket));
			// With a null resolver, the host-name path still connects to localhost.
			Socket byName = new NotificationParams((HostNameResolver) null).m(null, "localhost", listener.getLocalPort(), null, 0, params);
			assertTrue(byName.isConnected());
			socket.close();
			byName.close();
		}
	}

}
