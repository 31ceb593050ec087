/*
 * Stand-in for the backend's Default.aspx, for tries and tests: java stubs/Backend.java PORT ROW...
 * Each ROW is a query string of fields. A GET answers {"Table":[{"iconurl":"..."},...]} with the
 * rows whose fields equal every query parameter but page and pagesize, paged by those when sent.
 */
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class Backend {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/Default.aspx", exchange -> {
			Map<String, String> query = fields(exchange.getRequestURI().getQuery());
			String page = query.remove("page"), pagesize = query.remove("pagesize");
			List<String> icons = new ArrayList<>();
			for (int i = 1; i < args.length; i++) {
				Map<String, String> row = fields(args[i]);
				if (row.entrySet().containsAll(query.entrySet())) {
					icons.add(row.get("iconurl"));
				}
			}
			if (pagesize != null) {
				int size = Integer.parseInt(pagesize);
				int from = Math.min((page == null ? 0 : Integer.parseInt(page) - 1) * size, icons.size());
				icons = icons.subList(from, Math.min(from + size, icons.size()));
			}
			StringJoiner table = new StringJoiner(",", "{\"Table\":[", "]}");
			for (String icon : icons) {
				table.add("{\"iconurl\":\"" + icon.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
			}
			byte[] body = table.toString().getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("Backend listening on port " + args[0]);
	}

	// "a=1&b=2" as a map; empty pairs are skipped
	static Map<String, String> fields(String query) {
		Map<String, String> map = new HashMap<>();
		for (String pair : (query == null ? "" : query).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				map.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		return map;
	}
}
