// Stand-in for Minecraft 1.18.2 (not Mojang's code): en_us translations read from every
// assets/<namespace>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static Language instance;
    private final Map<String, String> table = new HashMap<>();

    public static synchronized Language m_128107_() {
        if (instance == null) {
            instance = new Language();
            instance.load();
        }
        return instance;
    }

    private void load() {
        try {
            // Every assets folder on the classpath is searched, one namespace a subfolder.
            Enumeration<URL> roots = Language.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (!"file".equals(root.getProtocol())) continue;
                java.io.File[] namespaces = new java.io.File(root.toURI()).listFiles();
                if (namespaces == null) continue;
                for (java.io.File ns : namespaces) {
                    java.io.File lang = new java.io.File(ns, "lang/en_us.json");
                    if (lang.isFile()) read(lang.toURI().toURL());
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            // Fails outright, where Minecraft's loader logs the error and carries on.
            throw new IllegalStateException("Could not read the lang files", e);
        }
    }

    private void read(URL url) throws IOException {
        try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            // Stores each value as it is, where Minecraft's loader rewrites %d and %f placeholders
            // to %s while reading.
            JsonParser.parseReader(r).getAsJsonObject().entrySet()
                    .forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
        }
    }

    /** The translation, or the key itself when there is none. */
    public String m_6834_(String key) {
        return table.getOrDefault(key, key);
    }
}
