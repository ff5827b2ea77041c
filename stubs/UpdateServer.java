/*
 * STAND-IN for the Amadeus update server http://amadeus.example/Amadeus_AlgJava/,
 * which can't be had here. A small HTTP server on a loopback port: a GET is answered
 * with the file of that path under FOLDER, or 404. Requests in the proxy form
 * (GET http://amadeus.example/...) are answered the same way, so AlgJavaStarter reaches
 * it unchanged with -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT.
 *
 * Run: java stubs/UpdateServer.java FOLDER PORT     (FOLDER: stubs, say)
 */

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class UpdateServer {
	public static void main(String[] args) throws Exception {
		File folder = new File(args[0]);
		HttpServer server = HttpServer.create(
			new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[1])), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			System.out.println("UpdateServer: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
			if (!exchange.getRequestMethod().equals("GET") || !file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
			exchange.close();
		});
		server.start();
		System.out.println("UpdateServer: serving " + folder.getAbsolutePath() + " on port " + args[1]);
	}
}
