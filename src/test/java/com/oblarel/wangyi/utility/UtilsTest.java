/*
 * Tests Utils in two ways: IsImage on temp files holding chosen leading bytes, and GetWelJson
 * against rows served by stubs/Backend.java. The stub must be listening before any lookup, and
 * once it is stopped the same lookup is expected to give null.
 */
package com.oblarel.wangyi.utility;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;

public class UtilsTest {
	/**
	 * Each value is cut to its low byte, so 0xFF is written as -1. The file is removed when the
	 * JVM exits.
	 */
	private static String file(int... bytes) throws Exception {
		File f = File.createTempFile("img", null);
		f.deleteOnExit();
		byte[] data = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			data[i] = (byte) bytes[i];
		}
		Files.write(f.toPath(), data);
		return f.getPath();
	}

	@Test
	public void isImage() throws Exception {
		assertTrue(Utils.IsImage(file(0xFF, 0xD8, 0xFF)));
		assertTrue(Utils.IsImage(file(0x89, 0x50, 0x4E)));
		assertFalse(Utils.IsImage(file('G', 'I', 'F')));
		assertFalse(Utils.IsImage(file(0xFF)));
		assertFalse(Utils.IsImage("no/such/file"));
	}

	@Test
	public void getWelJson() throws Exception {
		int port;
		// Port 0 lets the OS pick a free port, and the socket is closed so the stub can bind to
		// it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		Process backend = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/Backend.java",
				"" + port, "type=wel&apps_id=8&iconurl=c", "type=wel&apps_id=7&iconurl=a",
				"type=wel&apps_id=7&iconurl=b").redirectErrorStream(true).start();
		try {
			// Waits for the stub's listening line so the requests don't race its start.
			new BufferedReader(new InputStreamReader(backend.getInputStream())).readLine();
			// Sends plain HTTP requests to the stub, whatever host their URLs name.
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", "" + port);
			assertEquals("a", Utils.GetWelJson("7", null, "wel", null, null, null));
			assertEquals("b", Utils.GetWelJson("7", null, "wel", null, "2", "1"));
			assertNull(Utils.GetWelJson("9", null, "wel", null, null, null));
		} finally {
			backend.destroy();
		}
		backend.waitFor();
		// With the stub gone the request fails.
		assertNull(Utils.GetWelJson("7", null, "wel", null, null, null));
	}
}
