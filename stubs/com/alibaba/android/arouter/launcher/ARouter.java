/*
 * Stand-in for ARouter (outside code). init() finds the routes in the app's own classes: it reads
 * the class files in the folder of the Application class and keeps those that carry @Route.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final byte[] MARK =
            "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.UTF_8);
    private final Map<String, Class<?>> routes = new HashMap<>();
    private Context context;

    /**
     * ARouter throws here until init has run; this stub returns its instance at any time, and
     * routeOf then gives null until init fills the map.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static synchronized void init(Application application) {
        INSTANCE.context = application;
        if (!INSTANCE.routes.isEmpty()) {
            return;
        }
        ClassLoader loader = application.getClass().getClassLoader();
        try {
            String self = application.getClass().getName().replace('.', '/') + ".class";
            Path selfFile = new File(loader.getResource(self).toURI()).toPath();
            Path root = selfFile.getRoot().resolve(selfFile.subpath(0,
                    selfFile.getNameCount() - self.split("/").length));
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(file).toString();
                    if (name.endsWith(".class") && carriesRoute(file)) {
                        Class<?> clz = Class.forName(name.substring(0, name.length() - 6)
                                .replace(File.separatorChar, '.'), false, loader);
                        Route route = clz.getAnnotation(Route.class);
                        if (route != null) {
                            INSTANCE.routes.put(route.path(), clz);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the app's routes", e);
        }
    }

    private static boolean carriesRoute(Path file) throws IOException {
        byte[] data;
        try (InputStream in = Files.newInputStream(file)) {
            data = in.readAllBytes();
        }
        outer:
        for (int i = 0; i + MARK.length <= data.length; i++) {
            for (int j = 0; j < MARK.length; j++) {
                if (data[i + j] != MARK[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    public Context getContext() {
        return context;
    }

    public Class<?> routeOf(String path) {
        return routes.get(path);
    }

    /**
     * ARouter rejects an empty path or one without a leading slash here; this stub accepts any
     * string.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** ARouter fills a target's @Autowired fields here; this app declares none. */
    public void inject(Object target) {
    }
}
