/*
 * Stand-in for the game's mod server (loadusermod.php, loadmoddata.php), which is not part of the
 * project: a small HTTP server on 127.0.0.1 that serves the mods of a folder, one mod a subfolder
 * holding its ini.json and its files. A mod belongs to the user and path its ini.json names.
 */
package com.peltalor.modserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModServer {
    private static final Gson gson = new Gson();
    private final File folder;
    private final HttpServer server;

    /** Serves folder on port (0 takes a free one) until stop. */
    public ModServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/loadusermod.php", ex -> reply(ex, userMods(form(ex).get("user"))));
        server.createContext("/loadmoddata.php", ex -> {
            Map<String, String> f = form(ex);
            reply(ex, modData(f.get("user"), f.get("path")));
        });
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    /** "404" when the user has no mod, else the JSON list of the user's ini.json texts. */
    private String userMods(String user) throws IOException {
        List<String> inis = new ArrayList<>();
        for (File mod : mods()) {
            String ini = read(new File(mod, "ini.json"));
            if (String.valueOf(user).equals(field(ini, "user"))) inis.add(ini);
        }
        return inis.isEmpty() ? "404" : gson.toJson(inis);
    }

    /** The JSON list of [file name, content] of the mod, null for a subfolder; null if none. */
    private String modData(String user, String path) throws IOException {
        for (File mod : mods()) {
            String ini = read(new File(mod, "ini.json"));
            if (!String.valueOf(user).equals(field(ini, "user")) || !String.valueOf(path).equals(field(ini, "path"))) continue;
            File[] files = mod.listFiles();
            String[][] data = new String[files.length][];
            for (int i = 0; i < files.length; i++)
                if (files[i].isFile()) data[i] = new String[]{files[i].getName(), read(files[i])};
            return gson.toJson(data);
        }
        return null;
    }

    private List<File> mods() {
        List<File> mods = new ArrayList<>();
        File[] dirs = folder.listFiles();
        if (dirs != null)
            for (File d : dirs)
                if (new File(d, "ini.json").isFile()) mods.add(d);
        return mods;
    }

    private static String field(String json, String name) {
        JsonObject o = gson.fromJson(json, JsonObject.class);
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /** The url-encoded form of a POST body. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) form.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return form;
    }

    /** 200 with the text, or 404 when there is none. */
    private static void reply(HttpExchange ex, String text) throws IOException {
        byte[] body = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(text == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server: java com.peltalor.modserver.ModServer folder port */
    public static void main(String[] args) throws IOException {
        ModServer s = new ModServer(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("mod server on http://127.0.0.1:" + s.port() + "/");
    }
}
