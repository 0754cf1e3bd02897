/*
 * Each start() stops the previous server and binds a new one to the same port, rereading the data
 * file, so tests share only the port; the first call passes port 0, so the system picks it.
 */
package cn.galdevo.lhy.andoridjiaowu;

import telecomapp.SchoolServer;

/**
 * Runs the stand-in of the school's server (stubs/) for the tests of this JVM, on one free port,
 * and points the app's server setting (jiaowu.server) at it. start() gives each test a fresh
 * server with the data file's state, on the same port.
 */
final class StandIn {

	static SchoolServer server;

	static String start() {
		try {
			int port = 0;
			if (server != null) {
				port = server.port();
				server.stop();
			}
			server = new SchoolServer(port, "stubs/school-data.txt");
			server.start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		System.setProperty("jiaowu.server", server.baseUrl());
		return server.baseUrl();
	}
}
