/*
 * Runs VersionManager against a service program under stubs/, started as a separate java process
 * on a free loopback port; its URL reaches VersionManager through the versionManager.endpoint
 * property. VersionManager is a thread, so each test joins it before checking the stored user ID,
 * the error logs under LordaRaVersionManager/<product> and the files the service writes under
 * service-data/. Each test uses its own product ID, so their files do not collide. Child JVMs
 * cover the exit path.
 */
package com.lordaRa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

import com.lordaRa.versionManager.stubs.VersionManagerSoap_Stub;

/**
 * VersionManager against the service stand-in in stubs/, started here on a free 127.0.0.1 port.
 */
public class VersionManagerTest {

	/**
	 * Cached URL, null until the first endpoint() call, and shared with FileMenuTest.
	 */
	static String endpoint;

	/** Starts the stand-in once for this JVM and points VersionManager at it. */
	static synchronized String endpoint() throws Exception {
		// The method is synchronized and checks the cache, so at most one service process starts
		// per JVM.
		if (endpoint == null) {
			int port;
			// Port 0 lets the OS pick a free port. The socket is closed right away so the service
			// process can bind it.
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			// Without a basedir property, stubs/ is looked up two directories above the working
			// directory.
			String stub = new File(System.getProperty("basedir", "../.."), "stubs/VersionManagerService.java").getPath();
			// The launcher runs the single source file directly, with the port and the
			// service-data directory as arguments. Output and errors are merged so the first line
			// can be checked.
			Process service = new ProcessBuilder(java(), stub, Integer.toString(port), "service-data").redirectErrorStream(true).start();
			// The shutdown hook kills the service when this JVM ends.
			Runtime.getRuntime().addShutdownHook(new Thread(service::destroy));
			// Blocks until the service prints its first line, so no test calls it before it
			// reports that it is listening.
			String line = new BufferedReader(new InputStreamReader(service.getInputStream())).readLine();
			assertTrue("service stand-in: " + line, line != null && line.contains("listening"));
			endpoint = "http://127.0.0.1:" + port + "/VersionManager/VersionManager.asmx";
			// Set as a system property so any VersionManager built later in this JVM uses this
			// port.
			System.setProperty("versionManager.endpoint", endpoint);
		}
		return endpoint;
	}

	static String java() {
		return System.getProperty("java.home") + "/bin/java";
	}

	/** A JVM on this test class path, pointed at the stand-in, that runs main with args. */
	static ProcessBuilder childJvm(Class<?> main, String... args) throws Exception {
		// The endpoint goes in as -D because a child JVM does not inherit this JVM's system
		// properties.
		List<String> command = new ArrayList<>(List.of(java(), "-cp", System.getProperty("java.class.path"),
			"-DversionManager.endpoint=" + endpoint(), main.getName()));
		command.addAll(List.of(args));
		return new ProcessBuilder(command);
	}

	static String run(String productId) throws Exception {
		endpoint();
		VersionManager versionManager = new VersionManager(productId, false);
		versionManager.join(30000);
		// After a 30-second join, a thread that is still alive means it hung rather than finished.
		assertFalse(versionManager.isAlive());
		return versionManager.versionManagerUserId;
	}

	static File dir(String productId) {
		return new File("LordaRaVersionManager/" + productId);
	}

	static String storedId(String productId) throws Exception {
		Properties conf = new Properties();
		try (FileInputStream in = new FileInputStream(new File(dir(productId), "VersionManager.conf"))) {
			conf.load(in);
		}
		return conf.getProperty("LordaRaVersionManagerUserID");
	}

	static File log(String productId, String id, String suffix) {
		return new File(dir(productId), "vrm_ErrorLog/error_" + productId + "_" + id + suffix + ".log");
	}

	static File serviceFile(String id, String productId, String suffix) {
		return new File("service-data/" + id + "_" + productId + suffix);
	}

	@Test
	public void userIdIsFetchedStoredAndReusedAndTheServiceHearsOfTheRun() throws Exception {
		String id = run("VT1");
		assertTrue(id.matches("\\d+"));
		assertEquals(id, storedId("VT1"));
		// A second run must reuse the stored ID rather than fetch another.
		assertEquals(id, run("VT1"));

		Properties info = new Properties();
		try (FileInputStream in = new FileInputStream(serviceFile(id, "VT1", ".info"))) {
			info.load(in);
		}
		assertEquals("VT1", info.getProperty("productID"));
		assertEquals(id, info.getProperty("versionManagerUserID"));
		assertTrue(Files.readString(serviceFile(id, "VT1", ".status").toPath()).trim().endsWith("running"));

		// A stored "null" counts as no ID: a new one is fetched and stored.
		Files.writeString(new File(dir("VT1"), "VersionManager.conf").toPath(), "LordaRaVersionManagerUserID=null\n");
		String next = run("VT1");
		// IDs from the service increase, so a refetched ID is larger than the first.
		assertTrue(Long.parseLong(next) > Long.parseLong(id));
		assertEquals(next, storedId("VT1"));
	}

