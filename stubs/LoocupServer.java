/*
 * A stand-in for the ERP (loocup) server, which cannot be had here. It answers each FUN posted to it with the
 * XML file of its answers folder that the FUN's F(...) names, F(EDT;LOA10_SE;ELK) with EDT;LOA10_SE;ELK.xml,
 * and with 404 when there is none. It prints each FUN it gets.
 * Run: java stubs/LoocupServer.java PORT ANSWERS_DIR (on 127.0.0.1)
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoocupServer {

	private static final Pattern F = Pattern.compile("(?:^|\\s)F\\(([^)]*)\\)");

	public static void main(String[] args) throws Exception {
		Path answers = Path.of(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String fun = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			System.out.println("FUN: " + fun);
			Matcher m = F.matcher(fun);
			Path answer = m.find() ? answers.resolve(m.group(1) + ".xml") : null;
			byte[] body = null != answer && Files.isRegularFile(answer) ? Files.readAllBytes(answer) : new byte[0];
			exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("Stand-in server on 127.0.0.1:" + args[0] + ", answers from " + answers);
	}
}
