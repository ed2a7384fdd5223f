/*
 * Walks the network interfaces and their addresses in enumeration order and returns the first IPv4
 * address that is not a loopback address.
 */
package app.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class NetworkUtils {

	/**
	 * The device's first IPv4 address that is not a loopback one, else the loopback address.
	 */
	public static String getIpAddress(final Context context) {
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException ignored) {
		}
		// A SocketException while listing interfaces ends up here, and so does a device with only
		// loopback or IPv6 addresses.
		return "127.0.0.1";
	}

}
