package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the catalog web server the app calls (songs.example, songcatalog.example and
 * music.example, pointed at this machine by stubs/hosts). It answers movie_category.php and
 * app/all_final.php by filtering stubs/catalog.json, and serves the files in stubs/files.
 */
public class CatalogServer {
	static final String FILES = "http://songs.example/files/";
	static HttpServer server;

	/** Starts the server on 127.0.0.1:80, once. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", CatalogServer::handle);
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		String value = query == null ? "" : URLDecoder.decode(query.substring(query.indexOf('=') + 1), "UTF-8");
		try {
			if (path.endsWith("/movie_category.php")) {
				send(exchange, HttpURLConnection.HTTP_OK, "application/json", category(value).toString().getBytes(StandardCharsets.UTF_8));
			} else if (path.endsWith("/all_final.php")) {
				send(exchange, HttpURLConnection.HTTP_OK, "application/json", songs(value).toString().getBytes(StandardCharsets.UTF_8));
			} else {
				Path file = Paths.get("stubs", "files").resolve(Paths.get(path).getFileName().toString());
				if (Files.isRegularFile(file)) {
					send(exchange, HttpURLConnection.HTTP_OK, path.endsWith(".png") ? "image/png" : "audio/mpeg", Files.readAllBytes(file));
				} else {
					send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
				}
			}
		} catch (JSONException e) {
			send(exchange, HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	static JSONArray movies() throws IOException, JSONException {
		return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs", "catalog.json")), StandardCharsets.UTF_8))
				.getJSONArray("movies");
	}

	/** {"songs":[{"movie_id","file","moviename"}...]} for the movies of one category. */
	static JSONObject category(String name) throws IOException, JSONException {
		JSONArray movies = movies(), result = new JSONArray();
		for (int i = 0; i < movies.length(); i++) {
			JSONObject movie = movies.getJSONObject(i);
			if (movie.getJSONArray("categories").toString().contains(JSONObject.quote(name))) {
				result.put(new JSONObject().put("movie_id", movie.getString("movie_id"))
						.put("file", FILES + movie.getString("file")).put("moviename", movie.getString("moviename")));
			}
		}
		return new JSONObject().put("songs", result);
	}

	/** {"all":[{"songname","singer","songs","file"}...]} for the songs of one movie. */
	static JSONObject songs(String movieId) throws IOException, JSONException {
		JSONArray movies = movies(), result = new JSONArray();
		for (int i = 0; i < movies.length(); i++) {
			JSONObject movie = movies.getJSONObject(i);
			JSONArray songs = movie.getJSONArray("songs");
			for (int j = 0; movie.getString("movie_id").equals(movieId) && j < songs.length(); j++) {
				JSONArray song = songs.getJSONArray(j);
				result.put(new JSONObject().put("songname", song.getString(0)).put("singer", song.getString(1))
						.put("songs", "http://music.example/files/" + song.getString(2)).put("file", FILES + movie.getString("file")));
			}
		}
		return new JSONObject().put("all", result);
	}

	static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
