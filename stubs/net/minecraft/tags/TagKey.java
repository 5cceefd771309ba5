// Stand-in for Minecraft 1.18.2 (not Mojang's code): a named tag; its members are the vanilla
// ones given in code plus the ids listed in data/<ns>/tags/<kind>/<path>.json files on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    private final ResourceLocation location;
    private final Set<ResourceLocation> members = new HashSet<>();

    TagKey(String kind, ResourceLocation location, String... vanilla) {
        this.location = location;
        for (String id : vanilla) members.add(new ResourceLocation(id));
        String file = "data/" + location.m_135827_() + "/tags/" + kind + "/" + location.m_135815_() + ".json";
        try {
            Enumeration<URL> urls = TagKey.class.getClassLoader().getResources(file);
            while (urls.hasMoreElements()) {
                try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    // Each values entry is read as a plain id; the game's tag loader also expands
                    // #tag references, accepts objects with id and required, and honours replace,
                    // and none of that happens here.
                    for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) {
                        members.add(new ResourceLocation(e.getAsString()));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
    }

    public ResourceLocation f_203868_() {
        return location;
    }

    public boolean contains(ResourceLocation id) {
        return members.contains(id);
    }
}