	@Test
	public void oldLogIsSentInChunksAndDeletedOnOk() throws Exception {
		String id = run("VT2");
		// Three lines of 30000 characters: more than one 51200-character chunk each pair. Then a
		// line of a whole chunk, which goes alone, an empty line and a last short one.
		String a = "a".repeat(30000), b = "b".repeat(30000), c = "c".repeat(30000), full = "f".repeat(51200);
		// Line lengths are 30000, 30000, 30000, 51200, 0 and 1. Since 30000 + 30000 exceeds 51200,
		// the first three go one per send, then the full line alone, then "" and "z".
		Files.write(log("VT2", id, "").toPath(), List.of(a, b, c, full, "", "z"));

		run("VT2");

		// The service stores what it receives with no separators, so the empty line vanishes and
		// any repeat or reorder would change this string.
		assertTrue("each line sent once, in order", (a + b + c + full + "z").equals(Files.readString(serviceFile(id, "VT2", ".errors").toPath())));
		assertFalse(log("VT2", id, "_old").exists());
		assertTrue(Files.readString(log("VT2", id, "").toPath()).contains("----- Start"));
	}

	@Test
	public void oldLogIsKeptWhenTheServiceIsDown() throws Exception {
		String live = endpoint();
		new File(dir("VT3"), "vrm_ErrorLog").mkdirs();
		// A preset ID of 7 means no new ID is fetched, so the test only needs the service for the
		// log submit.
		Files.writeString(new File(dir("VT3"), "VersionManager.conf").toPath(), "LordaRaVersionManagerUserID=7\n");
		Files.writeString(log("VT3", "7", "").toPath(), "an error\n");
		int closedPort;
		// The port is freed and left unbound, so connections to it are refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		System.setProperty("versionManager.endpoint", "http://127.0.0.1:" + closedPort + "/VersionManager/VersionManager.asmx");
		try {
			VersionManager versionManager = new VersionManager("VT3", false);
			versionManager.join(30000);
		} finally {
			// Restored in finally so later tests in this JVM reach the live service.
			System.setProperty("versionManager.endpoint", live);
		}
		// The log was renamed to _old, but its text was kept because the submit failed.
		assertEquals("an error\n", Files.readString(log("VT3", "7", "_old").toPath()));
	}

	@Test
	public void aSubmitThatFailsMidFileKeepsTheLog() throws Exception {
		endpoint();
		VersionManager versionManager = new VersionManager("VT5", false);
		versionManager.join(30000);
		List<String> sent = new ArrayList<>();
		// Takes the first chunk, then fails as an unreachable service does, then comes back.
		versionManager.versionManagerSoap_Stub = new VersionManagerSoap_Stub(null) {
			public String submitErrors(String errMessage, String versionManagerUserID, String productID) throws RemoteException {
				sent.add(errMessage);
				// Only the second send fails, so the file surviving shows that a failure partway
				// through keeps it.
				if (sent.size() == 2)
					throw new RemoteException("unreachable");
				return "OK";
			}
		};
		File file = new File(dir("VT5"), "pending.log");
		String a = "a".repeat(30000), c = "c".repeat(30000);
		// The second send is a chunk, then a line longer than a chunk, which goes alone.
		for (List<String> lines : List.of(List.of(a, "b".repeat(30000), c), List.of(a, "l".repeat(60000), c))) {
			sent.clear();
			Files.write(file.toPath(), lines);
			versionManager.sendFile(file.getPath(), "");
			assertTrue(file.exists());
		}
	}

	/** Runs in a child JVM: reports, writes to System.err, and exits. */
	public static class Child {
		public static void main(String[] args) throws Exception {
			VersionManager versionManager = new VersionManager(args[0]);
			versionManager.join(30000);
			// Written after VersionManager has started, and expected in the log file, so
			// System.err ends up in that log.
			System.err.println("child error");
			// Exiting runs the shutdown hooks, and the checks below expect them to report
			// "stopped" and write the end line.
			System.exit(0);
		}
	}

	@Test
	public void atExitTheServiceHearsStoppedAndTheLogGetsItsEndLine() throws Exception {
		Process child = childJvm(Child.class, "VT4").inheritIO().start();
		assertEquals(0, child.waitFor());

		String id = storedId("VT4");
		List<String> log = Files.readAllLines(log("VT4", id, "").toPath());
		assertTrue(log.contains("child error"));
		// The end line must be the very last line, after the child's System.err output.
		assertTrue(log.get(log.size() - 1).startsWith("----- End"));
		List<String> status = Files.readAllLines(serviceFile(id, "VT4", ".status").toPath());
		assertTrue(status.get(0).endsWith("running"));
		assertTrue(status.get(status.size() - 1).endsWith("stopped"));
	}
}
