// Stand-in for Forge (not its code): loads the mod the way Forge does, once per JVM: finds the
// @Mod class among the classes beside META-INF/mods.toml, constructs it, registers the
// @Mod.EventBusSubscriber classes' static handlers on their bus, loads the COMMON config from
// config/<modid>-common.toml when that file exists, fires the registry events,
// EntityAttributeCreationEvent and FMLCommonSetupEvent, and runs the setup's queued work.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.minecraft.server.Bootstrap;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryEvent;

public class ModLoader {
    private static String modId;

    /** Loads the mod (once); answers its id. */
    public static synchronized String load() {
        if (modId != null) return modId;
        try {
            Bootstrap.bootStrap();
            List<Class<?>> classes = modClasses();
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                    .orElseThrow(() -> new IllegalStateException("No @Mod class found"));
            modId = modClass.getAnnotation(Mod.class).value();
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            modClass.getDeclaredConstructor().newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                // The sides listed in value() are ignored here, so every matching subscriber is
                // registered; Forge registers it only on those sides.
                if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId))) {
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            loadConfig(Paths.get("config"));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
            modBus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
            modBus.post(new EntityAttributeCreationEvent());
            FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
            modBus.post(setup);
            setup.runEnqueuedWork();
            return modId;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    /** Reads the COMMON config from <dir>/<modid>-common.toml when the file exists. */
    public static void loadConfig(Path dir) throws IOException {
        ForgeConfigSpec spec = ModLoadingContext.get().config(ModConfig.Type.COMMON);
        Path file = dir.resolve(modId + "-common.toml");
        // A missing file is left absent and the defaults stand here; Forge instead writes a new
        // file holding the defaults.
        if (spec != null && Files.isRegularFile(file)) spec.load(file);
    }

    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            URL toml = tomls.nextElement();
            if (!"file".equals(toml.getProtocol())) continue;
            File root = new File(toml.toURI()).getParentFile().getParentFile();
            List<String> names = new ArrayList<>();
            collect(root, "", names);
            for (String name : names) classes.add(Class.forName(name, false, loader));
        }
        return classes;
    }

    private static void collect(File dir, String pkg, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                String sub = pkg + f.getName() + ".";
                if (!sub.startsWith("net.minecraft")) collect(f, sub, names);
            } else if (f.getName().endsWith(".class") && !f.getName().equals("package-info.class")) {
                names.add(pkg + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }
}
